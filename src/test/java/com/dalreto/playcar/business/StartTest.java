package com.dalreto.playcar.business;

import android.app.Activity;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.guide.GuideActivity;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void noStoredUser() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void newUserLandsOnGuide() {
        Activity screen = new Host().launch();
        assertEquals(GuideActivity.class, screen.getClass());
    }

    @Test
    public void storedTokenLandsOnMainScreen() {
        Host host = new Host();
        Account account = Host.server.state().createAccount("13800000001");
        // what a log-in stores: the token and the signed-in user
        UserInfoBean user = new UserInfoBean();
        user.setUserid(account.userid);
        user.setSex(account.sex);
        user.setToken(Host.server.state().signIn(account));
        SPUtils.getInstance().putCommit(SPUtils.TOKEN, user.getToken());
        SPUtils.getInstance().saveUserCompare(user);
        Activity screen = host.launch();
        assertEquals(MainActivity.class, screen.getClass());
    }
}

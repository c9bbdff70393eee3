package com.dalreto.playcar.business;

import android.app.Activity;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.business.guide.GuideActivity;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newUserLandsOnGuide() {
        Activity screen = new Host().launch();
        assertEquals(GuideActivity.class, screen.getClass());
    }

    @Test
    public void storedTokenLandsOnMainScreen() {
        Host host = new Host();
        Account account = Host.server.state().createAccount("13800000001");
        SPUtils.getInstance().put(SPUtils.TOKEN, Host.server.state().signIn(account));
        Activity screen = host.launch();
        assertEquals(MainActivity.class, screen.getClass());
    }
}

/*
 * Tests which screen the app starts on. With preferences cleared, a launch with no stored user
 * lands on GuideActivity, while signing in first stores a token and the launch then lands on
 * MainActivity.
 */
package com.dalreto.playcar.business;

import android.app.Activity;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.business.guide.GuideActivity;
import com.dalreto.playcar.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void noStoredUser() {
        // Clearing here keeps a user stored by an earlier test from sending newUserLandsOnGuide to
        // the main screen.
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
        host.signIn("13800000001");
        Activity screen = host.launch();
        assertEquals(MainActivity.class, screen.getClass());
    }
}

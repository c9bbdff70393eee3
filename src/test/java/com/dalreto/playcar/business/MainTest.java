/*
 * Robolectric tests of the main screen after sign-in: tab switching, the upgrade dialog driven by
 * the server's published release, uploading the device position, and tapping notice notifications.
 * Each test creates a Host, signs in under its own mobile number and launches the app against the
 * shared Host.server, whose state outlives a single test. For that reason the @After method
 * republishes an empty release and clears the location property, so one test's release or position
 * fix cannot reach the next test's launch.
 */
package com.dalreto.playcar.business;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.dalreto.playcar.Host;
import com.dalreto.playcar.business.mine.Ui;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.common.upgrade.UpgradeVersionDialog;
import com.dalreto.playcar.business.mine.MineFragment;
import com.dalreto.playcar.business.social.SocialFragment;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.CommonViews;
import com.dalreto.server.HomeViews;
import com.dalreto.server.NoticeViews;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Clears stored preferences so the launch decides its screen only from this test's sign-in.
     */
    @Before
    public void noStoredUser() {
        SPUtils.getInstance().clear();
    }

    @After
    public void noReleaseNoPosition() {
        // Version 0 is below the installed versionCode 1, so later launches see no newer release
        // and show no upgrade dialog.
        Host.server.state().part(CommonViews.Releases.class).publish(0, null, null, 0, false);
        // Without this, a fix set by positionIsUploaded would still be reported when
        // noFixUploadsNothing runs.
        System.clearProperty(AMapLocationClient.PROPERTY);
    }

    @Test
    public void tabsSwitchPages() {
        Host host = new Host();
        host.signIn("13800090001");
        MainActivity main = (MainActivity) host.launch();
        ViewPager pager = main.findViewById(R.id.vp_main);
        // The pager opens on item 0, the page behind tv_hand; tv_home maps to item 1, the
        // SocialFragment.
        assertEquals(0, pager.getCurrentItem());
        Ui.pastGuide(main);
        // The first-visit guide must be dismissed before the tab taps, and the assertion confirms
        // it is gone.
        assertEquals(View.GONE, main.findViewById(R.id.layout_guide).getVisibility());

        Ui.openTab(host, main, R.id.tv_home);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
        assertTrue(main.getCurrentPage() instanceof SocialFragment);

        Ui.openTab(host, main, R.id.tv_mine);
        assertTrue(main.getCurrentPage() instanceof MineFragment);
        assertFalse(main.findViewById(R.id.tv_home).isSelected());

        Ui.openTab(host, main, R.id.tv_hand);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_hand).isSelected());
    }

    @Test
    public void newerVersionShowsUpgradeDialog() {
        Host host = new Host();
        host.signIn("13800090002");
        // Version 2 is above the installed 1 and the last argument is false, so the dialog appears
        // and can be dismissed.
        Host.server.state().part(CommonViews.Releases.class).publish(2, "修复了若干问题", Host.server.url() + "/apk/playcar_2.apk", 1024, false);
        host.launch();
        Dialog dialog = upgradeDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复了若干问题", ((UpgradeVersionDialog) dialog).content.get());
        assertTrue(shadowOf(dialog).isCancelable());
    }

    @Test
    public void upgradeDialogFollowsTheRelease() {
        Host host = new Host();
        host.signIn("13800090003");
        // the installed build (versionCode 1) is the newest: no dialog
        Host.server.state().part(CommonViews.Releases.class).publish(1, "当前版本", Host.server.url() + "/apk/playcar_1.apk", 1024, false);
        host.launch();
        assertNull(upgradeDialog());

        // a forced release: the dialog cannot be cancelled
        Host.server.state().part(CommonViews.Releases.class).publish(3, "必须更新", Host.server.url() + "/apk/playcar_3.apk", 2048, true);
        // A second Host starts the app again so the release check runs against version 3; the
        // first launch checked against version 1 and showed nothing.
        Host again = new Host();
        again.launch();
        Dialog dialog = upgradeDialog();
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void positionIsUploaded() {
        // Sets the fix the location client reports, as "lat,lng"; the assertions below expect
        // exactly these two numbers.
        System.setProperty(AMapLocationClient.PROPERTY, "31.2397,121.4997");
        Host host = new Host();
        Account me = host.signIn("13800090004");
        host.launch();
        HomeViews.Data places = Host.server.state().part(HomeViews.Data.class);
        // The upload is asynchronous, so this polls until the server has recorded a place for this
        // account.
        host.waitFor(() -> places.place(me) != null);
        // The server keeps lat and lng as strings, so they are parsed and compared with a 1e-6
        // tolerance.
        assertEquals(31.2397, Double.parseDouble(places.place(me).lat), 1e-6);
        assertEquals(121.4997, Double.parseDouble(places.place(me).lng), 1e-6);
    }

    @Test
    public void noFixUploadsNothing() {
        Host host = new Host();
        Account me = host.signIn("13800090005");
        host.launch();
        // Settling lets pending work finish first; otherwise the null check could pass only
        // because an upload had not yet run.
        host.settle();
        assertNull(Host.server.state().part(HomeViews.Data.class).place(me));
    }

    @Test
    public void theEarlierOfTwoNoticeNotificationsStillOpensTheApp() throws Exception {
        Host host = new Host();
        Account me = host.signIn("13800090006");
        Account fan = Host.server.state().createAccount("13800090007");
        Activity main = host.launch();
        NoticeViews.Notices notices = Host.server.state().part(NoticeViews.Notices.class);
        JsonObject first = notices.addUser(me, fan, 1, 1, "1", 1, "new tyres");
        JsonObject second = notices.addUser(me, fan, 1, 1, "1", 1, "new tyres");
        MsgServiceImpl.receiveNotification("{\"type\":9,\"content\":" + first + "}");
        MsgServiceImpl.receiveNotification("{\"type\":9,\"content\":" + second + "}");
        host.settle();
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // A count of two means the second notification did not replace the first.
        assertEquals(2, shadowOf(manager).size());
        Notification earlier = shadowOf(manager).getNotification(Integer.parseInt(first.get("nl_id").getAsString()));
        earlier.contentIntent.send();   // the user taps it
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Scans every dialog shown so far and returns the last UpgradeVersionDialog among them, or
     * null when none was shown.
     */
    private static Dialog upgradeDialog() {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpgradeVersionDialog) {
                found = dialog;
            }
        }
        return found;
    }
}

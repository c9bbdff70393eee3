/*
 * Drives the notice screens end to end under Robolectric. Each test signs in a fresh account,
 * stores notices in the in-process backend, pushes matching IM notifications, then taps through
 * the message list and checks what the screens show. The helpers carChecked and wishLiked write a
 * notice into the backend before pushing it, so the app can find the stored notice when it
 * reloads. The last test opens the notice settings from the system notice screen and toggles the
 * system do-not-disturb flag kept in SPUtils.
 */
package com.dalreto.playcar.business.notice;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.NoticeViews;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private Host host;
    private Account me;
    private Account fan;

    @Before
    public void signedIn() {
        // Stored preferences and the local message database are wiped so that notices and settings
        // from another test cannot show up here; the disturb flags checked later start false
        // because of this.
        SPUtils.getInstance().clear();
        MsgServiceImpl.INSTANCE.clearMsgDatabase(true);
        host = new Host();
        // Keeps at most eight digits, so each three-digit prefix plus n gives a mobile of at most
        // 11 characters that differs between runs; nanoTime 123456789012 gives n 56789012, me
        // 13756789012 and fan 13656789012.
        long n = System.nanoTime() % 100000000L;
        me = host.signIn("137" + n);
        fan = Host.server.state().createAccount("136" + n);
        fan.nickname = "Fan";
    }

    private NoticeViews.Notices notices() {
        return Host.server.state().part(NoticeViews.Notices.class);
    }

    /** A car check result stored by the backend and pushed to the app (IM notification type 10). */
    private void carChecked(String plate, int status) {
        JsonObject auth = new JsonObject();
        auth.addProperty("status", status);
        auth.addProperty("brand", "Audi");
        auth.addProperty("series", "A4");
        auth.addProperty("plate_number", plate);
        JsonObject n = notices().addSystem(me, 3, "auth", auth);
        // The stored notice's JSON text becomes the push's content object, so the pushed payload
        // carries the same fields the backend keeps.
        MsgServiceImpl.receiveNotification("{\"type\":10,\"content\":" + n + "}");
    }

    /** Another user likes my wish (IM notification type 9). */
    private void wishLiked(String wish) {
        JsonObject n = notices().addUser(me, fan, 1, 1, "1", 1, wish);
        MsgServiceImpl.receiveNotification("{\"type\":9,\"content\":" + n + "}");
    }

    private Activity open(Activity from, String text) {
        com.dalreto.playcar.business.mine.Ui.tap(from, text);
        return host.settle();
    }

    private Activity socialTab() {
        return com.dalreto.playcar.business.social.SocialTest.socialTab(host);
    }

    @Test
    public void systemAndUserNoticesOpenFromMessageList() {
        Activity main = socialTab();
        carChecked("A11111", 2);
        carChecked("A22222", 1);
        wishLiked("new tyres");
        host.settle();
        List<String> texts = Host.visibleTexts(main);
        // The system notice entry must show the text of the A22222 check, the one pushed second
        // with status 1; the list is printed as the message if the check fails.
        assertTrue(texts.toString(), texts.contains("恭喜您的爱车 AudiA4 A22222已成功认证"));
        assertTrue(texts.contains("Fan赞了你的愿望"));

        final Activity system = open(main, "系统通知");
        assertEquals(SystemNoticeActivity.class, system.getClass());
        host.waitFor(() -> Host.visibleTexts(system).toString().contains("A11111"));
        assertTrue(Host.visibleTexts(system).toString().contains("A22222"));
        // Waits until the first system notice the backend lists for me reports status 2, the value
        // given for A11111.
        host.waitFor(() -> notices().of(me, NoticeViews.KIND_SYSTEM).get(0).get("status").getAsInt() == 2);
        // The system screen is closed and the looper settled so that the tap on 互动消息 lands on the
        // main screen again.
        system.finish();
        host.settle();

        final Activity user = open(main, "互动消息");
        assertEquals(UserNoticeActivity.class, user.getClass());
        host.waitFor(() -> Host.visibleTexts(user).toString().contains("new tyres"));
    }

    /** A long press on a like of my wish offers to delete it and does not open the wish. */
    @Test
    public void longPressOnAUserNoticeOnlyOffersToDeleteIt() {
        Activity main = socialTab();
        wishLiked("new tyres");
        host.settle();
        final Activity user = open(main, "互动消息");
        host.waitFor(() -> Host.visibleTexts(user).toString().contains("new tyres"));
        View row = com.dalreto.playcar.business.mine.Ui.find(user.getWindow().getDecorView(), "new tyres");
        // Climbs from the matched text view to the list item that is a direct child of the
        // RecyclerView, so the long press is dispatched on the whole row.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        longPress(row);
        // Settling still returns the same notice screen, which proves the long press opened
        // nothing.
        assertEquals(user, host.settle());
        com.dalreto.playcar.business.mine.Ui.tapInDialog("删除");
        host.waitFor(() -> !Host.visibleTexts(user).toString().contains("new tyres"));
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void longPress(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        // Centre of the view in window coordinates, matching getLocationInWindow and the root view
        // that receives the events; a 1080×200 view at (0, 300) gives (540, 400).
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // One simulated second on the main looper lets the long-press timer fire before the finger
        // is lifted; reusing t as the down time below ties the UP event to this gesture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the lift and the long press posted, such as the dialog, before the caller
        // checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noticeSettingsSilenceSystemNotices() {
        Activity main = socialTab();
        carChecked("B33333", 1);
        host.settle();
        Activity system = open(main, "系统通知");
        Host.touch(com.dalreto.playcar.business.social.FriendTest.rightAction(system.getWindow().getDecorView()));
        Activity settings = host.settle();
        assertEquals(NoticeSetActivity.class, settings.getClass());
        assertFalse(SPUtils.getInstance().getBoolean(SPUtils.SYSTEM_NOTICE_DISTURB));
        Host.touch(settings.findViewById(R.id.iv_notice_disturb));
        // One tap writes true at once, without a settle, and the user notice flag stays false; a
        // second tap turns the system flag off again.
        assertTrue(SPUtils.getInstance().getBoolean(SPUtils.SYSTEM_NOTICE_DISTURB));
        assertFalse(SPUtils.getInstance().getBoolean("user_notice_disturb"));
        Host.touch(settings.findViewById(R.id.iv_notice_disturb));
        assertFalse(SPUtils.getInstance().getBoolean(SPUtils.SYSTEM_NOTICE_DISTURB));
    }
}

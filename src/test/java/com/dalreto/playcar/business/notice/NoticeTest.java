package com.dalreto.playcar.business.notice;

import android.app.Activity;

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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private Host host;
    private Account me;
    private Account fan;

    @Before
    public void signedIn() {
        SPUtils.getInstance().clear();
        MsgServiceImpl.INSTANCE.clearMsgDatabase(true);
        host = new Host();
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
        assertTrue(texts.toString(), texts.contains("恭喜您的爱车 AudiA4 A22222已成功认证"));
        assertTrue(texts.contains("Fan赞了你的愿望"));

        final Activity system = open(main, "系统通知");
        assertEquals(SystemNoticeActivity.class, system.getClass());
        host.waitFor(() -> Host.visibleTexts(system).toString().contains("A11111"));
        assertTrue(Host.visibleTexts(system).toString().contains("A22222"));
        host.waitFor(() -> notices().of(me, NoticeViews.KIND_SYSTEM).get(0).get("status").getAsInt() == 2);
        system.finish();
        host.settle();

        final Activity user = open(main, "互动消息");
        assertEquals(UserNoticeActivity.class, user.getClass());
        host.waitFor(() -> Host.visibleTexts(user).toString().contains("new tyres"));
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
        assertTrue(SPUtils.getInstance().getBoolean(SPUtils.SYSTEM_NOTICE_DISTURB));
        assertFalse(SPUtils.getInstance().getBoolean("user_notice_disturb"));
        Host.touch(settings.findViewById(R.id.iv_notice_disturb));
        assertFalse(SPUtils.getInstance().getBoolean(SPUtils.SYSTEM_NOTICE_DISTURB));
    }
}

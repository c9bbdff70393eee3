/*
 * Robolectric tests that drive the app's web pages and the JavaScript bridge each one registers.
 * One test goes from the Mine tab through settings to the feedback page and checks the URL it
 * loads. The other opens a game from the hall and uses the bridge to reach the invite screen. That
 * test then sends an invitation to a followed user. bridge() reads the object registered under
 * "app" through Robolectric's WebView shadow, and each test casts it to the type that page is
 * expected to install.
 */
package com.dalreto.playcar.business.home;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.webkit.WebView;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.databinding.FragmentMineBinding;
import com.dalreto.playcar.business.web.InviteIndexActivity;
import com.dalreto.playcar.business.web.NativeGameObject;
import com.dalreto.playcar.business.web.NativeObject;
import com.dalreto.playcar.business.web.WebActivity;
import com.dalreto.playcar.business.web.WebGameActivity;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.GameViews;
import com.dalreto.server.MineViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dalreto.playcar.business.home.GameHallTest.hall;
import static com.dalreto.playcar.business.home.GameHallTest.pastGuides;
import static com.dalreto.playcar.business.home.GameHallTest.pickGame;
import static com.dalreto.playcar.business.home.GameHallTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Before
    public void noStoredUser() {
        // Each test starts signed out, with both SPUtils stores empty.
        SPUtils.getInstance().clear();
        SPUtils.getInstanceOther().clear();
    }

    private static Object bridge(Activity web) {
        // Robolectric's WebView shadow keeps each object passed to addJavascriptInterface by name;
        // this returns the one named "app", or null if none was added.
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("app");
    }

    @Test
    public void feedbackPageWithItsBridge() {
        Host host = new Host();
        host.signIn("13800093001");
        Activity main = host.launch();
        pastGuides(main);
        Host.touch(main.findViewById(R.id.tv_mine));
        host.settle();
        // The Mine tab has no activity of its own, so its views are reached through the data
        // binding of the current page's root view.
        FragmentMineBinding mine = DataBindingUtil.findBinding(((MainActivity) main).getCurrentPage().getView());
        Host.touch(mine.linMineSetting);
        Activity settings = host.settle();
        tap(settings.getWindow().getDecorView(), "意见反馈");
        Activity web = host.settle();
        assertEquals(WebActivity.class, web.getClass());
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The URL is passed as the failure message so a mismatch shows what was actually loaded.
        assertTrue(url, url.contains("view=wap/feedbackView"));
        assertTrue(Host.visibleTexts(web).contains("意见反馈"));

        ((NativeObject) bridge(web)).closeweb();
        // Calling closeweb through the bridge finishes the web page, leaving settings on top.
        assertEquals(settings, host.settle());
    }

    @Test
    public void invitePageSendsAnInvitation() {
        // The friend is created on the server before sign-in, then followed, so the invite
        // screen's follows list has one known entry.
        Account friend = Host.startServer().state().createAccount("13800093011");
        friend.nickname = "关注的阿杰";
        Host host = new Host();
        Account me = host.signIn("13800093012");
        Host.server.state().part(MineViews.Data.class).follow(me, friend);
        Activity main = hall(host);
        Host.touch(pickGame(host, main, 0).findViewById(R.id.tv_join));
        Activity web = host.settle();
        // The game page installs a NativeGameObject under "app", unlike the feedback page's
        // NativeObject.
        NativeGameObject app = (NativeGameObject) bridge(web);

        // An empty game ID shows a toast and opens nothing, so the web page stays on top.
        app.sendgame("");
        assertEquals("游戏ID不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(web, host.settle());

        app.sendgame("1");
        Activity invite = host.settle();
        assertEquals(InviteIndexActivity.class, invite.getClass());
        // The follows list loads asynchronously, so the test waits until the friend's name appears
        // before tapping it.
        Host.touch(invite.findViewById(R.id.ll_follows));
        host.waitFor(() -> Host.viewWithText(invite.getWindow().getDecorView(), "关注的阿杰") != null);
        host.settle();
        tap(invite.getWindow().getDecorView(), "关注的阿杰");
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), "邀请");
        // Confirming the invitation closes the invite screen and returns to the game page with a
        // confirmation toast.
        assertEquals(web, host.settle());
        assertEquals("已发送邀请", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Tests the backend web pages the app opens in WebActivity: the feedback form, the agreement and
 * the report form. The test navigates through the app's screens, then reads the URL the shadow
 * WebView was asked to load. It fetches that URL itself with load and posts the page's form with
 * submit, acting as the web view would. Finally it checks what the server's WapViews data recorded
 * for the user.
 */
package com.dalreto.playcar.business.home;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.business.mine.Ui;
import com.dalreto.playcar.business.mine.set.about.AboutActivity;
import com.dalreto.playcar.business.social.session.MessageInfoActivity;
import com.dalreto.playcar.business.web.WebActivity;
import com.dalreto.playcar.databinding.FragmentMineBinding;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.SocialViews;
import com.dalreto.server.WapViews;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The backend's web pages that WebActivity opens: the feedback and report forms, the agreement. */
@RunWith(RobolectricTestRunner.class)
public class BackendPagesTest {

    @Before
    public void noStoredUser() {
        // Clears stored preferences so each test's sign-in is the only stored user.
        SPUtils.getInstance().clear();
    }

    /** What the web view loads at the address: a GET, or the form's POST when form is given. */
    public static String load(String url, String form) throws IOException {
        // setDoOutput turns the request into a POST carrying the form body, encoded as UTF-8.
        // Reading getInputStream sends the request and returns the whole response as UTF-8 text;
        // an error status surfaces as an IOException.
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The user types text into the page's form and submits it: its hidden fields and the text, posted to its action. */
    static String submit(String page, String text) throws IOException {
        // The typed text goes in as "content". Each hidden input is then appended in page order,
        // and it is matched only when its attributes read type, name, value in that order. For
        // example, a page holding type="hidden" name="toid" value="7" yields content=…&toid=7,
        // which is posted to index.php on the server.
        StringBuilder form = new StringBuilder("content=" + URLEncoder.encode(text, StandardCharsets.UTF_8));
        Matcher hidden = Pattern.compile("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(page);
        while (hidden.find()) {
            form.append('&').append(hidden.group(1)).append('=').append(URLEncoder.encode(hidden.group(2), StandardCharsets.UTF_8));
        }
        return load(Host.server.url() + "index.php", form.toString());
    }

    private static String loadedUrl(Activity web) {
        // Checking the class first makes a wrong screen fail here with a clear message, rather
        // than at findViewById.
        assertEquals(WebActivity.class, web.getClass());
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void feedbackFormAndAgreementFromSettings() throws IOException {
        Host host = new Host();
        Account me = host.signIn("13800097101");
        Activity main = host.launch();
        Ui.openTab(host, main, R.id.tv_mine);
        FragmentMineBinding mine = DataBindingUtil.findBinding(((MainActivity) main).getCurrentPage().getView());
        Host.touch(mine.linMineSetting);
        Activity settings = host.settle();
        Ui.tap(settings, "意见反馈");
        String url = loadedUrl(host.settle());
        assertTrue(url, url.startsWith(Host.server.url()));
        assertTrue(submit(load(url, null), "地图加载太慢").contains("感谢您的反馈"));
        List<WapViews.Entry> sent = Host.server.state().part(WapViews.Data.class).feedbackOf(me.userid);
        assertEquals("地图加载太慢", sent.get(0).content);

        // The top activity is the feedback web page; finishing it returns to settings so the next
        // tap lands there.
        host.top().finish();
        host.settle();
        Ui.tap(settings, "关于我们");
        AboutActivity about = (AboutActivity) host.settle();
        Host.touch(Ui.view(about.binding, "agreementView"));
        assertTrue(load(loadedUrl(host.settle()), null).contains("用户协议与隐私政策"));
    }

    @Test
    public void reportFromChatInfoIsKeptForTheReportedUser() throws IOException {
        Host host = new Host();
        Account me = host.signIn("13800097111");
        UserInfoBean user = SPUtils.getInstance().getUser();
        user.setIm_userid(me.im_userid);
        user.setIm_token(me.selfInfo(null).get("im_token").getAsString());
        SPUtils.getInstance().saveUserCompare(user);
        Account rude = Host.server.state().createAccount("13800097112");
        rude.nickname = "Rudy";
        Host.server.state().imProfile(rude);
        Host.server.state().part(SocialViews.Social.class).befriend(me, rude);
        MsgServiceImpl.receive(rude.im_userid, MessageBuilder.createTextMessage(rude.im_userid, SessionTypeEnum.P2P, "buy my stuff"));
        Activity main = host.launch();
        Ui.openTab(host, main, R.id.tv_home);
        Ui.tap(main, "Rudy");
        Activity chat = host.settle();
        Host.touch(((ViewGroup) chat.findViewById(R.id.nim_toolbar_buttons)).getChildAt(0));
        MessageInfoActivity info = (MessageInfoActivity) host.settle();
        // The report view gets its click listener asynchronously, so the touch waits until one is
        // attached.
        host.waitFor(() -> Ui.view(info.binding, "tvReport").hasOnClickListeners());
        Host.touch(Ui.view(info.binding, "tvReport"));
        String page = load(loadedUrl(host.settle()), null);
        assertTrue(submit(page, "广告骚扰").contains("举报已提交"));
        List<WapViews.Entry> reports = Host.server.state().part(WapViews.Data.class).reportsOf(rude.userid);
        assertEquals(1, reports.size());
        assertEquals(me.userid, reports.get(0).userid);
        assertEquals("广告骚扰", reports.get(0).content);
    }
}

/*
 * Checks that a notice the backend raises itself, when another account comments on this user's
 * wish, shows on the home tab and opens the user notice screen with the comment and the wish. The
 * test builds no push: the comment is posted through the backend's form view under the other
 * account's session.
 */
package com.dalreto.playcar.business.notice;

import android.app.Activity;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.mine.Ui;
import com.dalreto.playcar.business.social.AccountsInStepTest;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.WishViews;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What other users do to this user's things reaches the notice screens, raised by the backend itself. */
@RunWith(RobolectricTestRunner.class)
public class RaisedNoticesTest {

    @Test
    public void aCommentOnMyWishReachesMyNotices() throws IOException {
        SPUtils.getInstance().clear();
        MsgServiceImpl.INSTANCE.clearMsgDatabase(true);
        Host host = new Host();
        Account me = host.signIn("13800097301");
        UserInfoBean user = SPUtils.getInstance().getUser();
        // The stored user is given the IM id and token the backend issued to this account, so the
        // app's IM identity matches the account the backend addresses.
        user.setIm_userid(me.im_userid);
        user.setIm_token(me.selfInfo(null).get("im_token").getAsString());
        SPUtils.getInstance().saveUserCompare(user);
        Account fan = Host.server.state().createAccount("13800097302");
        fan.nickname = "Fan";
        // addWish returns the wish id that the comment below refers to.
        String wish = Host.server.state().part(WishViews.Data.class).addWish(me, "想换一套新轮胎", "10");
        Activity main = host.launch();
        Ui.openTab(host, main, R.id.tv_home);

        AccountsInStepTest.as(fan, "wishWall/addReview", "wish_id", wish, "content", "我知道哪家便宜");
        host.waitFor(() -> Host.visibleTexts(main).contains("Fan评论了你的愿望"));
        Ui.tap(main, "Fan评论了你的愿望");
        Activity notices = host.settle();
        assertEquals(UserNoticeActivity.class, notices.getClass());
        // The notice row shows the comment after its 评论： prefix, and the wish text is listed
        // beside it.
        host.waitFor(() -> Host.visibleTexts(notices).contains("评论：我知道哪家便宜"));
        assertTrue(Host.visibleTexts(notices).contains("想换一套新轮胎"));
    }
}

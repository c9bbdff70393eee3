package com.dalreto.playcar.nim;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.SocialFragment;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.databinding.FragmentMessageBinding;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.SocialViews;

/** The ways into a chat that the tests of this package share, and finding a view by its text. */
class NimScreens {
    /** Host.signIn, plus the IM account and token that the log-in answer also leaves in the stored user. */
    static Account signIn(Host host, String mobile) {
        // The phone number must differ between tests, because each test creates its own server
        // account.
        Account me = host.signIn(mobile);
        // The stored user is read back and only the IM fields are changed, so what host.signIn
        // saved is kept.
        UserInfoBean user = SPUtils.getInstance().getUser();
        user.setIm_userid(me.im_userid);
        user.setIm_token(me.selfInfo(null).get("im_token").getAsString());
        SPUtils.getInstance().saveUserCompare(user);
        return me;
    }

    static Account friend(Account me, String mobile, String nickname) {
        // The nickname is the text openProfile clicks in the address book, so it must be unique on
        // screen.
        Account friend = Host.server.state().createAccount(mobile);
        friend.nickname = nickname;
        Host.server.state().part(SocialViews.Social.class).befriend(me, friend);
        return friend;
    }

    /** Social tab, address book, the friend's profile, then its say-hello button. */
    static Activity openChat(Host host, Activity main, String nickname) {
        Activity info = openProfile(host, main, nickname);
        click(info, "打招呼");
        return host.settle();
    }

    static Activity openProfile(Host host, Activity main, String nickname) {
        // The social fragment lives under the tv_home tab, which must be open before socialBinding
        // can find it.
        com.dalreto.playcar.business.mine.Ui.openTab(host, main, R.id.tv_home);
        Host.touch(socialBinding(main).ivMail);
        Activity mail = host.settle();
        click(mail, nickname);
        return host.settle();
    }

    static FragmentMessageBinding socialBinding(Activity main) {
        // Only fragments already added are searched. A main without the social tab fails with an
        // AssertionError.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof SocialFragment) {
                return DataBindingUtil.getBinding(f.getView());
            }
        }
        throw new AssertionError("no social tab");
    }

    /** A finger's tap on the view showing text (the touch reaches the row holding it). */
    static void click(Activity a, String text) {
        // The whole window is searched. A miss lists the visible texts to show what the screen
        // held.
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no " + text + " in " + Host.visibleTexts(a));
        }
        Host.touch(v);
    }

    /** In the pay dialog: the balance row, then 支付. */
    static void payFromBalance() {
        android.databinding.ViewDataBinding pay = DataBindingUtil.getBinding(content(org.robolectric.shadows.ShadowDialog.getLatestDialog()));
        // The balance row is selected before 支付, so the payment is taken from the balance.
        Host.touch(com.dalreto.playcar.business.mine.Ui.view(pay, "mboundView4"));
        com.dalreto.playcar.business.mine.Ui.tapInDialog("支付");
    }

    /** The root of the dialog's content: its views in layout order. */
    static ViewGroup content(Dialog dialog) {
        // The first child of android.R.id.content is the root of the layout the dialog set.
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    static View find(View v, String text) {
        return com.dalreto.playcar.Host.viewWithText(v, text);
    }
}

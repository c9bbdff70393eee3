package com.dalreto.playcar.business.home.drift;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.business.home.HomeFragment;
import com.dalreto.playcar.databinding.ActivityDriftReleaseBinding;
import com.dalreto.playcar.databinding.FragmentDriftBinding;
import com.dalreto.playcar.databinding.FragmentHomeBinding;
import com.dalreto.playcar.utils.Md5Utils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.DriftViews;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DriftTest {
    private Host host;

    @Before
    public void noStoredUser() {
        SPUtils.getInstance().clear();
        // Balloons float without end: frames follow the looper's clock instead of pushing it on.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        host = new Host();
    }

    /** Opens the balloon page of the Home tab from the start. */
    private FragmentDriftBinding driftPage(MainActivity main) {
        HomeFragment home = (HomeFragment) main.getCurrentPage();
        FragmentHomeBinding homeBinding = DataBindingUtil.getBinding(home.getView());
        homeBinding.tab.getTabAt(1).select();
        host.settle();
        return DataBindingUtil.getBinding(((DriftFragment) home.getCurrentFragment()).getView());
    }

    /** The text of the screen's top toast (BaseActivity.showFailToast). */
    private String topToast() {
        return ((android.widget.TextView) host.top().findViewById(com.dalreto.playcar.R.id.tv_info)).getText().toString();
    }

    private static View child(Dialog dialog, int index) {
        ViewGroup content = dialog.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    static View withText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void throwBalloonsPaidFromBalance() {
        Account me = host.signIn("13800000201");
        me.balance = 10000;
        me.payPassword = Md5Utils.getMD5("123456");
        MainActivity main = (MainActivity) host.launch();
        FragmentDriftBinding drift = driftPage(main);
        drift.tvRelease.performClick();
        Activity release = host.settle();
        assertEquals(DriftReleaseActivity.class, release.getClass());
        ActivityDriftReleaseBinding form = DataBindingUtil.getBinding(((ViewGroup) release.findViewById(android.R.id.content)).getChildAt(0));
        form.etMoney.setText("10");
        form.etCount.setText("2");
        form.etInfo.setText("一起去兜风");
        withText(release.getWindow().getDecorView(), "投放").performClick();
        host.settle();
        Dialog pay = ShadowDialog.getLatestDialog();
        child(pay, 3).performClick();   // balance
        child(pay, 10).performClick();  // pay
        host.settle();
        Dialog password = ShadowDialog.getLatestDialog();
        first(password.getWindow().getDecorView(), android.widget.EditText.class).setText("123456");
        Activity back = host.settle();
        assertEquals(MainActivity.class, back.getClass());
        assertEquals(9000, me.balance);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReleaseSuccessDialog);
    }

    /** The release form, opened from the balloon page as a man sees it. */
    private ActivityDriftReleaseBinding releaseForm() {
        MainActivity main = (MainActivity) host.launch();
        driftPage(main).tvRelease.performClick();
        Activity release = host.settle();
        return DataBindingUtil.getBinding(((ViewGroup) release.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void releaseChecksAmountAndCount() {
        Account me = host.signIn("13800000202");
        me.balance = 10000;
        ActivityDriftReleaseBinding form = releaseForm();
        View submit = withText(form.getRoot(), "投放");
        form.etMoney.setText("3");
        form.etCount.setText("2");
        submit.performClick();
        assertEquals("单个气球金额不可低于2元", topToast());
        form.etMoney.setText("1300");
        form.etCount.setText("10");
        submit.performClick();
        assertEquals("单次支付总金额不可超过1200元", topToast());
        form.etMoney.setText("0");
        submit.performClick();
        assertEquals("请设置气球金额", topToast());
        assertEquals(10000, me.balance);
    }

    @Test
    public void wrongPayPasswordKeepsTheMoney() {
        Account me = host.signIn("13800000203");
        me.balance = 10000;
        me.payPassword = Md5Utils.getMD5("123456");
        ActivityDriftReleaseBinding form = releaseForm();
        form.etMoney.setText("10");
        form.etCount.setText("1");
        withText(form.getRoot(), "投放").performClick();
        host.settle();
        Dialog pay = ShadowDialog.getLatestDialog();
        child(pay, 3).performClick();
        child(pay, 10).performClick();
        host.settle();
        first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.EditText.class).setText("654321");
        host.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10000, me.balance);
    }

    @Test
    public void rulesDialogShowsTheServerRules() {
        host.signIn("13800000204");
        ActivityDriftReleaseBinding form = releaseForm();
        Activity release = host.top();
        withText(release.getWindow().getDecorView(), "规则").performClick();
        host.settle();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules instanceof DriftRuleDialog && rules.isShowing());
        String text = ((android.widget.TextView) rules.findViewById(com.dalreto.playcar.R.id.tv_throw)).getText().toString();
        assertTrue(text, text.contains("单个气球金额2.00~200.00元"));
    }

    @Test
    public void instructionsShowOnFirstVisitOnly() {
        host.signIn("13800000205");
        MainActivity main = (MainActivity) host.launch();
        driftPage(main);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DriftInstructionsDialog);
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();
        host.launch();
        driftPage((MainActivity) host.top());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof DriftInstructionsDialog));
    }

    @Test
    public void myBalloonsListShowsWhoPickedThem() {
        Account me = host.signIn("13800000206");
        Account picker = host.server.state().createAccount("13800000207");
        picker.nickname = "小美";
        picker.sex = "1";
        DriftViews.Data drift = Host.server.state().part(DriftViews.Data.class);
        drift.throwBalloon(me, 500, "你好");
        drift.throwBalloon(me, 800, "你好");
        assertTrue(drift.pickOldest(picker));
        MainActivity main = (MainActivity) host.launch();
        main.findViewById(com.dalreto.playcar.R.id.tv_mine).performClick();
        host.settle();
        com.dalreto.playcar.databinding.FragmentMineBinding mine = DataBindingUtil.getBinding(main.getCurrentPage().getView());
        mine.linMineBottle.performClick();
        Activity list = host.settle();
        assertEquals(com.dalreto.playcar.business.home.drift.list.DriftListActivity.class, list.getClass());
        host.waitFor(() -> Host.visibleTexts(list).contains("小美"));
        assertTrue(Host.visibleTexts(list).contains("聊天"));
    }
}

package com.dalreto.playcar.business.home.drift;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.business.home.HomeFragment;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.databinding.ActivityDriftReleaseBinding;
import com.dalreto.playcar.databinding.FragmentDriftBinding;
import com.dalreto.playcar.utils.Md5Utils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.DriftViews;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.dalreto.playcar.business.mine.auth.FaceLivenessExpActivity;
import com.dalreto.playcar.business.mine.auth.FaceRecognitionActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DriftTest {
    private Host host;

    @Before
    public void noStoredUser() {
        SPUtils.getInstance().clear();
        // An earlier visit went through the main screen's guide.
        SPUtils.getInstance().put("guide_person", false);
        // A hit balloon blocks taps on all balloons through this static until its animations end.
        Constants.isBalloonGetAnimDoing = false;
        // Balloons float without end: frames follow the looper's clock instead of pushing it on.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        host = new Host();
    }

    /** Opens the balloon page of the Home tab from the start. */
    private FragmentDriftBinding driftPage(MainActivity main) {
        com.dalreto.playcar.business.mine.Ui.tap(main, "氢气球");
        host.settle();
        HomeFragment home = (HomeFragment) main.getCurrentPage();
        return DataBindingUtil.getBinding(((DriftFragment) home.getCurrentFragment()).getView());
    }

    /** The text of the screen's top toast (BaseActivity.showFailToast). */
    private String topToast() {
        return ((android.widget.TextView) host.top().findViewById(com.dalreto.playcar.R.id.tv_info)).getText().toString();
    }

    /** Touches a view of the pay dialog's binding. */
    private static void touchPay(Dialog dialog, String field) {
        ViewGroup content = dialog.findViewById(android.R.id.content);
        Host.touch(com.dalreto.playcar.business.mine.Ui.view(DataBindingUtil.getBinding(content.getChildAt(0)), field));
    }

    @Test
    public void throwBalloonsPaidFromBalance() {
        Account me = host.signIn("13800000201");
        me.balance = 10000;
        me.payPassword = Md5Utils.getMD5("123456");
        MainActivity main = (MainActivity) host.launch();
        FragmentDriftBinding drift = driftPage(main);
        Host.touch(drift.tvRelease);
        Activity release = host.settle();
        assertEquals(DriftReleaseActivity.class, release.getClass());
        ActivityDriftReleaseBinding form = DataBindingUtil.getBinding(((ViewGroup) release.findViewById(android.R.id.content)).getChildAt(0));
        form.etMoney.setText("10");
        form.etCount.setText("2");
        form.etInfo.setText("一起去兜风");
        Host.touch(Host.viewWithText(release.getWindow().getDecorView(), "投放"));
        host.settle();
        Dialog pay = ShadowDialog.getLatestDialog();
        touchPay(pay, "mboundView4");   // balance
        touchPay(pay, "mboundView11");  // pay
        host.settle();
        Dialog password = ShadowDialog.getLatestDialog();
        Host.viewOfType(password.getWindow().getDecorView(), android.widget.EditText.class).setText("123456");
        Activity back = host.settle();
        assertEquals(MainActivity.class, back.getClass());
        assertEquals(9000, me.balance);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReleaseSuccessDialog);
    }

    /** The release form, opened from the balloon page as a man sees it. */
    private ActivityDriftReleaseBinding releaseForm() {
        MainActivity main = (MainActivity) host.launch();
        Host.touch(driftPage(main).tvRelease);
        Activity release = host.settle();
        return DataBindingUtil.getBinding(((ViewGroup) release.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void releaseChecksAmountAndCount() {
        Account me = host.signIn("13800000202");
        me.balance = 10000;
        ActivityDriftReleaseBinding form = releaseForm();
        View submit = Host.viewWithText(form.getRoot(), "投放");
        form.etMoney.setText("3");
        form.etCount.setText("2");
        Host.touch(submit);
        assertEquals("单个气球金额不可低于2元", topToast());
        form.etMoney.setText("1300");
        form.etCount.setText("10");
        Host.touch(submit);
        assertEquals("单次支付总金额不可超过1200元", topToast());
        form.etMoney.setText("0");
        Host.touch(submit);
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
        Host.touch(Host.viewWithText(form.getRoot(), "投放"));
        host.settle();
        Dialog pay = ShadowDialog.getLatestDialog();
        touchPay(pay, "mboundView4");
        touchPay(pay, "mboundView11");
        host.settle();
        Host.viewOfType(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.EditText.class).setText("654321");
        host.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10000, me.balance);
    }

    @Test
    public void rulesDialogShowsTheServerRules() {
        host.signIn("13800000204");
        ActivityDriftReleaseBinding form = releaseForm();
        Activity release = host.top();
        Host.touch(Host.viewWithText(release.getWindow().getDecorView(), "规则"));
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
        Activity list = myBalloons();
        assertEquals(com.dalreto.playcar.business.home.drift.list.DriftListActivity.class, list.getClass());
        host.waitFor(() -> Host.visibleTexts(list).contains("小美"));
        assertTrue(Host.visibleTexts(list).contains("聊天"));
    }

    /** The device turns on my balloons: the taken tab still lists the balloon I picked. */
    @Test
    public void myPickedBalloonStaysListedWhenTheListTurns() {
        Account me = host.signIn("13800000208");
        Account owner = Host.server.state().createAccount("13800000209");
        owner.nickname = "阿海";
        DriftViews.Data drift = Host.server.state().part(DriftViews.Data.class);
        Account taker = Host.server.state().createAccount("13800000210");
        while (drift.pickOldest(taker)) {
        }
        drift.throwBalloon(owner, 600, "去兜风吗");
        assertTrue(drift.pickOldest(me));
        Activity list = myBalloons();
        Activity turned = host.turn(list);
        Host.touch(Host.viewWithText(turned.getWindow().getDecorView(), "获取"));
        host.waitFor(() -> Host.visibleTexts(turned).contains("阿海"));
        assertTrue(Host.visibleTexts(turned).contains("撩他"));
    }

    /** My balloons, opened from the Mine tab of the main screen. */
    private Activity myBalloons() {
        MainActivity main = (MainActivity) host.launch();
        Host.touch(main.findViewById(com.dalreto.playcar.R.id.tv_mine));
        host.settle();
        com.dalreto.playcar.databinding.FragmentMineBinding mine = DataBindingUtil.getBinding(main.getCurrentPage().getView());
        Host.touch(mine.linMineBottle);
        Activity list = host.settle();
        return list;
    }

    /** A woman whose face is verified (or not), signed in. */
    private void woman(String mobile, int faceVerified) {
        Account me = Host.server.state().createAccount(mobile);
        me.sex = "1";
        me.is_face_verific = faceVerified;
        host.signIn(mobile);
    }

    /** A man's balloon, the only one in the air: a third user has taken those that earlier tests left floating. */
    private Account onlyBalloonFrom(String mobile) {
        DriftViews.Data drift = Host.server.state().part(DriftViews.Data.class);
        Account taker = Host.server.state().createAccount(mobile.replace("1380000022", "1380000023"));
        while (drift.pickOldest(taker)) {
        }
        Account owner = Host.server.state().createAccount(mobile);
        owner.nickname = "阿杰";
        drift.throwBalloon(owner, 500, "一起去看海");
        return owner;
    }

    /** Whether a shown balloon floats above the arrow's tip, across its line. */
    private static boolean balloonInLine(FragmentDriftBinding drift) {
        int[] tip = drift.ivArrow.getVTopPos();
        for (int i = 0; i < drift.flAnim.getChildCount(); i++) {
            View child = drift.flAnim.getChildAt(i);
            if (child instanceof BubbleView && child.getVisibility() == View.VISIBLE) {
                float[] target = ((BubbleView) child).getRangeOfTarget();
                if (target[0] < tip[0] && tip[0] < target[2] && target[1] > 50 && target[3] < tip[1] - 50) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the view shows over the point of the window. */
    private static boolean over(View view, int x, int y) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view.isShown() && view.getGlobalVisibleRect(shown) && shown.contains(x, y);
    }

    /** Whether the point of the window lies on one of the page's panels, which float over the balloons. */
    private static boolean onAPanel(FragmentDriftBinding drift, int x, int y) {
        for (View panel : new View[]{drift.linTotal, drift.ivDrift, drift.llEnergy, drift.llEnergyDialog}) {
            if (over(panel, x, y)) {
                return true;
            }
        }
        return false;
    }

    /** A floating balloon whose middle is on the page, clear of its top and bottom bars and its panels, or null. */
    private static View balloonOnScreen(FragmentDriftBinding drift) {
        for (int i = 0; i < drift.flAnim.getChildCount(); i++) {
            View child = drift.flAnim.getChildAt(i);
            if (child instanceof BubbleView && child.getVisibility() == View.VISIBLE) {
                View balloon = ((ViewGroup) child).getChildAt(0);
                int[] xy = new int[2];
                balloon.getLocationInWindow(xy);
                int y = xy[1] + balloon.getHeight() / 2;
                int x = xy[0] + balloon.getWidth() / 2;
                if (x > 100 && x < drift.flAnim.getWidth() - 100 && y > 160 && y < drift.vBottom.getTop() - 20 && !onAPanel(drift, x, y)) {
                    return balloon;
                }
            }
        }
        return null;
    }

    /** The middle of the bow, in the window. */
    private static int[] bowMiddle(FragmentDriftBinding drift) {
        int[] bow = new int[2];
        drift.ivBow.getLocationInWindow(bow);
        return new int[]{bow[0] + drift.ivBow.getWidth() / 2, bow[1] + drift.ivBow.getHeight() / 2};
    }

    /**
     * Whether the bow is free to take: the bottom bar has slid away (it covers the bow until the
     * game's layout has settled) and no balloon floats over it.
     */
    private static boolean bowFree(FragmentDriftBinding drift) {
        int[] at = bowMiddle(drift);
        if (over(drift.vBottom, at[0], at[1])) {
            return false;
        }
        for (int i = 0; i < drift.flAnim.getChildCount(); i++) {
            View child = drift.flAnim.getChildAt(i);
            if (child instanceof BubbleView && over(((ViewGroup) child).getChildAt(0), at[0], at[1])) {
                return false;
            }
        }
        return true;
    }

    /** A finger on the screen, at a point of the window. */
    private static void finger(Activity screen, int action, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /**
     * Touches the page (which puts away the guide tip), taps a balloon to take up the bow, waits until a
     * balloon floats in line and the bow is free, then takes the string at the bow and pulls it down to
     * the screen's edge and lets go (a finger in the middle of the page would take the balloon floating
     * there instead).
     */
    private void shootABalloon(FragmentDriftBinding drift) {
        Activity main = host.top();
        // on the title bar's edge, where no balloon floats (a touch on a balloon takes up the bow)
        int[] page = new int[2];
        drift.vTitleBar.getLocationInWindow(page);
        float px = page[0] + 4, py = page[1] + drift.vTitleBar.getHeight() / 2f;
        finger(main, MotionEvent.ACTION_DOWN, px, py);
        finger(main, MotionEvent.ACTION_UP, px, py);
        host.waitFor(() -> balloonOnScreen(drift) != null);
        Host.touch(balloonOnScreen(drift));
        host.waitFor(() -> balloonInLine(drift) && bowFree(drift));
        int[] bow = bowMiddle(drift);
        float x = bow[0], y = bow[1];
        float edge = main.getWindow().getDecorView().getHeight() - 1;
        finger(main, MotionEvent.ACTION_DOWN, x, y);
        finger(main, MotionEvent.ACTION_MOVE, x, edge);
        finger(main, MotionEvent.ACTION_UP, x, edge);
        // The arrow flies (at most 2 s) frame by frame, as the screen draws it.
        for (int frame = 0; frame < 125 && !Constants.isBalloonGetAnimDoing; frame++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Shoots until the outcome shows: a balloon may float out of the arrow's line before it arrives, and the user shoots again. */
    private void shootUntil(FragmentDriftBinding drift, java.util.function.BooleanSupplier outcome) {
        for (int shot = 1; ; shot++) {
            shootABalloon(drift);
            try {
                host.waitFor(outcome);
                return;
            } catch (AssertionError missed) {
                if (shot == 3) {
                    throw missed;
                }
            }
        }
    }

    /** From the start: the balloon page, a shot that hits, and the picked bottle's detail. */
    private Activity pickABottle() {
        MainActivity main = (MainActivity) host.launch();
        // First the hit (balloon taps are then held), then the pick and the money's flight to the detail.
        shootUntil(driftPage(main), () -> Constants.isBalloonGetAnimDoing || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return host.settle();
    }

    @Test
    public void shootingABalloonPicksAnotherUsersBottle() {
        onlyBalloonFrom("13800000224");
        woman("13800000221", 1);
        Activity detail = pickABottle();
        assertEquals(DriftDetailActivity.class, detail.getClass());
        assertTrue(Host.visibleTexts(detail).toString(), Host.visibleTexts(detail).contains("来自阿杰的气球"));
        assertTrue(Host.visibleTexts(detail).contains("一起去看海"));
        assertTrue(Host.visibleTexts(detail).contains("5.00"));
    }

    @Test
    public void replyToAPickedBottleOpensTheThreadWithItsOwner() {
        Account owner = onlyBalloonFrom("13800000226");
        woman("13800000222", 1);
        Activity detail = pickABottle();
        Host.touch(Host.viewWithText(detail.getWindow().getDecorView(), "和TA聊天"));
        Activity chat = host.settle();
        assertEquals(P2PMessageActivity.class, chat.getClass());
        ((android.widget.EditText) chat.findViewById(com.dalreto.playcar.R.id.editTextMessage)).setText("你好，我捡到你的气球啦");
        Host.touch(chat.findViewById(com.dalreto.playcar.R.id.buttonSendMessage));
        MsgServiceImpl.receive(owner.im_userid, MessageBuilder.createTextMessage(owner.im_userid, SessionTypeEnum.P2P, "欢迎欢迎"));
        host.settle();
        RecyclerView thread = chat.findViewById(com.dalreto.playcar.R.id.messageListView);
        assertEquals(3, thread.getAdapter().getItemCount());   // the balloon notice, the reply, the answer
        assertTrue(Host.visibleTexts(chat).contains("你好，我捡到你的气球啦"));
        assertTrue(Host.visibleTexts(chat).contains("欢迎欢迎"));
    }

    @Test
    public void shootingWithoutFaceVerificationEndsAtTheFaceLicence() {
        woman("13800000223", 0);
        MainActivity main = (MainActivity) host.launch();
        shootUntil(driftPage(main), () -> ShadowDialog.getLatestDialog() instanceof DriftFaceVerifyDialog);
        // the prompt comes up on the screen before the user reads it
        host.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Host.viewWithText(dialog, "获取氢气球功能需要进行人脸识别认证") != null);
        Host.touch(Host.viewWithText(dialog, "去认证"));
        Activity face = host.settle();
        assertEquals(FaceRecognitionActivity.class, face.getClass());
        Host.touch(Host.viewWithText(face.getWindow().getDecorView(), face.getString(com.dalreto.playcar.R.string.car_face_start)));
        Activity liveness = host.settle();
        assertEquals(FaceLivenessExpActivity.class, liveness.getClass());
        assertTrue(Host.visibleTexts(liveness).toString(), Host.visibleTexts(liveness).get(0).contains("授权"));
    }
}

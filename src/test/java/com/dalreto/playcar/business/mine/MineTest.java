/*
 * Robolectric tests for the Mine tab and the profile, level, tag, face-value and settings screens
 * it leads to, each run against the fake backend in Host.server. The @Before method clears stored
 * preferences, builds a Host and signs in an account with a random phone number and a fixed
 * nickname and signature. Tests seed server state through MineViews.Data, then reach a screen
 * either by touching through the Mine tab (mineTab, open) or by starting it straight from an
 * Intent (start). Checks read the server account's fields after the UI saves, toasts, result
 * intents, or the visible texts joined by texts. One test points the base URL system property at
 * an unreachable port and restores it in a finally block, so later tests still reach the fake
 * server.
 */
package com.dalreto.playcar.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.business.mine.info.FaceValueActivity;
import com.dalreto.playcar.business.mine.info.HeartBeatReasonActivity;
import com.dalreto.playcar.business.mine.info.MineFansActivity;
import com.dalreto.playcar.business.mine.info.MineTagActivity;
import com.dalreto.playcar.business.mine.info.MySocialStatusActivity;
import com.dalreto.playcar.business.mine.info.WealthInfoActivity;
import com.dalreto.playcar.business.mine.level.LevelActivity;
import com.dalreto.playcar.business.mine.level.LevelDetailActivity;
import com.dalreto.playcar.business.mine.mineInfo.EditMineInfoActivity;
import com.dalreto.playcar.business.mine.mineInfo.MineCodeActivity;
import com.dalreto.playcar.business.mine.mineInfo.MineInfoActivity;
import com.dalreto.playcar.business.mine.mineInfo.MineNameSetActivity;
import com.dalreto.playcar.business.mine.mineInfo.MineSignatureSetActivity;
import com.dalreto.playcar.business.mine.set.TextSizeActivity;
import com.dalreto.playcar.business.mine.set.conceal.AddMyWayActivity;
import com.dalreto.playcar.databinding.*;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.MineViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private Host host;
    /**
     * The server-side account of the signed-in user; tests set its fields before screens load and
     * read them after the UI saves.
     */
    private Account me;

    @Before
    public void signedIn() {
        SPUtils.getInstance().clear();
        host = new Host();
        // Math.random() * 8999 cast to int gives 0 to 8998, so the number runs from "13800001000"
        // to "13800009998"; tests thus rarely share an account, though a repeat is possible.
        me = host.signIn("1380000" + (1000 + (int) (Math.random() * 8999)));
        // Set on the server account after sign-in; screens read it when they load, and mineTab
        // waits until this nickname shows.
        me.nickname = "老王";
        me.signed = "开车去海边";
    }

    private MineViews.Data mine() {
        return Host.server.state().part(MineViews.Data.class);
    }

    /** Opens the Mine tab from the start and returns its binding once the user's data is shown. */
    private FragmentMineBinding mineTab() {
        MainActivity main = (MainActivity) host.launch();
        Ui.openTab(host, main, R.id.tv_mine);
        FragmentMineBinding mine = DataBindingUtil.getBinding(main.getCurrentPage().getView());
        // Polls until the loaded nickname appears, so callers get a tab already filled with the
        // user's data.
        host.waitFor(() -> me.nickname.contentEquals(mine.tvName.getText()));
        return mine;
    }

    /**
     * Touches the view, lets the new screen come up, and fails unless it is of the expected class.
     */
    private Activity open(View view, Class<?> expected) {
        Host.touch(view);
        Activity a = host.settle();
        assertEquals(expected, a.getClass());
        return a;
    }

    private Activity start(Class<? extends Activity> cls) {
        return host.start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private String texts(Activity a) {
        // The "|" separator keeps neighbouring texts from running together, so a contains check
        // can't match across two of them.
        return String.join("|", Host.visibleTexts(a));
    }

    @Test
    public void mineTabShowsSignedInUser() {
        FragmentMineBinding mine = mineTab();
        assertTrue(mine.tvSign.getText().toString().contains("开车去海边"));
    }

    @Test
    public void editInfoSavesNameAndSignature() {
        FragmentMineBinding mine = mineTab();
        Activity edit = open(mine.ivEdit, EditMineInfoActivity.class);
        ActivityEditMineInfoBinding eb = Ui.binding(edit);
        host.waitFor(() -> texts(edit).contains("老王"));
        Activity name = open(eb.llName, MineNameSetActivity.class);
        ActivityMineNameSetBinding nb = Ui.binding(name);
        // An empty name is refused with a toast, and the name screen stays open for the next try.
        nb.etMineName.setText("");
        Ui.tap(name, "完成");
        host.settle();
        assertEquals("请输入昵称", Ui.toast());
        nb.etMineName.setText("小李飞车");
        Ui.tap(name, "完成");
        // Finishing the name screen must return to the edit screen, which still holds the unsaved
        // change.
        assertEquals(EditMineInfoActivity.class, host.settle().getClass());
        Activity sign = open(eb.llSign, MineSignatureSetActivity.class);
        ActivityMineSignatureSetBinding sb = Ui.binding(sign);
        sb.etMineSignature.setText("周末自驾");
        Ui.tap(sign, "完成");
        host.settle();
        // The server account only changes once the edit screen is saved, so the name is polled for
        // afterwards.
        Ui.tap(edit, "保存");
        host.settle();
        host.waitFor(() -> "小李飞车".equals(me.nickname));
        assertEquals("周末自驾", me.signed);
    }

    @Test
    public void editInfoAddsAPicture() throws IOException {
        FragmentMineBinding mine = mineTab();
        Activity edit = open(mine.ivEdit, EditMineInfoActivity.class);
        ActivityEditMineInfoBinding eb = Ui.binding(edit);
        // The picture list has at least one child once it loads, and the first child is the one
        // touched to choose a photo.
        host.waitFor(() -> eb.rvPicture.getChildCount() > 0);
        Ui.choosePhoto(host, edit, eb.rvPicture.getChildAt(0), Ui.photo("me", "wall"));
        Ui.tap(edit, "保存");
        host.settle();
        Activity info = open(mine.ivAvatar, MineInfoActivity.class);
        ActivityMineInfoBinding ib = Ui.binding(info);
        // After saving, the profile banner must hold exactly one picture, the one just chosen.
        host.waitFor(() -> ib.banner.getAdapter() != null && ib.banner.getAdapter().getCount() == 1);
    }

    @Test
    public void levelAndItsDetail() {
        // The two entries add up to 150 + 80 = 230 experience, the same total the test
        // levelDetailShowsExperienceToNextLevel seeds, where the gap to the next level reads 70.
        mine().addExp(me, 1, 1, "10", 150);
        mine().addExp(me, 2, 1, "20", 80);
        FragmentMineBinding mine = mineTab();
        Activity info = open(mine.ivAvatar, MineInfoActivity.class);
        ActivityMineInfoBinding ib = Ui.binding(info);
        Activity level = open(ib.ivLevel, LevelActivity.class);
        ActivityLevelBinding lb = Ui.binding(level);
        host.waitFor(() -> lb.tvNext.getText().length() > 0);
        assertEquals(165, lb.pbLevel.getProgress());
        // texts(level) is the failure message, so a failed check prints what the screen showed.
        assertTrue(texts(level), lb.tvNext.getText().toString().contains("70"));
        Ui.tap(level, "明细");
        Activity detail = host.settle();
        assertEquals(LevelDetailActivity.class, detail.getClass());
        // Each experience entry appears in the detail list with its own amount.
        host.waitFor(() -> texts(detail).contains("150"));
        assertTrue(texts(detail), texts(detail).contains("80"));
    }

    @Test
    public void tagsChosenAreSaved() {
        Activity tags = start(MineTagActivity.class);
        host.waitFor(() -> Ui.find(tags.getWindow().getDecorView(), "阳光") != null);
        Ui.tap(tags, "阳光");
        Ui.tap(tags, "幽默");
        Ui.tapToolbarRight(tags);
        host.settle();
        assertTrue(tags.isFinishing());
        Activity again = start(MineTagActivity.class);
        ActivityMineTagBinding tb = Ui.binding(again);
        // Reopening the screen reads the saved tags from the server, so a count of 2 in the title
        // proves both choices were stored.
        host.waitFor(() -> tb.tvTitle.getText().toString().contains("2"));
    }

    @Test
    public void customTagNeedsAName() {
        Activity tags = start(MineTagActivity.class);
        ActivityMineTagBinding tb = Ui.binding(tags);
        host.waitFor(() -> tb.flZidingyi.getChildCount() > 0);
        // The custom-tag entry is the last TextView inside flZidingyi, found depth-first by
        // lastText.
        Host.touch(lastText(tb.flZidingyi));
        Activity custom = host.settle();
        ActivityCustomTagBinding cb = Ui.binding(custom);
        Ui.tapToolbarRight(custom);
        host.settle();
        assertEquals("请输入标签", Ui.toast());
        cb.etMineTag.setText("钓鱼");
        Ui.tapToolbarRight(custom);
        // A named tag closes the custom screen and returns to the tag list, which must then show
        // it.
        assertEquals(MineTagActivity.class, host.settle().getClass());
        assertTrue(texts(tags), texts(tags).contains("钓鱼"));
    }

    @Test
    public void heartbeatReasonsAtMostThree() {
        Activity reasons = start(HeartBeatReasonActivity.class);
        host.waitFor(() -> Ui.find(reasons.getWindow().getDecorView(), "有趣") != null);
        Ui.tap(reasons, "颜值高");
        Ui.tap(reasons, "有趣");
        Ui.tap(reasons, "会聊天");
        // The fourth choice is refused with a toast, so no more than three reasons stay chosen.
        Ui.tap(reasons, "车好");
        assertEquals("最多选择3个心动理由", Ui.toast());
        Ui.tapToolbarRight(reasons);
        host.settle();
        assertTrue(reasons.isFinishing());
        Activity again = start(HeartBeatReasonActivity.class);
        ActivityHeartBeatReasonBinding hb = Ui.binding(again);
        // The reopened screen's title must count the three saved reasons.
        host.waitFor(() -> hb.tvTitle.getText().toString().contains("3"));
    }

    @Test
    public void reasonsAndTagsWithoutSavingGoBackUnsaved() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeartBeatReasonActivity.class);
        // With this extra set to false, the chosen reasons go back in the result intent rather
        // than to the server.
        intent.putExtra(HeartBeatReasonActivity.PARAMETER_NEED_SAVE, false);
        Activity reasons = host.start(intent);
        host.waitFor(() -> Ui.find(reasons.getWindow().getDecorView(), "有趣") != null);
        Ui.tap(reasons, "有趣");
        Ui.tapToolbarRight(reasons);
        host.settle();
        assertTrue(reasons.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reasons).getResultCode());
        // The result intent carries a serialized list holding the one reason tapped.
        assertEquals(1, ((java.util.List<?>) shadowOf(reasons).getResultIntent().getSerializableExtra(HeartBeatReasonActivity.TAGBEAN)).size());
        Activity again = start(HeartBeatReasonActivity.class);
        ActivityHeartBeatReasonBinding hb = Ui.binding(again);
        host.waitFor(() -> Ui.find(again.getWindow().getDecorView(), "有趣") != null);
        // A fresh screen still shows a count of 0 in its title, so nothing was saved on the
        // server.
        assertTrue(hb.tvTitle.getText().toString(), hb.tvTitle.getText().toString().endsWith(" 0"));

        Activity tags = host.start(new Intent(RuntimeEnvironment.getApplication(), MineTagActivity.class)
                .putExtra(MineTagActivity.PARAMETER_NEED_SAVE, false));
        host.waitFor(() -> Ui.find(tags.getWindow().getDecorView(), "阳光") != null);
        Ui.tap(tags, "阳光");
        Ui.tapToolbarRight(tags);
        host.settle();
        assertTrue(tags.isFinishing());
        assertEquals(1, ((java.util.List<?>) shadowOf(tags).getResultIntent().getSerializableExtra(MineTagActivity.TAGBEAN)).size());
        Activity tagsAgain = start(MineTagActivity.class);
        ActivityMineTagBinding tb = Ui.binding(tagsAgain);
        host.waitFor(() -> Ui.find(tagsAgain.getWindow().getDecorView(), "阳光") != null);
        // The title of the tag screen opened again must not count the one tag picked without
        // saving.
        assertTrue(tb.tvTitle.getText().toString(), !tb.tvTitle.getText().toString().contains("1"));
    }

    @Test
    public void faceValueVideoGoesToReview() throws IOException {
        mineTab();
        Activity face = start(FaceValueActivity.class);
        ActivityFaceValueBinding fb = Ui.binding(face);
        host.waitFor(() -> fb.btnFail.getVisibility() == View.VISIBLE);
        Activity camera = open(fb.btnFail, com.dalreto.playcar.business.mine.info.FaceValueCameraActivity.class);
        ActivityFaceValueCameraBinding cb = Ui.binding(camera);
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Only a small file at this path is needed for the recording callback below.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // The camera's recording callback is called directly with the file, an 8×8 thumbnail and a
        // duration of 6000.
        cb.jcamera.finishRecording(video.getPath(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 6000);
        assertEquals(FaceValueActivity.class, host.settle().getClass());
        assertEquals(View.VISIBLE, fb.tvChecking.getVisibility());
        assertEquals(View.GONE, fb.btnFail.getVisibility());
        // The grade is set on the server; the reopened face-value screen must then show success
        // and hide the retry button.
        mine().grade(me, 1, 3, "88", null);
        Activity again = start(FaceValueActivity.class);
        ActivityFaceValueBinding gb = Ui.binding(again);
        host.waitFor(() -> gb.vBaseSuccess.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, gb.btnFail.getVisibility());
    }

    @Test
    public void qrCodeIsShownAndReset() {
        FragmentMineBinding mine = mineTab();
        Activity code = open(mine.ivQr, MineCodeActivity.class);
        // The user's id shows beside the "花花ID：" label on the QR screen.
        assertTrue(texts(code), texts(code).contains("花花ID：" + me.userid));
        String before = me.qrimg;
        Ui.tapToolbarRight(code);
        Ui.tapInDialog("重置二维码");
        host.waitFor(() -> "重置成功".equals(Ui.toast()));
        // Resetting must store a new QR image on the server account.
        assertNotEquals(before, me.qrimg);
    }

    @Test
    public void fansListShowsFollowers() {
        Account a = Host.server.state().createAccount("13900000201");
        a.nickname = "阿花";
        Account b = Host.server.state().createAccount("13900000202");
        b.nickname = "阿草";
        // Each call makes the first account follow the second, so both a and b become followers of
        // me.
        mine().follow(a, me);
        mine().follow(b, me);
        mineTab();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineFansActivity.class);
        // With this extra set to true, the screen lists the user's followers.
        intent.putExtra(MineFansActivity.KEY_IS_FANS, true);
        Activity fans = host.start(intent);
        host.waitFor(() -> texts(fans).contains("阿花"));
        assertTrue(texts(fans), texts(fans).contains("阿草"));
    }

    @Test
    public void socialStatusLeadsToWealth() {
        mine().addCar(me, "宝马", "", "粤B12345", 300000, 400000);
        mine().addCar(me, "奥迪", "", "粤B54321", 320000, 400000);
        mineTab();
        Activity status = start(MySocialStatusActivity.class);
        // The wealth entry sits in the first page fragment of the vp_content pager, whose binding
        // is read from that page's view.
        FragmentMySocialStatusBinding sb = DataBindingUtil.getBinding(((ViewGroup) status.findViewById(R.id.vp_content)).getChildAt(0));
        Activity wealth = open(Ui.view(sb, "tvWealth"), WealthInfoActivity.class);
        host.waitFor(() -> texts(wealth).contains("宝马"));
        assertTrue(texts(wealth), texts(wealth).contains("奥迪"));
    }

    @Test
    public void messageSettingIsSaved() {
        FragmentMineBinding mine = mineTab();
        Activity settings = open(mine.linMineSetting, com.dalreto.playcar.business.mine.set.SettingActivity.class);
        ActivitySettingBinding sb = Ui.binding(settings);
        Activity message = open(Ui.view(sb, "tvMessage"), com.dalreto.playcar.business.mine.set.MessageSetActivity.class);
        ActivityMessageSetBinding mb = Ui.binding(message);
        Host.touch(Ui.view(mb, "ivNewMessage"));
        host.settle();
        Host.touch(Ui.view(mb, "ivVibration"));
        host.settle();
        // One touch on each switch must leave both settings at 1 on the server.
        assertEquals(1, me.notice_vibrate);
        assertEquals(1, me.notice_msg);
    }

    @Test
    public void textSizeAppliesToChat() {
        // Puts this account's IM id and token into the stored user, so the app's chat client runs
        // as this user.
        UserInfoBean user = SPUtils.getInstance().getUser();
        user.setIm_userid(me.im_userid);
        user.setIm_token(me.selfInfo(null).get("im_token").getAsString());
        SPUtils.getInstance().saveUserCompare(user);
        Account friend = Host.server.state().createAccount("13900000221");
        Host.server.state().part(com.dalreto.server.SocialViews.Social.class).befriend(me, friend);
        // The friend's text message is injected into the IM service before the app opens, so it
        // shows in the message list.
        com.netease.nimlib.sdk.msg.MsgServiceImpl.receive(friend.im_userid, com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage(
                friend.im_userid, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, "到了吗"));
        FragmentMineBinding mine = mineTab();
        Activity settings = open(mine.linMineSetting, com.dalreto.playcar.business.mine.set.SettingActivity.class);
        ActivitySettingBinding sb = Ui.binding(settings);
        Activity common = open(Ui.view(sb, "tvCommon"), com.dalreto.playcar.business.mine.set.CurrencySetActivity.class);
        Activity size = open(Ui.find(common.getWindow().getDecorView(), "字体大小"), TextSizeActivity.class);
        // The tap at the ruler's right end picks its largest step, as touchRightEnd's comment
        // states.
        touchRightEnd(((ActivityTextSizeBinding) Ui.binding(size)).rulerView);
        // Finishing the three settings screens lets settle bring MainActivity back to the top.
        size.finish();
        common.finish();
        settings.finish();
        Activity main = host.settle();
        Ui.openTab(host, main, R.id.tv_home);
        // the friend's message in the Social tab's list opens the chat with the friend
        Ui.tap(main, "到了吗");
        Activity chat = host.settle();
        TextView body = (TextView) Ui.find(chat.getWindow().getDecorView(), "到了吗");
        // 26 sp is turned into pixels by scaledDensity, with 0.5 px of slack; at a scaledDensity
        // of 2 the expected size is 52 px.
        assertEquals(26f * chat.getResources().getDisplayMetrics().scaledDensity, body.getTextSize(), 0.5f);
    }

    @Test
    public void aboutShowsVersion() {
        FragmentMineBinding mine = mineTab();
        Activity settings = open(mine.linMineSetting, com.dalreto.playcar.business.mine.set.SettingActivity.class);
        ActivitySettingBinding sb = Ui.binding(settings);
        Activity about = open(Ui.view(sb, "tvAbout"), com.dalreto.playcar.business.mine.set.about.AboutActivity.class);
        assertTrue(texts(about), texts(about).contains("1.0"));
    }

    @Test
    public void privacyGreetingSwitch() {
        FragmentMineBinding mine = mineTab();
        Activity settings = open(mine.linMineSetting, com.dalreto.playcar.business.mine.set.SettingActivity.class);
        ActivitySettingBinding sb = Ui.binding(settings);
        Activity conceal = open(Ui.view(sb, "tvConceal"), com.dalreto.playcar.business.mine.set.conceal.ConcealSetActivity.class);
        ActivityConcealSetBinding cb = Ui.binding(conceal);
        // The first touch must turn the switch off, setting allow_stranger to 0; the second must
        // turn it back to 1.
        Host.touch(Ui.view(cb, "imageView1"));
        host.settle();
        assertEquals(0, me.allow_stranger);
        Host.touch(Ui.view(cb, "imageView1"));
        host.settle();
        assertEquals(1, me.allow_stranger);
    }

    @Test
    public void addMyWaySwitches() {
        mineTab();
        Activity way = start(AddMyWayActivity.class);
        // the switches of the rows 手机号 and 车牌号
        Host.touch(Ui.view(Ui.binding(way), "mboundView1"));
        // settle after each touch lets that switch's request reach the server before the next
        // touch.
        host.settle();
        Host.touch(Ui.view(Ui.binding(way), "mboundView3"));
        host.settle();
        assertEquals(0, me.search_by_mobile);
        assertEquals(0, me.search_by_plate);
        // The third search option was not touched, so it must stay at 1.
        assertEquals(1, me.search_by_uid);
    }

    /** A finger's tap at the right end of the view (the largest step of a ruler), dispatched to its window. */
    private static void touchRightEnd(View v) {
        // Host.touch comes first, then a raw down and up pair is dispatched to the window at the
        // chosen point.
        Host.touch(v);
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        // The point is 2 px inside the right edge, at half the height; a view at window x 0 that
        // is 1080 px wide is tapped at x 1078.
        float x = xy[0] + v.getWidth() - 2, y = xy[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event has the same down time and comes 50 ms later, so the pair reads as a single
        // tap.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Walks the children in order and recurses into nested groups; the last TextView met wins, and
     * null comes back when there is none.
     */
    private static TextView lastText(ViewGroup group) {
        TextView last = null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView) {
                last = (TextView) v;
            } else if (v instanceof ViewGroup) {
                TextView t = lastText((ViewGroup) v);
                if (t != null) {
                    last = t;
                }
            }
        }
        return last;
    }

    @Test
    public void levelDetailShowsExperienceToNextLevel() {
        mine().addExp(me, 1, 1, "10", 230);
        MainActivity main = (MainActivity) host.launch();
        Ui.openTab(host, main, R.id.tv_mine);
        FragmentMineBinding mine = DataBindingUtil.getBinding(main.getCurrentPage().getView());
        host.waitFor(() -> me.nickname.contentEquals(mine.tvName.getText()));
        Host.touch(mine.ivAvatar);
        ActivityMineInfoBinding info = Ui.binding(host.settle());
        Host.touch(info.ivLevel);
        Activity level = host.settle();
        host.waitFor(() -> texts(level).contains("明细"));
        Ui.tap(level, "明细");
        Activity detail = host.settle();
        host.waitFor(() -> texts(detail).contains("230"));
        assertTrue(texts(detail), texts(detail).contains("距下一级还差70"));
    }

    @Test
    public void levelDetailCanBePulledAgainAfterANetworkError() {
        mine().addExp(me, 1, 1, "10", 150);
        FragmentMineBinding mine = mineTab();
        Activity info = open(mine.ivAvatar, MineInfoActivity.class);
        Activity level = open(((ActivityMineInfoBinding) Ui.binding(info)).ivLevel, LevelActivity.class);
        host.waitFor(() -> texts(level).contains("明细"));
        // the backend can't be reached while the detail screen loads its first page
        System.setProperty(com.dalreto.playcar.network.MyRequestUtils.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        Activity detail;
        try {
            Ui.tap(level, "明细");
            detail = host.settle();
        } finally {
            // Restored in finally, so the URL goes back to the fake server even when the tap or
            // settle throws.
            System.setProperty(com.dalreto.playcar.network.MyRequestUtils.BASE_URL_PROPERTY, Host.server.url());
        }
        // After the failed load the list must not show the 150 entry yet.
        assertTrue(texts(detail), !texts(detail).contains("150"));
        pullDown(((ActivityLevelDetailBinding) Ui.binding(detail)).recyclerView);
        // The pull must load the list again, this time from the fake server, until the 150 entry
        // shows.
        host.waitFor(() -> texts(detail).contains("150"));
    }

    /** A finger's pull from the top of the view down by half its height, dispatched to its window. */
    private void pullDown(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        // The pull starts 10 px below the view's top, at its horizontal middle.
        float x = xy[0] + v.getWidth() / 2f, top = xy[1] + 10;
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, top, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, each 20 ms apart, go down a tenth of half the height each; for a 1000 px
            // view they reach top+50, top+100 and so on up to top+500.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, top + v.getHeight() / 2f * i / 10, 0));
        }
        // The finger lifts at t + 220 ms at the last move's point, and settle then lets the
        // refresh request run.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, top + v.getHeight() / 2f, 0));
        host.settle();
    }
}

/*
 * Exercises the car and identity-verification screens under the Mine tab for a freshly signed-in
 * user. UI steps run through Host and Ui, and direct form posts act as other users or set up data
 * on the backend. Before each test a random mobile is signed in and named 老王; tests that open the
 * tab wait for that name to show. call posts a view request to the backend over HTTP and fails on
 * any status but 1, and friendWithCar uses it to give befriended accounts their cars. Screens are
 * then checked through the texts they show, joined by texts.
 */
package com.dalreto.playcar.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.business.mine.auth.AuthIndexActivity;
import com.dalreto.playcar.business.mine.auth.FaceLivenessExpActivity;
import com.dalreto.playcar.business.mine.auth.FaceRecognitionActivity;
import com.dalreto.playcar.business.mine.carInfo.AddCarActivity;
import com.dalreto.playcar.business.mine.carInfo.CarInfoActivity;
import com.dalreto.playcar.business.mine.carInfo.CarSeriesBrandSelectActivity;
import com.dalreto.playcar.business.mine.carInfo.CarSystemFriendsActivity;
import com.dalreto.playcar.business.mine.carInfo.CarSystemListActivity;
import com.dalreto.playcar.business.mine.carInfo.FriendCarListActivity;
import com.dalreto.playcar.business.mine.carInfo.MyCarActivity;
import com.dalreto.playcar.databinding.ActivityAddCarBinding;
import com.dalreto.playcar.databinding.ActivityAuthIndexBinding;
import com.dalreto.playcar.databinding.ActivityFriendInfoBinding;
import com.dalreto.playcar.databinding.FragmentMineBinding;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.SocialViews;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CarTest {
    private Host host;
    /**
     * The account the app is signed in as. Tests set its backend fields before the app loads them.
     */
    private Account me;

    @Before
    public void signedIn() {
        SPUtils.getInstance().clear();
        host = new Host();
        // The suffix 1000 + (int) (Math.random() * 8999) lies in 1000..9998, so the mobile runs
        // from 13700001000 to 13700009998. It is always 11 digits and differs from run to run.
        me = host.signIn("1370000" + (1000 + (int) (Math.random() * 8999)));
        // Set on the backend account; mineTab waits for this name before it returns.
        me.nickname = "老王";
    }

    /** What another user's app sends to the backend (form post of a view with that user's token). */
    static JsonObject call(Account as, String view, String... params) throws IOException {
        // The token comes from signing the account in on the backend, so the request acts as that
        // user without the app. The view and token are appended unencoded; only the values in
        // params are URL-encoded.
        StringBuilder body = new StringBuilder("view=" + view + "&token=" + Host.server.state().signIn(as));
        // params are name/value pairs, and each pair appends &name=value. An odd count throws on
        // params[i + 1].
        for (int i = 0; i < params.length; i += 2) {
            body.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        // Every view is posted to index.php under the server's base URL; setDoOutput makes the
        // request a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(Host.server.url() + "index.php").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // The answer must be a JSON object whose status is 1; otherwise the test fails with
            // the whole answer as its message. Callers can therefore read data without checking.
            assertEquals(answer.toString(), 1, answer.get("status").getAsInt());
            return answer;
        }
    }

    private FragmentMineBinding mineTab() {
        MainActivity main = (MainActivity) host.launch();
        Ui.openTab(host, main, R.id.tv_mine);
        FragmentMineBinding mine = DataBindingUtil.getBinding(main.getCurrentPage().getView());
        // The name shows only after the profile has loaded, so the wait ensures the tab is filled
        // before the test goes on.
        host.waitFor(() -> "老王".contentEquals(mine.tvName.getText()));
        return mine;
    }

    /**
     * Touches the view, lets the app settle and asserts which activity came to the front before
     * returning it.
     */
    private Activity open(View view, Class<?> expected) {
        Host.touch(view);
        Activity a = host.settle();
        assertEquals(expected, a.getClass());
        return a;
    }

    private Activity start(Intent intent) {
        return host.start(intent);
    }

    private static String texts(Activity a) {
        // Joins the visible texts with |, so a contains check finds any single label, and the
        // string doubles as an assertion message.
        return String.join("|", Host.visibleTexts(a));
    }

    private Account friendWithCar(String mobile, String name, String plate, String brand, String series) throws IOException {
        Account f = Host.server.state().createAccount(mobile);
        f.nickname = name;
        // The friendship is made in backend state, while the car is added through the addCar view
        // as that friend.
        Host.server.state().part(SocialViews.Social.class).befriend(me, f);
        call(f, "userCar/addCar", "plate_number", plate, "brand", brand, "series", series);
        return f;
    }

    @Test
    public void myCarsAreListed() throws IOException {
        // Both the plate stored on the account and the car added through addCar are expected in
        // the list.
        me.plate_number = "粤B12345";
        call(me, "userCar/addCar", "plate_number", "粤B88888", "brand", "4", "series", "1013");
        FragmentMineBinding mine = mineTab();
        Activity cars = open(mine.vCar, MyCarActivity.class);
        host.waitFor(() -> texts(cars).contains("粤B88888"));
        assertTrue(texts(cars), texts(cars).contains("粤B12345"));
    }

    @Test
    public void editCarChecksPlateAndSeries() {
        me.plate_number = "粤B12345";
        FragmentMineBinding mine = mineTab();
        Activity cars = open(mine.vCar, MyCarActivity.class);
        host.waitFor(() -> texts(cars).contains("粤B12345"));
        Ui.tap(cars, "粤B12345");
        Activity info = host.settle();
        assertEquals(CarInfoActivity.class, info.getClass());
        host.waitFor(() -> texts(info).contains("粤B12345"));
        Ui.tap(info, "编辑");
        Activity edit = host.settle();
        assertEquals(AddCarActivity.class, edit.getClass());
        ActivityAddCarBinding eb = Ui.binding(edit);
        // B12 fails the plate check. B12345 then passes it, and the next refusal asks for a model,
        // so the plate is checked first.
        eb.etCarNo.setText("B12");
        Ui.tapToolbarRight(edit);
        assertEquals("车牌号填写错误", Ui.toast());
        eb.etCarNo.setText("B12345");
        Ui.tapToolbarRight(edit);
        assertEquals("请选择车型", Ui.toast());
        // The model row is an unnamed bound view, reached through the binding's mboundView5 field.
        Activity select = open(Ui.view(eb, "mboundView5"), CarSeriesBrandSelectActivity.class);
        // Brands and then series load after the screen opens, so each name is waited for before it
        // is tapped.
        host.waitFor(() -> Ui.find(select.getWindow().getDecorView(), "宝马") != null);
        Ui.tap(select, "宝马");
        host.waitFor(() -> Ui.find(select.getWindow().getDecorView(), "3系") != null);
        Ui.tap(select, "3系");
        // Picking a series returns to the edit screen.
        assertEquals(AddCarActivity.class, host.settle().getClass());
        // Saving asks for confirmation in a dialog. Confirming with 保存 reopens the car info
        // screen, which must show the new brand.
        Ui.tapToolbarRight(edit);
        host.settle();
        Ui.tapInDialog("保存");
        Activity again = host.settle();
        assertEquals(CarInfoActivity.class, again.getClass());
        host.waitFor(() -> texts(again).contains("宝马"));
    }

    @Test
    public void friendsCarSeriesAndTheirOwners() throws IOException {
        // Two friends share brand and series codes, and the third has others. The series page for
        // the shared one must list only its two owners.
        friendWithCar("13600000301", "阿强", "闽D11111", "4", "1013");
        friendWithCar("13600000302", "阿明", "闽D22222", "4", "1013");
        friendWithCar("13600000303", "阿亮", "闽D33333", "2", "1005");
        // The tab is opened first so the app is running and signed in before the series list is
        // started directly.
        mineTab();
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), CarSystemListActivity.class));
        // A series label may show with or without its brand, so both spellings are accepted here
        // and in the tap below.
        host.waitFor(() -> texts(list).contains("宝马3系") || texts(list).contains("3系"));
        assertTrue(texts(list), texts(list).contains("卡罗拉") || texts(list).contains("丰田卡罗拉"));
        Ui.tap(list, texts(list).contains("宝马3系") ? "宝马3系" : "3系");
        Activity friends = host.settle();
        assertEquals(CarSystemFriendsActivity.class, friends.getClass());
        host.waitFor(() -> texts(friends).contains("阿强"));
        assertTrue(texts(friends), texts(friends).contains("阿明"));
        assertTrue(texts(friends), !texts(friends).contains("阿亮"));
    }

    /** Another user's info, opened from the add-friend screen's recommendations: their car rows, then the list of their cars. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void othersCarsShownOnTheirInfo() throws IOException {
        // This user gets two cars of different brands through the backend but is not befriended.
        // The tall-screen qualifier gives the recommendation list and info page more room to lay
        // out rows.
        Account f = Host.server.state().createAccount("13600000311");
        f.nickname = "车主阿强";
        call(f, "userCar/addCar", "plate_number", "闽D11111", "brand", "4", "series", "1013");
        call(f, "userCar/addCar", "plate_number", "闽D44444", "brand", "2", "series", "1005");
        MainActivity main = (MainActivity) host.launch();
        Ui.openTab(host, main, R.id.tv_home);
        Host.touch(main.findViewById(R.id.iv_add));
        Activity add = host.settle();
        // Asks for a new batch of recommendations up to 30 times until the user's name appears. If
        // it never does, row below is null and the walk up the tree throws.
        for (int page = 0; page < 30 && Ui.find(add.getWindow().getDecorView(), f.nickname) == null; page++) {
            Ui.tap(add, "换一批");
            host.settle();
        }
        View row = Ui.find(add.getWindow().getDecorView(), f.nickname);
        // Climbs from the matched text to the view that is a direct child of the RecyclerView,
        // which is that user's row, so its rel_content can be touched.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        Host.touch(row.findViewById(R.id.rel_content));
        Activity info = host.settle();
        host.waitFor(() -> texts(info).contains("宝马"));
        assertTrue(texts(info), texts(info).contains("丰田"));
        // The car section of the info page is reached through the binding's mboundView10 field and
        // must open the full car list.
        Activity cars = open(Ui.view((ActivityFriendInfoBinding) Ui.binding(info), "mboundView10"), FriendCarListActivity.class);
        host.waitFor(() -> texts(cars).contains("宝马"));
        assertTrue(texts(cars), texts(cars).contains("丰田"));
    }

    @Test
    public void carAuthenticationWithDrivingLicenceAndIdCard() throws IOException {
        FragmentMineBinding mine = mineTab();
        Activity cars = open(mine.vCar, MyCarActivity.class);
        Ui.tapToolbarRight(cars);
        Activity auth = host.settle();
        assertEquals(com.dalreto.playcar.business.mine.carInfo.MineAuthenticationActivity.class, auth.getClass());
        com.dalreto.playcar.databinding.ActivityMineAuthenticationBinding ab = Ui.binding(auth);
        // The pick target is whichever of the add-picture area and the photo view is shown at the
        // time.
        Ui.choosePhoto(host, auth, ab.linAddPic.isShown() ? ab.linAddPic : ab.pdvPhoto, Ui.photo("blank", "行驶证"));
        // The blank picture makes recognition fail. The failure dialog is waited for and then
        // cancelled before a real licence photo is tried.
        host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "证件识别失败") != null);
        Ui.tapInDialog("取消");
        Ui.choosePhoto(host, auth, ab.linAddPic.isShown() ? ab.linAddPic : ab.pdvPhoto, Ui.photo("licence", "号牌号码:粤B66666\n品牌型号:宝马3系"));
        host.waitFor(() -> texts(auth).contains("粤B66666"));
        // The same bound view, mboundView25, advances past the licence step; its second touch
        // brings up the confirmation dialog.
        Host.touch(Ui.view(ab, "mboundView25"));
        host.settle();
        Ui.choosePhoto(host, auth, ab.linAddPic.isShown() ? ab.linAddPic : ab.pdvPhoto, Ui.photo("idcard", "姓名:王大力\n公民身份号码:11010519491231002X"));
        host.waitFor(() -> texts(auth).contains("王大力"));
        Host.touch(Ui.view(ab, "mboundView25"));
        host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        Ui.tapInDialog("确定");
        // Confirming returns to the car list, which must then show the plate read from the licence
        // photo.
        assertEquals(MyCarActivity.class, host.settle().getClass());
        host.waitFor(() -> texts(cars).contains("粤B66666"));
    }

    @Test
    public void drivingLicenceNeedsThePassword() throws IOException {
        // A password is set because viewing the licence later asks for it.
        me.setPassword("abc12345");
        // Licence and ID images are uploaded as base64 straight to the backend, and submitAuth
        // then files them for review.
        String b64 = java.util.Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(
                new java.io.File(Ui.photo("licence", "号牌号码:粤B77777\n品牌型号:奥迪A4L")).toPath()));
        call(me, "userCar/uploadDrivingLicense", "img", b64);
        call(me, "userCar/uploadIdentityLicence", "img", java.util.Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(
                new java.io.File(Ui.photo("idcard", "姓名:王大力\n公民身份号码:11010519491231002X")).toPath())));
        call(me, "userCar/submitAuth");
        // The id of the first car in car_list is approved directly in backend state through
        // CarViews.Data.review.
        String carId = call(me, "userCar/getCarList").getAsJsonObject("data").getAsJsonArray("car_list").get(0).getAsJsonObject().get("id").getAsString();
        Host.server.state().part(com.dalreto.server.CarViews.Data.class).review(Host.server.state(), carId, true, null);
        FragmentMineBinding mine = mineTab();
        Activity cars = open(mine.vCar, MyCarActivity.class);
        host.waitFor(() -> texts(cars).contains("粤B77777"));
        Ui.tap(cars, "粤B77777");
        Activity info = host.settle();
        host.waitFor(() -> texts(info).contains("奥迪"));
        // Viewing the licence opens a password dialog. A wrong password gives the 密码错误 toast, and
        // the dialog is reopened for the right one.
        Ui.tap(info, info.getString(R.string.car_see_driving));
        android.widget.EditText password = findEdit(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        password.setText("wrong999");
        Ui.tapInDialog("提交");
        host.waitFor(() -> "密码错误".equals(Ui.toast()));
        Ui.tap(info, info.getString(R.string.car_see_driving));
        findEdit(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("abc12345");
        Ui.tapInDialog("提交");
        Activity paper = host.settle();
        assertEquals(com.dalreto.playcar.business.mine.carInfo.DrivingPaperActivity.class, paper.getClass());
        // The licence image reaches the next screen as a JPEG data URL in the parameter_img extra.
        assertTrue(paper.getIntent().getStringExtra("parameter_img").startsWith("data:image/jpeg"));
    }

    /**
     * Depth-first, in tree order, this returns the first EditText or null when there is none; it
     * is used on dialog windows whose input has no known id.
     */
    private static android.widget.EditText findEdit(View v) {
        if (v instanceof android.widget.EditText) {
            return (android.widget.EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    @Test
    public void authIndexOfVerifiedUserShowsResult() {
        // Marking the backend account as face-verified makes view1 on the auth index open the
        // result screen instead of face recognition.
        me.is_face_verific = 1;
        FragmentMineBinding mine = mineTab();
        Activity auth = open(mine.linMineAuth, AuthIndexActivity.class);
        // Waits until the index has loaded its text before view1 is touched.
        host.waitFor(() -> texts(auth).contains("的人"));
        ActivityAuthIndexBinding ab = Ui.binding(auth);
        Activity result = open(ab.view1, com.dalreto.playcar.business.mine.auth.AuthenticateResultActivity.class);
        assertTrue(texts(result), texts(result).contains("认证成功"));
    }

    @Test
    public void faceLivenessShowsLicenceRefusal() {
        FragmentMineBinding mine = mineTab();
        Activity auth = open(mine.linMineAuth, AuthIndexActivity.class);
        ActivityAuthIndexBinding ab = Ui.binding(auth);
        // For a user who is not face-verified, view1 leads to face recognition.
        Activity face = open(ab.view1, FaceRecognitionActivity.class);
        Ui.tap(face, face.getString(R.string.car_face_start));
        Activity liveness = host.settle();
        assertEquals(FaceLivenessExpActivity.class, liveness.getClass());
        // Starting recognition opens the liveness screen, which is expected to show a refusal
        // mentioning 授权 and 无效.
        assertTrue(texts(liveness), texts(liveness).contains("授权") );
        assertTrue(texts(liveness), texts(liveness).contains("无效"));
    }
}

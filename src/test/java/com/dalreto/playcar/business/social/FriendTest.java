/*
 * Exercises the friend features against the in-process backend: searching by mobile or id,
 * applying with a validation message, refusal when blacklisted, friend info with cars, remarks,
 * phone contacts, the mail list and recommending a user to friends. Setup signs in me and creates
 * driver, with mobiles and nicknames sharing the suffix n so every account of a run is distinct.
 * Most tests start on the add friend screen reached from the social tab, or open driver's info by
 * paging through recommendations. rightAction finds the toolbar action that leads on to the friend
 * data screen, and PhoneBook serves the device contacts from a static table.
 */
package com.dalreto.playcar.business.social;

import android.app.Activity;
import android.database.MatrixCursor;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.home.person.UserInfoActivity;
import com.dalreto.playcar.business.social.friend.AddFriendActivity;
import com.dalreto.playcar.business.social.friend.ApplyValidateActivity;
import com.dalreto.playcar.business.social.friend.FriendInfoActivity;
import com.dalreto.playcar.business.social.friend.PhoneContactsActivity;
import com.dalreto.playcar.business.social.friend.SearchFriendActivity;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.MineViews;
import com.dalreto.playcar.business.social.friend.SetFriendDataActivity;
import com.dalreto.server.SocialViews;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.dalreto.playcar.business.social.SocialTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The 2000dp-tall screen configuration lays out more rows of each list at once, so items further
 * down can be found by their text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FriendTest {
    private Host host;
    private Account me;
    private Account driver;
    /**
     * Shared suffix: me is 137+n, driver 136+n, extra accounts 133+n, the unregistered search
     * 199+n and a contact 198 n.
     */
    private long n;

    @Before
    public void signedIn() {
        SPUtils.getInstance().clear();
        MsgServiceImpl.INSTANCE.clearMsgDatabase(true);
        host = new Host();
        n = System.nanoTime() % 100000000L;
        me = host.signIn("137" + n);
        me.nickname = "Me" + n;
        driver = Host.server.state().createAccount("136" + n);
        driver.nickname = "Driver" + n;
        SocialTest.imProfile(driver);
    }

    /** The device's contacts as the phone holds them. */
    public static class PhoneBook extends android.content.ContentProvider {
        /**
         * Rows are returned exactly as set, so each must hold one value per column the app
         * requests, or MatrixCursor.addRow throws; empty by default, and static so a test can fill
         * it before the provider is built.
         */
        static Object[][] rows = new Object[0][];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri, selection, arguments and sort order are ignored: every query gets all rows
            // in the given order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private SocialViews.Social social() {
        return Host.server.state().part(SocialViews.Social.class);
    }

    private Activity tap(Activity on, String text) {
        com.dalreto.playcar.business.mine.Ui.tap(on, text);
        return host.settle();
    }

    private Activity addFriendScreen() {
        Activity main = SocialTest.socialTab(host);
        Host.touch(main.findViewById(R.id.iv_add));
        Activity add = host.settle();
        assertEquals(AddFriendActivity.class, add.getClass());
        return add;
    }

    private void search(Activity screen, String keyword) {
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
    }

    @Test
    public void searchUserByPhoneOrIdOpensTheirInfo() {
        Activity search = tap(addFriendScreen(), "搜索手机号/ID");
        assertEquals(SearchFriendActivity.class, search.getClass());
        // An empty keyword is refused with a toast before any search result appears.
        search(search, "");
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        // 199 plus n belongs to no account created here, so nothing is found.
        search(search, "199" + n);
        assertEquals("没有找到相关的用户或群", ShadowToast.getTextOfLatestToast());
        // The user id finds driver just as the mobile does below.
        search(search, driver.userid);
        assertTrue(Host.visibleTexts(search).contains(driver.nickname));
        search(search, driver.mobile);
        Activity info = tap(search, driver.nickname);
        assertEquals(UserInfoActivity.class, info.getClass());
        assertTrue(Host.visibleTexts(info).toString(), Host.visibleTexts(info).contains(driver.nickname));
    }

    @Test
    public void applyWithValidationMessageThenOtherAccepts() {
        Activity search = tap(addFriendScreen(), "搜索手机号/ID");
        search(search, driver.mobile);
        Activity info = tap(search, driver.nickname);
        Activity validate = tap(info, "添加到通讯录");
        assertEquals(ApplyValidateActivity.class, validate.getClass());
        EditText remark = validate.findViewById(R.id.et_remark);
        // The validation box is prefilled with 我是 followed by the sender's nickname.
        assertEquals("我是" + me.nickname, remark.getText().toString());
        remark.setText("we met at the car wash");
        tap(validate, "发送");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The application is checked on the backend: exactly one to driver, carrying the edited
        // remark, and no friendship until it is accepted.
        List<SocialViews.Application> sent = social().applicationsTo(driver);
        assertEquals(1, sent.size());
        assertEquals("we met at the car wash", sent.get(0).remark);
        assertTrue(!social().isFriend(me, driver));
        // Acceptance happens on the backend, then a type-2 push carrying driver's IM id informs
        // the app; the wait ends once that id is among the comma-separated friend ids, compared
        // whole so that 12 would not match inside 123.
        social().accept(sent.get(0));
        MsgServiceImpl.receiveNotification("{\"type\":2,\"content\":{\"im_userid\":\"" + driver.im_userid + "\"}}");
        host.waitFor(() -> java.util.Arrays.asList(com.dalreto.playcar.dataprocessing.FriendInfoListUtil.getFriendIds().split(",")).contains(driver.im_userid));
    }

    @Test
    public void applyRefusedWhenTheyBlockedMe() {
        Activity search = tap(addFriendScreen(), "搜索手机号/ID");
        search(search, driver.mobile);
        Activity info = tap(search, driver.nickname);
        Activity validate = tap(info, "添加到通讯录");
        // The block is added after the validation screen opened, so the refusal comes from the
        // send step itself.
        social().blacksOf(driver).add(me.userid);
        // The send leaves the validation screen in place, a toast explains the refusal and no
        // application is stored.
        assertEquals(validate, tap(validate, "发送"));
        assertEquals("对方拒绝添加你为密友", ShadowToast.getTextOfLatestToast());
        assertTrue(social().applicationsTo(driver).isEmpty());
    }

    private Activity friendInfoFromRecommendations() {
        Activity add = addFriendScreen();
        // Checks the shown batch first, then taps 换一批 up to 30 times, stopping as soon as driver's
        // nickname is visible; driver must turn up within those batches for a row to be found
        // below.
        for (int page = 0; page < 30 && withText(add.getWindow().getDecorView(), driver.nickname) == null; page++) {
            tap(add, "换一批");
        }
        View row = withText(add.getWindow().getDecorView(), driver.nickname);
        // Climbs from the name's text view to the list item directly under the RecyclerView, whose
        // rel_content child receives the touch.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        Host.touch(row.findViewById(R.id.rel_content));
        Activity info = host.settle();
        assertEquals(FriendInfoActivity.class, info.getClass());
        return info;
    }

    /** The toolbar's right action: the last shown view in it that has a click listener. */
    public static View rightAction(View view) {
        // A Toolbar ends this branch: the answer is whatever lastClickable finds inside it.
        if (view instanceof android.support.v7.widget.Toolbar) {
            return lastClickable(view);
        }
        View right = null;
        if (view instanceof android.view.ViewGroup) {
            // Children are searched depth-first in order, and the loop stops at the first toolbar
            // that yields a view; a tree with no such toolbar gives null.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount() && right == null; i++) {
                right = rightAction(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return right;
    }

    private static View lastClickable(View view) {
        // A view that is not visible is skipped together with all its children, so a hidden action
        // is never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        View last = view.hasOnClickListeners() ? view : null;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                // Later finds replace earlier ones and a descendant replaces its parent, so the
                // result is the last view with a click listener in depth-first order; with a
                // clickable navigation button followed by a clickable menu action, the menu action
                // wins, and if that action is hidden the navigation button is returned.
                View found = lastClickable(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    last = found;
                }
            }
        }
        return last;
    }

    @Test
    public void friendInfoShowsTheirCars() {
        MineViews.Data cars = Host.server.state().part(MineViews.Data.class);
        cars.addCar(driver, "Volvo", null, "A12345", 200000, 300000);
        cars.addCar(driver, "Saab", null, "B67890", 100000, 200000);
        final Activity info = friendInfoFromRecommendations();
        // Two cars added on the backend make the header count read 座驾信息(2).
        host.waitFor(() -> Host.visibleTexts(info).contains("座驾信息(2)"));
        assertTrue(Host.visibleTexts(info).contains("花花ID：" + driver.userid));
    }

    @Test
    public void remarkSetFromFriendData() {
        final Activity info = friendInfoFromRecommendations();
        Host.touch(rightAction(info.getWindow().getDecorView()));
        Activity data = host.settle();
        assertEquals(SetFriendDataActivity.class, data.getClass());
        Activity remark = tap(data, "设置备注");
        EditText box = remark.findViewById(R.id.et_remark);
        box.setText("Boss of the garage");
        // The remark box keeps only ten characters: the 18-character "Boss of the garage" is cut
        // to "Boss of th" as soon as it is set.
        assertEquals("Boss of th", box.getText().toString());
        tap(remark, "保存");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Waiting for the remark screen to be destroyed makes sure the save has finished before
        // the backend is read.
        host.waitFor(() -> remark.isDestroyed());
        assertEquals("Boss of th", Host.server.state().part(com.dalreto.server.FriendViews.Friends.class).remark(me, driver));
    }

    @Test
    public void phoneContactsShowAddOrInviteAndSearch() {
        // Old Pal's number is 198, a space and n; Driver Book's is driver's mobile with a hyphen
        // after the third digit, so 13612345678 reads 136-12345678.
        PhoneBook.rows = new Object[][]{{"1", "Old Pal", "198 " + n},
                {"2", "Driver Book", driver.mobile.substring(0, 3) + "-" + driver.mobile.substring(3)}};
        // Registers PhoneBook under the contacts authority before the screen opens, so the
        // screen's contact queries are answered from rows.
        org.robolectric.Robolectric.buildContentProvider(PhoneBook.class).create(ContactsContract.AUTHORITY);
        final Activity contacts = tap(addFriendScreen(), "手机通讯录");
        assertEquals(PhoneContactsActivity.class, contacts.getClass());
        host.waitFor(() -> Host.visibleTexts(contacts).contains("Old Pal"));
        List<String> texts = Host.visibleTexts(contacts);
        assertTrue(texts.toString(), texts.contains("Driver Book") && texts.contains("邀请") && texts.contains("添加"));
        View invite = withText(contacts.getWindow().getDecorView(), "邀请");
        Host.touch(invite);
        host.settle();
        // Inviting stays on the contacts screen and only confirms with a toast.
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        Activity validate = tap(contacts, "添加");
        assertEquals(ApplyValidateActivity.class, validate.getClass());
        // Closing the validation screen returns to the contacts list for the search step.
        validate.finish();
        host.settle();
        Host.touch(contacts.findViewById(R.id.et_search));
        final Activity search = host.settle();
        assertEquals(com.dalreto.playcar.business.social.friend.PhoneContactsSearchActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.et_search)).setText("pal");
        // The lowercase keyword pal still finds Old Pal, so the filter ignores case, and Driver
        // Book, which lacks it, must not appear.
        host.waitFor(() -> Host.visibleTexts(search).contains("Old Pal"));
        assertTrue(!Host.visibleTexts(search).contains("Driver Book"));
    }

    @Test
    public void mailListShowsFriendsAndOpensOne() {
        Account second = Host.server.state().createAccount("133" + n);
        second.nickname = "Anna" + n;
        social().befriend(me, driver);
        social().befriend(me, second);
        Activity main = SocialTest.socialTab(host);
        Host.touch(main.findViewById(R.id.iv_mail));
        final Activity mail = host.settle();
        assertEquals(com.dalreto.playcar.business.common.mail.NewMailListActivity.class, mail.getClass());
        host.waitFor(() -> Host.visibleTexts(mail).contains(second.nickname));
        List<String> texts = Host.visibleTexts(mail);
        // Both friends must be listed, with second's nickname above driver's.
        assertTrue(texts.toString(), texts.indexOf(second.nickname) < texts.indexOf(driver.nickname));
        Activity user = tap(mail, driver.nickname);
        assertEquals(UserInfoActivity.class, user.getClass());
    }

    @Test
    public void recommendToFriendsPicksFromMailList() {
        Account second = Host.server.state().createAccount("133" + n);
        second.nickname = "Anna" + n;
        social().befriend(me, second);
        Activity info = friendInfoFromRecommendations();
        Host.touch(rightAction(info.getWindow().getDecorView()));
        Activity data = host.settle();
        final Activity mail = tap(data, "把他推荐给朋友");
        assertEquals(com.dalreto.playcar.business.mine.set.conceal.MailListActivity.class, mail.getClass());
        host.waitFor(() -> Host.visibleTexts(mail).contains(second.nickname));
        // The recommend list offers my friends but not driver, the user being recommended.
        assertTrue(!Host.visibleTexts(mail).contains(driver.nickname));
        tap(mail, second.nickname);
        // Pressing 完成 after picking second returns to the friend data screen.
        assertEquals(data, tap(mail, "完成"));
    }

    @Test
    public void remarkScreenFromUserInfoShowsTheirName() {
        social().befriend(me, driver);
        Activity main = host.launch();
        com.dalreto.playcar.business.mine.Ui.openTab(host, main, R.id.tv_home);
        Host.touch(main.findViewById(R.id.iv_mail));
        final Activity mail = host.settle();
        host.waitFor(() -> Host.visibleTexts(mail).contains(driver.nickname));
        com.dalreto.playcar.business.mine.Ui.tap(mail, driver.nickname);
        final Activity user = host.settle();
        assertEquals(UserInfoActivity.class, user.getClass());
        host.waitFor(() -> Host.visibleTexts(user).contains(driver.nickname));
        // The user info screen's entry is reached through its data binding field mboundView20;
        // touching it opens the friend data screen.
        Host.touch(com.dalreto.playcar.business.mine.Ui.view(com.dalreto.playcar.business.mine.Ui.binding(user), "mboundView20"));
        Activity data = host.settle();
        com.dalreto.playcar.business.mine.Ui.tap(data, "设置备注");
        Activity remark = host.settle();
        // The remark screen shows driver's current nickname after 昵称：.
        assertTrue(Host.visibleTexts(remark).toString(), Host.visibleTexts(remark).contains("昵称：" + driver.nickname));
    }
}

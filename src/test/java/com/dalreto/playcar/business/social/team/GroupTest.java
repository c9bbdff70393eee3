/*
 * Robolectric tests of group features: listing groups, the multi-step create flow, member removal
 * and invites, admins, the group QR code and scanning, and edits to the group's name, notice,
 * tags, classification, avatar and find mode. Each test seeds accounts, friendships, cars or
 * groups directly on the in-process server, then reaches its screen through the navigation helpers
 * near the end of the file. Each helper taps a view and takes the newly opened activity from
 * host.settle(). Texts, toasts or server records are then asserted. The local group table, sync
 * times and preferences outlive a test, so setup wipes them and teardown finishes every open
 * screen; scanScreenAs swaps in a new Host signed in as another account partway through a test.
 */
package com.dalreto.playcar.business.social.team;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.Ui;
import com.dalreto.playcar.business.social.team.create.ChooseMemberActivity;
import com.dalreto.playcar.business.social.team.create.GroupClassifyActivity;
import com.dalreto.playcar.business.social.team.create.SearchAddressActivity;
import com.dalreto.playcar.business.social.team.create.TeamIntroduceActivity;
import com.dalreto.playcar.business.social.team.create.TeamNameActivity;
import com.dalreto.playcar.business.social.team.edit.EditGroupDataActivity;
import com.dalreto.playcar.business.social.zxing.ScanCodeActivity;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SQLiteDBHelper;
import com.dalreto.server.Account;
import com.dalreto.server.GroupViews;
import com.dalreto.server.SocialViews;
import com.example.mediapicker.entity.Media;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    private Host host;
    private Account me;
    private Account ming;
    /**
     * Two further accounts; setup gives them nicknames but no friendship or group.
     */
    private Account hong;

    @Before
    public void users() {
        SPUtils.getInstance().clear();
        SQLiteDBHelper db = SQLiteDBHelper.getInstance();   // the local group list and its sync time outlive a test
        db.getWritableDatabase().delete(SQLiteDBHelper.GROUPS_TABLE, null, null);
        db.getWritableDatabase().delete(SQLiteDBHelper.SYNCTIME_TABLE, null, null);
        db.closeDB();
        db.closeDB();
        host = new Host();
        // Up to six digits, not zero-padded, placed between "1370" and a per-account final digit:
        // n = 123456 gives "13701234561", "…2" and "…3" for the three accounts.
        String n = String.valueOf(System.nanoTime() % 1000000);
        me = host.signIn("1370" + n + "1");
        me.nickname = "老周";
        ming = Host.server.state().createAccount("1370" + n + "2");
        ming.nickname = "阿明";
        hong = Host.server.state().createAccount("1370" + n + "3");
        hong.nickname = "小红";
    }

    /** Closes this test's screens, so their IM observers do not sync the shared local group list later. */
    @After
    public void closeScreens() {
        // Finishes whichever activity is on top, then settles so the one beneath surfaces. The
        // loop stops once there is no activity or the top one is already finishing, so it never
        // finishes the same screen twice.
        for (Activity a = host.top(); a != null && !a.isFinishing(); a = host.top()) {
            a.finish();
            host.settle();
        }
    }

    @Test
    public void myGroupsAreListed() {
        // The creator counts as a member: the first group, created by 阿明 with two others, shows
        // "(3)", and this account's own group with one other shows "(2)".
        GroupViews.create(Host.server.state(), ming, "越野一队", me, hong);
        GroupViews.create(Host.server.state(), me, "我的车队", hong);
        List<String> texts = Host.visibleTexts(groupList());
        assertTrue(texts.toString(), texts.contains("越野一队") && texts.contains("(3)"));
        assertTrue(texts.toString(), texts.contains("我的车队") && texts.contains("(2)"));
    }

    @Test
    public void createGroupWithTwoFriendsAtAPlace() {
        SocialViews.Social social = Host.server.state().part(SocialViews.Social.class);
        // Both must be friends, or the member-choice screen would have no one to tick.
        social.befriend(me, ming);
        social.befriend(me, hong);
        ChooseMemberActivity choose = chooseMembers("周末自驾");
        click(choose, "阿明");
        click(choose, "小红");
        // The create button's label counts the ticked friends, two here.
        click(choose, "创建(2)");
        Activity chat = host.settle();
        assertEquals("群创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.visibleTexts(chat).toString(), Host.visibleTexts(chat).contains("周末自驾"));
        List<String> data = Host.visibleTexts(groupData(info(chat)));
        // The group data shows the place 外滩 picked by chooseMembers alongside the group name.
        assertTrue(data.toString(), data.contains("外滩") && data.contains("周末自驾"));
    }

    /** A friend picked from the search while the friend list is folded is chosen, and shows ticked when the list opens again. */
    @Test
    public void friendPickedBySearchWhileTheListIsFolded() {
        SocialViews.Social social = Host.server.state().part(SocialViews.Social.class);
        social.befriend(me, ming);
        social.befriend(me, hong);
        ChooseMemberActivity choose = chooseMembers("折叠自驾");
        RecyclerView friends = (RecyclerView) choose.findViewById(R.id.rv_friends);
        // Waits until the friend list has loaded before folding it, so the fold below hides rows
        // that were actually shown.
        rowWith(friends, "阿明");
        click(choose, "好友列表");
        // Folded, the list no longer shows the friend.
        assertTrue(byText(friends, "阿明") == null);
        // Picks the friend from search results while the list stays folded; the tick must carry
        // over to the friend row when the list reopens.
        choose.binding.etSearch.setText("阿明");
        host.waitFor(() -> byText(choose.binding.rvSearch, "阿明") != null);
        Ui.tap(choose.binding.rvSearch, "阿明");
        click(choose, "好友列表");
        assertTrue(Host.viewOfType(rowWith(friends, "阿明"), android.widget.CheckBox.class).isChecked());
        assertTrue(!Host.viewOfType(rowWith(friends, "小红"), android.widget.CheckBox.class).isChecked());
        assertTrue(Host.visibleTexts(choose).contains("创建(1)"));
    }

    /** 下一步 stays off (a finger's tap does nothing) until the group has a name that is not only spaces. */
    @Test
    public void aGroupNeedsAName() {
        TeamNameActivity name = teamName();
        pickAvatar(name);
        // A name of only spaces must leave 下一步 disabled; a real name then enables it.
        name.binding.etName.setText("   ");
        host.settle();
        assertTrue(!Ui.find(root(name), "下一步").isEnabled());
        name.binding.etName.setText("周末");
        host.settle();
        assertTrue(Ui.find(root(name), "下一步").isEnabled());
    }

    @Test
    public void aPlaceMustBeChosen() {
        Activity select = selectAddress(teamName());
        // Tapping 选择 with nothing chosen must toast 请先选择地址 and keep the address screen open.
        click(select, "选择");
        assertEquals("请先选择地址", ShadowToast.getTextOfLatestToast());
        assertEquals(select, host.settle());
    }

    /** The map's my-location button before any position is known leaves the screen as it is. */
    @Test
    public void myLocationBeforeAFixKeepsTheAddressScreen() {
        Activity select = selectAddress(teamName());
        // The view after the map in the map's parent is the button under test.
        Host.touch(((ViewGroup) select.findViewById(R.id.map_view).getParent()).getChildAt(1));
        assertEquals(select, host.settle());
    }

    @Test
    public void ownerRenamesTheGroup() {
        GroupViews.create(Host.server.state(), me, "周末车队", hong);
        Activity edit = editGroupData("周末车队");
        click(edit, "群名称");
        Activity rename = host.settle();
        ((TextView) firstEdit(root(rename))).setText("山路车队");
        click(rename, "保存");
        host.settle();
        // The edit screen updates only after the server answers, so the new name is awaited rather
        // than read.
        host.waitFor(() -> Host.visibleTexts(edit).contains("山路车队"));
    }

    @Test
    public void aGroupNameCannotBeEmpty() {
        GroupViews.create(Host.server.state(), me, "改名车队", hong);
        click(editGroupData("改名车队"), "群名称");
        Activity rename = host.settle();
        ((TextView) firstEdit(root(rename))).setText("");
        click(rename, "保存");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertEquals(rename, host.settle());
    }

    @Test
    public void ownerRemovesAMember() {
        GroupViews.create(Host.server.state(), me, "删人车队", ming, hong);
        Activity info = info(chat("删人车队"));
        click(info, "全部群成员（3）");
        MemberListActivity members = (MemberListActivity) host.settle();
        // The toolbar's right button opens a menu; 删除成员 switches the list into tick-to-delete
        // mode.
        Host.touch(toolbarRight(members));
        Ui.tapInDialog("删除成员");
        host.settle();
        Host.touch(Host.viewOfType(rowWith(members.binding.recycleViewMember, "阿明"), android.widget.CheckBox.class));
        // The delete button's label counts the ticked rows, one here.
        click(members, "删除（1）");
        Ui.tapInDialog("确定");
        host.settle();
        assertEquals("群成员已移除", ShadowToast.getTextOfLatestToast());
        members.onBackPressed();
        host.settle();
        // Back on the info screen, the member count drops from 3 to 2 once it refreshes.
        host.waitFor(() -> Host.visibleTexts(info).contains("全部群成员（2）"));
    }

    /** Two members removed one after the other through their rows' swiped-out 移除. */
    @Test
    public void ownerRemovesTwoMembersOneAfterTheOther() {
        GroupViews.create(Host.server.state(), me, "删人车队", ming, hong);
        click(info(chat("删人车队")), "全部群成员（3）");
        MemberListActivity members = (MemberListActivity) host.settle();
        for (String who : new String[]{"阿明", "小红"}) {
            // Looked up fresh on each pass, because removing the first member changes the list's
            // rows.
            View row = rowWith(members.binding.recycleViewMember, who);
            // The swipe reveals the row's 移除 action, which the next tap hits.
            swipeLeft(row);
            Ui.tap(row, "移除");
            Ui.tapInDialog("确定");
            host.settle();
            // The toast names the removed member, e.g. "群成员阿明已移除".
            assertEquals("群成员" + who + "已移除", ShadowToast.getTextOfLatestToast());
            assertTrue(!Host.visibleTexts(members).contains(who));
        }
    }

    /** 邀请新成员 → 邀请密友: a touch on each friend's box ticks them, and 完成 invites both. */
    @Test
    public void ownerInvitesTwoFriendsByTheirBoxes() {
        SocialViews.Social social = Host.server.state().part(SocialViews.Social.class);
        social.befriend(me, ming);
        social.befriend(me, hong);
        // The group starts with only its owner; create returns the group id that the invitations
        // must carry.
        String group = GroupViews.create(Host.server.state(), me, "邀请车队");
        click(info(chat("邀请车队")), "邀请新成员");
        click(host.settle(), "邀请密友");
        Activity mail = host.settle();
        RecyclerView rows = (RecyclerView) mail.findViewById(R.id.recycleView_mail);
        Host.touch(Host.viewOfType(rowWith(rows, "阿明"), android.widget.CheckBox.class));
        Host.touch(Host.viewOfType(rowWith(rows, "小红"), android.widget.CheckBox.class));
        click(mail, "完成");
        assertEquals("邀请已发出", ShadowToast.getTextOfLatestToast());
        for (Account friend : new Account[]{ming, hong}) {
            // Each invited friend must hold exactly one application: a group invite for this
            // group.
            List<SocialViews.Application> invites = social.applicationsTo(friend);
            assertEquals(1, invites.size());
            assertEquals(SocialViews.INVITE_GROUP, invites.get(0).type);
            assertEquals(group, invites.get(0).groupid);
        }
    }

    @Test
    public void searchMembersByName() {
        GroupViews.create(Host.server.state(), me, "搜人车队", ming, hong);
        click(info(chat("搜人车队")), "全部群成员（3）");
        MemberListActivity members = (MemberListActivity) host.settle();
        // Filtering runs as the text changes; only the matching member stays visible.
        members.binding.etSearch.setText("小红");
        host.settle();
        List<String> found = Host.visibleTexts(members);
        assertTrue(found.toString(), found.contains("小红") && !found.contains("阿明"));
    }

    @Test
    public void ownerMakesAMemberAdmin() {
        GroupViews.create(Host.server.state(), me, "管理车队", ming, hong);
        click(info(chat("管理车队")), "管理群");
        click(host.settle(), "管理员");
        // Choosing 小红 from the candidates returns to the admin list with a 添加成功 toast; 阿明 was not
        // picked and must not appear.
        click(host.settle(), "添加管理员");
        click(host.settle(), "小红");
        Activity admins = host.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        host.waitFor(() -> Host.visibleTexts(admins).contains("小红"));
        assertTrue(!Host.visibleTexts(admins).contains("阿明"));
    }

    @Test
    public void carSeriesOfTheGroupAndTheirDrivers() {
        com.dalreto.server.MineViews.Data cars = Host.server.state().part(com.dalreto.server.MineViews.Data.class);
        // Two members drive the same series and the owner another, so the series screen reads "宝马
        // 2人" and "奥迪 1人".
        cars.addCar(ming, "宝马", null, "沪A12345", 0, 0);
        cars.addCar(hong, "宝马", null, "沪B12345", 0, 0);
        cars.addCar(me, "奥迪", null, "沪C12345", 0, 0);
        GroupViews.create(Host.server.state(), me, "车系车队", ming, hong);
        click(groupData(info(chat("车系车队"))), "成员车辆");
        Activity series = host.settle();
        List<String> rows = Host.visibleTexts(series);
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("宝马", "2人", "奥迪", "1人")));
        click(series, "宝马");
        Activity drivers = host.settle();
        assertTrue(Host.visibleTexts(drivers).contains("阿明") && Host.visibleTexts(drivers).contains("小红"));
        // The drivers list of 宝马 holds only those two members; the owner 老周, who drives 奥迪, must
        // not appear.
        assertTrue(!Host.visibleTexts(drivers).contains("老周"));
    }

    @Test
    public void memberSetsNicknameInGroup() {
        // 阿明 owns this group, so the signed-in account joins as an ordinary member setting only
        // its own nickname.
        GroupViews.create(Host.server.state(), ming, "夜骑小队", me);
        Activity info = info(chat("夜骑小队"));
        click(info, "我在本群的昵称");
        Activity nick = host.settle();
        ((TextView) firstEdit(root(nick))).setText("老司机");
        click(nick, "保存");
        host.settle();
        host.waitFor(() -> Host.visibleTexts(info).contains("老司机"));
    }

    @Test
    public void groupCodeScannedByAnotherUserLeadsToJoinRequest() {
        GroupViews.create(Host.server.state(), me, "扫码车队", hong);
        Activity code = groupCode("扫码车队");
        // The text is read from the code's pixels, so the test checks what is actually drawn.
        String text = decode(((ImageView) code.findViewById(R.id.imgBarCode)));

        // Scans as 阿明, who is not in the group, so the scan leads to the group data with a join
        // option.
        Activity data = scanAs(ming, text);
        assertTrue(Host.visibleTexts(data).toString(), Host.visibleTexts(data).contains("扫码车队"));
        click(data, "申请加入");
        click(host.settle(), "发送");
        host.settle();
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The join request arrives as an application to the group's owner, with 阿明 as applicant.
        SocialViews.Application apply = Host.server.state().part(SocialViews.Social.class).applicationsTo(me).get(0);
        assertEquals(SocialViews.APPLY_GROUP, apply.type);
        assertEquals(ming.userid, apply.userid);
    }

    /** The scan screen, left for the album and come back to, still reads a code the camera sees. */
    @Test
    public void scanReadsACodeAfterComingBackFromTheAlbum() {
        GroupViews.create(Host.server.state(), me, "相册车队", hong);
        // Kept as a bitmap, to be fed to the scanner as a camera frame once the scan screen is
        // shown again.
        Bitmap code = ((BitmapDrawable) ((ImageView) groupCode("相册车队").findViewById(R.id.imgBarCode)).getDrawable()).getBitmap();
        ScanCodeActivity scan = scanScreenAs(ming);
        // The scan screen's toolbar right button opens the media picker; backing out of it must
        // return to the same scan activity.
        Host.touch(toolbarRight(scan));
        Activity picker = host.settle();
        assertEquals(com.example.mediapicker.PickerActivity.class, picker.getClass());
        picker.onBackPressed();
        assertEquals(scan, host.settle());
        // A preview frame holding the code must still decode after the return and open the group
        // data.
        scan.binding.zxingView.onPreviewFrame(code);
        Activity data = host.settle();
        assertTrue(Host.visibleTexts(data).toString(), Host.visibleTexts(data).contains("相册车队"));
    }

    @Test
    public void aResetGroupCodeNoLongerWorks() {
        GroupViews.create(Host.server.state(), me, "换码车队", hong);
        Activity code = groupCode("换码车队");
        String old = decode((ImageView) code.findViewById(R.id.imgBarCode));
        Host.touch(toolbarRight(code));
        Ui.tapInDialog("重置二维码");
        // The image is replaced only after the server answers, so the test waits until its decoded
        // text differs from the old one.
        host.waitFor(() -> !old.equals(decode((ImageView) code.findViewById(R.id.imgBarCode))));

        // Scanning the old text must leave the scan screen on top with 二维码已失效.
        assertEquals(ScanCodeActivity.class, scanAs(ming, old).getClass());
        assertEquals("二维码已失效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownerWritesTheNoticeButNotAnEmptyOne() {
        GroupViews.create(Host.server.state(), me, "公告车队", hong);
        Activity edit = editGroupData("公告车队");
        click(edit, "群公告");
        Activity remark = host.settle();
        // Saving an empty notice must toast 请输入群简介 and keep the screen open; a non-empty one saves
        // and finishes it.
        click(remark, "保存");
        assertEquals("请输入群简介", ShadowToast.getTextOfLatestToast());
        ((TextView) firstEdit(root(remark))).setText("周六早上八点集合");
        click(remark, "保存");
        host.settle();
        assertTrue(remark.isFinishing());
        host.waitFor(() -> Host.visibleTexts(edit).contains("周六早上八点集合"));
    }

    @Test
    public void ownerLimitsHowTheGroupIsFound() {
        GroupViews.create(Host.server.state(), me, "隐身车队", hong);
        click(info(chat("隐身车队")), "管理群");
        Activity manage = host.settle();
        click(manage, "查找方式");
        Activity way = host.settle();
        // The row shows the current find mode; tapping it opens a dialog of choices.
        click(way, "可通过群ID和群名称查找");
        Ui.tapInDialog("仅可通过群ID查找");
        host.waitFor(() -> Host.visibleTexts(way).contains("仅可通过群ID查找"));
        way.onBackPressed();
        host.settle();
        // The management screen must show the new mode once it is returned to.
        host.waitFor(() -> Host.visibleTexts(manage).contains("仅可通过群ID查找"));
    }

    @Test
    public void ownerTagsTheGroupFromSuggestions() {
        GroupViews.create(Host.server.state(), me, "标签车队", hong);
        Activity edit = editGroupData("标签车队");
        click(edit, "群标签");
        Activity tags = host.settle();
        click(tags, "自驾游");
        click(tags, "越野");
        host.settle();
        // Two suggestions ticked against a limit of 5 read "群标签(2/5)".
        assertTrue(Host.visibleTexts(tags).toString(), Host.visibleTexts(tags).contains("群标签(2/5)"));
        click(tags, "完成");
        host.settle();
        host.waitFor(() -> Host.visibleTexts(edit).containsAll(java.util.Arrays.asList("自驾游", "越野")));
    }

    @Test
    public void groupPlaceOnTheMap() {
        GroupViews.create(Host.server.state(), ming, "地图车队", me);
        click(groupData(info(chat("地图车队"))), "群地点");
        Activity map = host.settle();
        // The test sets no place for this group, so the text shown is whatever place the server
        // holds for it.
        assertTrue(Host.visibleTexts(map).toString(), Host.visibleTexts(map).contains("上海市黄浦区外滩街道中山东一路12号外滩"));
    }

    @Test
    public void ownerChangesTheGroupAvatar() {
        GroupViews.create(Host.server.state(), me, "头像车队", hong);
        EditGroupDataActivity edit = (EditGroupDataActivity) editGroupData("头像车队");
        // The group avatar screen opens with its picture choices already offered.
        click(edit, "群头像");        // the screen opens with its picture choices
        Activity avatar = host.settle();
        fromAlbum();
        avatar.onBackPressed();
        host.settle();
        // The picked PNG reaches the view model's group info as an avatar string starting with
        // "data:image/png".
        host.waitFor(() -> String.valueOf(edit.binding.getViewModel().groupInfo.get().getAvatar()).startsWith("data:image/png"));
    }

    @Test
    public void ownerChangesTheClassification() {
        GroupViews.create(Host.server.state(), me, "分类车队", hong);
        Activity edit = editGroupData("分类车队");
        click(edit, "群分类");
        // The classification screen finishes after 确定, and the edit screen then shows the chosen
        // 露营.
        GroupClassifyActivity classify = (GroupClassifyActivity) host.settle();
        click(classify, "露营");
        click(classify, "确定");
        host.settle();
        assertTrue(classify.isFinishing());
        host.waitFor(() -> Host.visibleTexts(edit).contains("露营"));
    }

    /** No first-commit line opens the introduction step; it is opened with the extras it reads. */
    @Test
    public void groupCreatedWithAnIntroduction() {
        // The main screen is launched first, so the directly started intro screen has the app
        // behind it.
        host.launch();
        TeamIntroduceActivity intro = (TeamIntroduceActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), TeamIntroduceActivity.class)
                .putExtra(TeamIntroduceActivity.PARAMETER_NAME, "简介车队")
                .putExtra(TeamIntroduceActivity.PARAMETER_ADDRESS, "外滩")
                .putExtra(TeamIntroduceActivity.PARAMETER_LAT, "31.24")
                .putExtra(TeamIntroduceActivity.PARAMETER_LNG, "121.49")
                .putExtra(TeamIntroduceActivity.PARAM_GROUP_CLASSIFY_ID, "5")
                .putExtra(TeamIntroduceActivity.PARAM_USER_IDS, ming.userid));
        intro.binding.etRemark.setText("每周六早上跑山");
        // The toolbar's right button creates the group from the extras plus the typed
        // introduction, then opens the group chat.
        Host.touch(toolbarRight(intro));
        Activity chat = host.settle();
        assertEquals("群创建成功", ShadowToast.getTextOfLatestToast());
        List<String> data = Host.visibleTexts(groupData(info(chat)));
        assertTrue(data.toString(), data.contains("简介车队") && data.contains("每周六早上跑山"));
    }

    // ------------------------------------------------------------ navigation

    /** The group list, opened as MailListViewModel.toGroups() would open it (no first-commit click calls that). */
    private GroupListActivity groupList() {
        host.launch();
        // The extra "type" set to 1 is what this list is started with here.
        return (GroupListActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class).putExtra("type", 1));
    }

    /** From the group list: + (create), first classification, next. */
    private TeamNameActivity teamName() {
        // The group list's toolbar right button starts creation; 下一步 on the classification screen
        // moves on with no classification tapped.
        Host.touch(groupList().binding.toolbar.tvToolbarRight);
        click(host.settle(), "下一步");
        return (TeamNameActivity) host.settle();
    }

    /** The create steps up to the member choice: avatar, name, a place found by search, 下一步. */
    private ChooseMemberActivity chooseMembers(String group) {
        TeamNameActivity name = teamName();
        pickAvatar(name);
        name.binding.etName.setText(group);
        Activity select = selectAddress(name);
        Host.touch(select.findViewById(R.id.et_search));
        SearchAddressActivity search = (SearchAddressActivity) host.settle();
        // A search for 外滩 returns addresses; the first result is taken, then the first nearby
        // place on the address screen.
        search.binding.etSearch.setText("外滩");
        host.settle();
        Host.touch(search.binding.rvAddress.getChildAt(0));
        host.settle();
        Host.touch(((RecyclerView) select.findViewById(R.id.rv_nearby)).getChildAt(0));
        click(select, "选择");
        host.settle();
        // Confirms the chosen place reached the name screen before moving to member choice.
        assertTrue(Host.visibleTexts(name).contains("外滩"));
        click(name, "下一步");
        return (ChooseMemberActivity) host.settle();
    }

    /** The group's place row of the create screen. */
    private Activity selectAddress(TeamNameActivity name) {
        Host.touch(Ui.view(name.binding, "mboundView3"));
        return host.settle();
    }

    /** Taps the group's row in the group list once the backend's answer has brought it in. */
    private Activity chat(String name) {
        // Starts from a freshly opened group list each time, so the row reflects the server's
        // current groups.
        Activity list = groupList();
        click(list, name);
        return host.settle();
    }

    private Activity info(Activity chat) {
        // The chat's first toolbar button opens the group's info screen.
        Host.touch(((ViewGroup) chat.findViewById(R.id.nim_toolbar_buttons)).getChildAt(0));
        return host.settle();
    }

    /** The group's head row of the chat info. */
    private Activity groupData(Activity info) {
        // Waits until the info screen's group text has loaded, since touching the head row earlier
        // would open the data screen without the group.
        host.waitFor(() -> !((TextView) Ui.view(Ui.binding(info), "mboundView3")).getText().toString().isEmpty());
        Host.touch(Ui.view(Ui.binding(info), "mboundView1"));
        return host.settle();
    }

    /** Info, group management, edit group data. */
    private Activity editGroupData(String group) {
        click(info(chat(group)), "管理群");
        click(host.settle(), "编辑群资料");
        return host.settle();
    }

    /** Info, invite, face-to-face code. */
    private Activity groupCode(String group) {
        click(info(chat(group)), "邀请新成员");
        click(host.settle(), "面对面扫码进群");
        return host.settle();
    }

    /** Another user, from the start: messages tab, +, scan, and the scan view reading the text. */
    private Activity scanAs(Account user, String text) {
        ScanCodeActivity scan = scanScreenAs(user);
        scan.onScanQRCodeSuccess(text);
        return host.settle();
    }

    /** Another user, from the start: messages tab, +, scan. */
    private ScanCodeActivity scanScreenAs(Account user) {
        // Finishes this account's screens, then replaces host with one signed in as the given
        // user; every later call in the test, and the teardown, act through that new host.
        closeScreens();
        host = new Host();
        host.signIn(user.mobile);
        Activity main = host.launch();
        Ui.openTab(host, main, R.id.tv_home);
        Host.touch(main.findViewById(R.id.iv_add));
        click(host.settle(), "扫一扫");
        return (ScanCodeActivity) host.settle();
    }

    /** The avatar icon, the album entry, and the picker handing back one picture. */
    private void pickAvatar(TeamNameActivity name) {
        Host.touch(Ui.view(name.binding, "mboundView1"));
        host.settle();
        fromAlbum();
    }

    /** The picture choices' album entry, and the picker handing back one picture. */
    private void fromAlbum() {
        Ui.tapInDialog("相册");
        Activity picker = host.settle();
        ArrayList<Media> pics = new ArrayList<>();
        // The picture returned is a real PNG written by picture(), passed under the result key
        // "select_result" that the caller reads.
        pics.add(new Media(picture(), "g.png", 0, 1, 10, 1, "pics"));
        // Setting the result before finishing hands the pick back to the screen that opened the
        // picker.
        picker.setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", pics));
        picker.finish();
        host.settle();
    }

    // ------------------------------------------------------------ helpers

    private static View toolbarRight(Activity a) {
        // Takes the first Toolbar in the content view and reads its included layout's binding to
        // reach the right-hand text button.
        com.dalreto.frame.databinding.IncludeToolbarBinding toolbar = android.databinding.DataBindingUtil.getBinding(
                Host.viewOfType(root(a), android.support.v7.widget.Toolbar.class));
        return toolbar.tvToolbarRight;
    }

    /** The list row showing text, once the backend's answer has brought it in. */
    private View rowWith(RecyclerView rows, String text) {
        // Waits for the text to appear, then climbs from the text view to the list's direct child,
        // so the caller gets the whole row.
        host.waitFor(() -> byText(rows, text) != null);
        View v = byText(rows, text);
        while (v.getParent() != rows) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A finger drawn across the row from its right edge to its left, as a user opens the row's menu. */
    private void swipeLeft(View row) {
        int[] xy = new int[2];
        row.getLocationInWindow(xy);
        // Inset 10 pixels from each edge at the row's vertical middle: a row at x = 0 that is 1080
        // wide yields right = 1070, left = 10, with a midpoint of 540.
        float right = xy[0] + row.getWidth() - 10, left = xy[0] + 10, y = xy[1] + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        View root = row.getRootView();
        // Events go to the root view with times 0, 20, 40 and 60 ms after down, so the list and
        // its rows see the gesture as a finger would make it.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (right + left) / 2, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, left, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, left, y, 0));
        host.settle();
    }

    private static ViewGroup root(Activity a) {
        // The first child of the content frame is the activity's own layout root.
        return (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A finger's tap on the view showing text, once the backend's answer has brought it in. */
    private void click(Activity a, String text) {
        // Waits for the text anywhere in the window before tapping, then settles so any screen it
        // opens becomes host's top.
        host.waitFor(() -> byText(a.getWindow().getDecorView(), text) != null);
        Ui.tap(a, text);
        host.settle();
    }

    private static View byText(View v, String text) {
        return com.dalreto.playcar.Host.viewWithText(v, text);
    }

    private static View firstEdit(View v) {
        return Host.viewOfType(v, android.widget.EditText.class);
    }

    private static String picture() {
        try {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "g.png");
            FileOutputStream out = new FileOutputStream(f);
            // A blank 4×4 PNG in the cache directory is enough for the pickers to accept it.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return f.getPath();
        } catch (java.io.IOException e) {
            // Rethrown unchecked, so a test that cannot write the file fails at once.
            throw new IllegalStateException(e);
        }
    }

    /** Reads the QR code on screen as a phone camera would. */
    private static String decode(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the bitmap's ARGB pixels row by row, with the stride equal to the width.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // The PURE_BARCODE hint has the reader treat the image as the code alone, without
            // searching for it in a scene.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                    java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        } catch (com.google.zxing.NotFoundException e) {
            // No readable code fails the test with a plain message.
            throw new AssertionError("no QR code on screen");
        }
    }
}

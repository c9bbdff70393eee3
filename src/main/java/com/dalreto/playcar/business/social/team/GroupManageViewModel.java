/*
 * Backs the group management screen. It holds the current group, filters its members down to
 * admins for the strip, and opens the edit, admin, find-way and owner-transfer screens with the
 * group passed in a Bundle. The constructor filters the passed group before any adapter exists,
 * and setAdapter then fills the strip. Each loadData refetches the group from the server and runs
 * the same filtering. The mute switch resends the group's settings with only ban_speak flipped and
 * stores the new value once the server accepts it.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.business.social.team.edit.EditGroupDataActivity;
import com.dalreto.playcar.business.social.team.edit.EditGroupFindWayActivity;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupManageViewModel extends BaseViewModel {
    /**
     * Set only by getAdminList, which replaces the bean's member list with admins; every
     * navigation and request method reads it.
     */
    public ObservableField<GroupInfoBean> groupInfo = new ObservableField<>();
    public ObservableField<String> findTypeText = new ObservableField<>("");
    public GroupManageAdminAdapter mAdapter;
    /**
     * Text of the form 共N人 with N the admin count; left unchanged when the group has no member
     * list.
     */
    public ObservableField<String> adminCount = new ObservableField<>("共0人");

    /**
     * Labels from the group_find_type array, indexed by the group's find_type.
     */
    private List<String> mItems;

    public GroupManageViewModel(Context context, GroupInfoBean group) {
        super(context);
        // Runs before mAdapter is set, so it only stores the filtered group; setAdapter passes the
        // list on later.
        getAdminList(group);
        mItems = Arrays.asList(context.getResources().getStringArray(R.array.group_find_type));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadData();
    }

    public void toAdminList() {
        if (groupInfo.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("parameter_group_info", groupInfo.get());
            bundle.putInt("type", MemberListActivity.TYPE_ADMIN_MANAGE);
            // Both admin screens use request code 101, which the activity answers with a reload.
            startActivityForResult(MemberListActivity.class, bundle, 101);
        }
    }

    public void toAddAdmin() {
        if (groupInfo.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("parameter_group_info", groupInfo.get());
            bundle.putInt("type", MemberListActivity.TYPE_ADMIN_ADD);
            startActivityForResult(MemberListActivity.class, bundle, 101);
        }
    }

    public void toEditGroup() {
        if (groupInfo.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("parameter_group_id", groupInfo.get().getGroupid());
            // Only the group id goes to the edit screen, unlike the other screens, which get the
            // whole bean.
            startActivityForResult(EditGroupDataActivity.class, bundle, GroupManageActivity.REQ_DATA_EDIT);
        }
    }

    public void toFindWay() {
        if(groupInfo.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(GroupManageActivity.KEY_GROUP_INFO, groupInfo.get());
            startActivityForResult(EditGroupFindWayActivity.class, bundle, GroupManageActivity.REQ_DATA_EDIT);
        }
    }

    public void toAssignmentGroupOwner() {
        if (groupInfo.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", MemberListActivity.TYPE_ASSIGNMENT_GROUP_OWNER);
            bundle.putSerializable("parameter_group_info", groupInfo.get());
            // Request code 102 makes the activity reload and then close after the transfer.
            startActivityForResult(MemberListActivity.class, bundle, 102);
        }
    }


    public void setShutUp() {
        // Flips the mute state: 0 becomes 1, and any other value becomes 0.
        int afterState = groupInfo.get().getBan_speak() == 0 ? 1 : 0;
        setGroupInfo(afterState);
    }

    private void setGroupInfo(final int ban_speak) {
        String mToken = SPUtils.getInstance().getToken();
        // The current is_hide and find_type are sent back unchanged so only ban_speak changes; the
        // local bean is updated only on success, so a failed call leaves the stored state as it
        // was.
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .setGroupInfo("group/setGroupInfo", mToken, groupInfo.get().getGroupid(), "", null,
                        null, null, null, groupInfo.get().getIs_hide(), ban_speak,
                        groupInfo.get().getFind_type(), null,null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {

                    @Override
                    public void taskSuccess(BasicBean result) {
                        groupInfo.get().setBan_speak(ban_speak);
                    }
                });
    }


    public void loadData() {
        String mToken = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .getGroupInfo("group/getGroupInfo", mToken, groupInfo.get().getGroupid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GroupInfoBean>(context) {

                    @Override
                    public void taskSuccess(GroupInfoBean result) {
                        getAdminList(result);
                        // Reads groupInfo after getAdminList has replaced it with the result, so
                        // the label matches the fresh find_type; the value must be a valid index
                        // into mItems.
                        findTypeText.set(mItems.get(groupInfo.get().getFind_type()));
                    }
                });
    }

    private void getAdminList(GroupInfoBean group) {
        List<FriendInfoBean> memberList = group.getMember_list();
        List<FriendInfoBean> adminList = new ArrayList<>();
        if (memberList != null) {
            for (FriendInfoBean friend : memberList) {
                // Only members with role 1 or 2 are kept.
                if (friend.getRole() == 1 || friend.getRole() == 2) {
                    adminList.add(friend);
                }
            }
            // higher role first, then most recent last_time first
            Collections.sort(adminList, new Comparator<FriendInfoBean>() {
                @Override
                public int compare(FriendInfoBean o1, FriendInfoBean o2) {
                    if (o1.getRole() == o2.getRole()) {
                        // The long difference is narrowed to int for the result: o1 at 100 and o2
                        // at 200 gives 100, so o2 sorts first.
                        long tmp = o2.getLast_time() - o1.getLast_time();
                        return (int) tmp;
                    } else {
                        return o2.getRole() - o1.getRole();
                    }
                }
            });
            // The group bean now carries admins only, which is what setAdapter later reads.
            group.setMember_list(adminList);
            if (mAdapter != null) {
                mAdapter.setMemberList(group.getMember_list());
            }
            adminCount.set("共" + adminList.size() + "人");
        }

        groupInfo.set(group);
    }

    public GroupManageAdminAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(GroupManageAdminAdapter adapter) {
        mAdapter = adapter;
        // Requires groupInfo to be set, which the constructor already did.
        mAdapter.setMemberList(groupInfo.get().getMember_list());
    }

}

/*
 * Backs a group member list screen: it loads the group's members from the server, filters them by
 * the screen mode given as type, sorts them and hands them to a list adapter. The adapter must be
 * set through setmAdapter before onCreate, because onCreate starts the load and the mode 6 branch
 * calls the adapter straight away. mBaseList holds the filtered remote list and is the source for
 * both keyword search and the search screens, while mList holds whatever is shown now. Text typed
 * into search_word is matched against mBaseList, and clearing it shows mBaseList again. The
 * remaining methods send invite, manager, removal, transfer and quit requests: the list-taking
 * invite and manager methods subscribe themselves and close the activity on success, and the
 * others return the observable for the caller to subscribe.
 */
package com.dalreto.playcar.business.social.team;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.GroupMemberListBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.social.search.SearchActivity;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.GroupMemberCpmparator;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SearchUtils;
import com.dalreto.playcar.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberListViewModel extends BaseViewModel {

    private GroupInfoBean mGroupInfo; // 群

    private List<FriendInfoBean> mList; // 成员列表

    private List<FriendInfoBean> mDeleteList = new ArrayList<>(); // 被选择的

    private ArrayList<FriendInfoBean> mBaseList= new ArrayList<>(); // 原始远程数据

    public ObservableField<String> search_word = new ObservableField<>();// 搜索关键字

    private MemberListAdapter mAdapter;

    public ObservableBoolean isShowSearchIcon = new ObservableBoolean(true); // 搜索图标显示

    public ObservableBoolean isShowEdit = new ObservableBoolean(false); // 编辑按钮显示

    private int mType; //  0：成员列表，4：添加管理员，5：新建群邀请，6：管理员列表，7：邀请群成员，8：移除群成员，

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private MemberDeleteAdapter memberDeleteAdapter;

    /**
     * Only stores the group and the mode; no request is made until onCreate runs.
     */
    public MemberListViewModel(Context context, GroupInfoBean groupInfoBean, int type) {
        super(context);
        mGroupInfo = groupInfoBean;
        mType = type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadData();
        // Runs before the member request returns, so mAdapter must already be set or this line
        // throws.
        if (6 == mType) {
            mAdapter.isFoot(true);
        }
        // Runs on every change of search_word. Null or empty text shows the search icon again and
        // restores the whole mBaseList; any other text hides the icon and filters mBaseList
        // through searchList.
        search_word.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (TextUtils.isEmpty(search_word.get())) {
                    isShowSearchIcon.set(true);
                    initData(mBaseList);
                } else {
                    isShowSearchIcon.set(false);
                    searchList();// 搜索群成员列表
                }
            }
        });
    }

    /**
     * Opens the search screen that matches mType.
     */
    public void toSearch() {
        Bundle bundle = new Bundle();
        // Each mode opens its own screen with its own request code, and a mode not listed here
        // opens nothing. Modes that open MemberListSearchActivity pass the mode under "type".
        // Modes that open SearchActivity pass "parameter_interface_type" 1 and a fixed
        // "parameter_data_type" instead.
        switch (mType) {
            case MemberListActivity.TYPE_MEMBER: // 成员列表
                // In member mode the search screen opens only while the adapter reports no checked
                // state; otherwise the tap does nothing.
                if (!mAdapter.getHasCheck()) {
                    // 搜索状态
                    bundle.putSerializable("parameter_group_info", mGroupInfo);
                    bundle.putInt("type", MemberListActivity.TYPE_MEMBER);
                    startActivityForResult(MemberListSearchActivity.class, bundle, MemberListActivity.REQUEST_MEMBER);
                }
                break;
            case MemberListActivity.TYPE_ASSIGNMENT_GROUP_OWNER: // 添加管理员
                // mBaseList is already filtered for this mode (here without the owner), so the
                // search screen only offers the same subset that is shown.
                bundle.putSerializable("parameter_base_data", mBaseList);
                bundle.putInt("parameter_interface_type", 1);
                bundle.putSerializable("parameter_group_info", mGroupInfo);
                bundle.putInt("parameter_data_type", 4);
                startActivityForResult(SearchActivity.class, bundle, MemberListActivity.REQUEST_ASSIGNMENT_GROUP_OWNER);
                break;
            case MemberListActivity.TYPE_ASSIGNMENT_GROUP_OWNER_QUIT: // 新建群邀请
                bundle.putSerializable("parameter_base_data", mBaseList);
                bundle.putInt("parameter_interface_type", 1);
                bundle.putSerializable("parameter_group_info", mGroupInfo);
                bundle.putInt("parameter_data_type", 5);
                startActivityForResult(SearchActivity.class, bundle, MemberListActivity.REQUEST_ASSIGNMENT_GROUP_OWNER_QUIT);
                break;
            case MemberListActivity.TYPE_ADMIN_MANAGE: // 管理员列表
                bundle.putSerializable("parameter_group_info", mGroupInfo);
                bundle.putInt("type", MemberListActivity.TYPE_ADMIN_MANAGE);
                bundle.putSerializable("parameter_admin_list", mBaseList);
                startActivityForResult(MemberListSearchActivity.class, bundle, MemberListActivity.REQUEST_ADD_MANAGE);
                break;
            case MemberListActivity.TYPE_AIT_SELECT: // 添加群成员
                bundle.putSerializable("parameter_base_data", mBaseList);
                bundle.putInt("parameter_interface_type", 1);
                bundle.putSerializable("parameter_group_info", mGroupInfo);
                bundle.putInt("parameter_data_type", 7);
                startActivityForResult(SearchActivity.class, bundle, MemberListActivity.REQUEST_AIT_SELECT);
                break;
            case MemberListActivity.TYPE_ADMIN_ADD: // 移除群成员
                bundle.putSerializable("parameter_group_info", mGroupInfo);
                bundle.putInt("type", MemberListActivity.TYPE_ADMIN_ADD);
                bundle.putSerializable("parameter_admin_list", mBaseList);
                // Uses the same request code as the admin list mode, so the result handler can't
                // tell these two modes apart by request code alone.
                startActivityForResult(MemberListSearchActivity.class, bundle, MemberListActivity.REQUEST_ADD_MANAGE);
                break;
        }
    }

    /**
     * Requests the member list with the stored token, the group id and the IM group id. The
     * request runs on the IO scheduler and the result is delivered on the main thread, where
     * taskSuccess filters it by mode into mBaseList and shows it.
     */
    public void loadData() {

        final String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .getMemberList("group/getMemberList", token, mGroupInfo.getGroupid(), mGroupInfo.getIm_groupid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GroupMemberListBean>(context) {
                    @Override
                    public void taskSuccess(GroupMemberListBean result) {
                        // The default label shares the member-mode branch, so any mode not listed
                        // below shows the full, unfiltered list.
                        switch (mType) {
                            case MemberListActivity.TYPE_MEMBER: // 成员列表
                            default:
                                mBaseList = new ArrayList<>(result.getList());
                                break;
                            case MemberListActivity.TYPE_ASSIGNMENT_GROUP_OWNER: // 添加管理员
                            case MemberListActivity.TYPE_ASSIGNMENT_GROUP_OWNER_QUIT: // 新建群邀请
                                // Works on a copy, so only the copy loses the owner. Only the
                                // first member with role 2 is removed; for roles [2, 1, 0] the
                                // result is [1, 0].
                                ArrayList<FriendInfoBean> list = new ArrayList<>(result.getList());
                                // 删除群主
                                FriendInfoBean owner = null;
                                for (FriendInfoBean item : list) {
                                    if (item.getRole() == 2) {
                                        owner = item;
                                        break;
                                    }
                                }
                                if (owner != null) {
                                    list.remove(owner);
                                }
                                mBaseList = list;
                                break;
                            // Keeps members with role 1 or 2 in server order; for roles [2, 0, 1,
                            // 0] this gives [2, 1]. A null result or list gives an empty list.
                            case MemberListActivity.TYPE_ADMIN_MANAGE:
                                ArrayList<FriendInfoBean> list2 = new ArrayList<>();
                                if (result != null && result.getList() != null) {
                                    for (int i = 0; i < result.getList().size(); i++) {
                                        if (result.getList().get(i).getRole() == 1 || result.getList().get(i).getRole() == 2) {
                                            list2.add(result.getList().get(i));
                                        }
                                    }
                                }
                                mBaseList = list2;
                                break;
                            case MemberListActivity.TYPE_AIT_SELECT:
                                ArrayList<FriendInfoBean> list3 = new ArrayList<>();
                                if (result != null && result.getList() != null) {

                                    // Without a stored user nothing is removed and the current
                                    // user stays in the list.
                                    UserInfoBean selfUser = SPUtils.getInstance().getUser();
                                    if (selfUser != null) {
                                        for (int i = 0; i < result.getList().size(); i++) {
                                            if (result.getList().get(i).getUserid().equals(selfUser.getUserid())) {
                                                // Removes the current user from the response's own
                                                // list, not a copy. The break stops the loop at
                                                // once, so shifted indexes don't matter and only the
                                                // first match is removed.
                                                result.getList().remove(i);
                                                break;
                                            }
                                        }
                                    }

                                    list3.addAll(result.getList());
                                }
                                mBaseList = list3;
                                break;
                            // Keeps only members with role 0. Unlike the other branches, a null
                            // result or list leaves mBaseList as it was instead of making it
                            // empty.
                            case MemberListActivity.TYPE_ADMIN_ADD: // 移除群成员
                                ArrayList<FriendInfoBean> list4 = new ArrayList<>();
                                if (result != null && result.getList() != null) {
                                    for (int i = 0; i < result.getList().size(); i++) {
                                        if (result.getList().get(i).getRole() == 0) {
                                            list4.add(result.getList().get(i));
                                        }
                                    }
                                    mBaseList = list4;
                                }
                                break;
                        }
                        // initData sorts the list it is given in place, so mBaseList itself ends
                        // up sorted and mList points to the same list object.
                        initData(mBaseList);
                    }
                });
    }

    /**
     * Sorts the given list in place with GroupMemberCpmparator and then shows it, keeping a
     * reference rather than a copy. A null list is passed to the adapter unsorted.
     */
    public void initData(List<FriendInfoBean> groupMemberListBean) {
        if (groupMemberListBean != null) {
            Collections.sort(groupMemberListBean, new GroupMemberCpmparator());
        }
        this.mList = groupMemberListBean;
        mAdapter.updateAdapterInfo(mList);
    }

    public void inviteGroup(String groupID, ArrayList<FriendInfoBean> selectRoles) {
        // A null or empty selection returns without sending a request.
        if (selectRoles == null || selectRoles.size() < 1) {
            return;
        }

        List<String> invitationList = new ArrayList<>();

        for (int i = 0; i < selectRoles.size(); i++) {
            invitationList.add(selectRoles.get(i).getUserid());
        }

        // The server receives the selected members' user ids as a JSON array, in selection order.
        JSONArray array = new JSONArray(invitationList);

        final String token = SPUtils.getInstance().getToken();

        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .inviteGroup("group/addMembers", token, groupID, array)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean result) {
                        ToastUtils.showShort("邀请已发出");
                        // RESULT_OK is set and the screen closed only when the context is an
                        // Activity; otherwise just the toast is shown.
                        if (context instanceof Activity) {
                            ((Activity) context).setResult(Activity.RESULT_OK);
                            ((Activity) context).finish();
                        }
                    }
                });
    }

    /**
     * 增加管理员
     * @param groupID
     * @param managers
     */
    public void addManagers(String groupID, ArrayList<FriendInfoBean> managers) {
        // Does nothing for a null or empty list. On success it sets RESULT_OK and finishes the
        // activity in the same way as inviteGroup.
        if (managers == null || managers.size() < 1) {
            return;
        }

        List<String> managerList = new ArrayList<>();

        for (int i = 0; i < managers.size(); i++) {
            managerList.add(managers.get(i).getUserid());
        }

        JSONArray array = new JSONArray(managerList);

        final String token = SPUtils.getInstance().getToken();

        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .addManagers("group/addManagers", token, groupID, array)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean result) {
                        ToastUtils.showShort("管理员添加成功");
                        if (context instanceof Activity) {
                            ((Activity) context).setResult(Activity.RESULT_OK);
                            ((Activity) context).finish();
                        }
                    }
                });
    }

    /**
     * 增加管理员
     * @param groupID
     * @param manager
     */
    public rx.Observable<BasicBean> addManagers(String groupID, FriendInfoBean manager) {
        // Returns null for a null manager, so callers must check for null before subscribing. This
        // method does not subscribe itself; the caller subscribes and handles the result.
        if (manager == null) {
            return null;
        }

        JSONArray array = new JSONArray();
        array.put(manager.getUserid());

        final String token = SPUtils.getInstance().getToken();

         return MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .addManagers("group/addManagers", token, groupID, array)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 移除管理员
     * @param groupID
     * @param managers
     */
    public void removeManagers(String groupID, ArrayList<FriendInfoBean> managers) {
        // Sends the user ids of all given managers to group/removeManagers in one request and
        // closes the activity on success, like addManagers.
        if (managers == null || managers.size() < 1) {
            return;
        }

        List<String> managerList = new ArrayList<>();

        for (int i = 0; i < managers.size(); i++) {
            managerList.add(managers.get(i).getUserid());
        }

        JSONArray array = new JSONArray(managerList);

        final String token = SPUtils.getInstance().getToken();

        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .removeManagers("group/removeManagers", token, groupID, array)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean result) {
                        ToastUtils.showShort("管理员已移除");
                        if (context instanceof Activity) {
                            ((Activity) context).setResult(Activity.RESULT_OK);
                            ((Activity) context).finish();
                        }
                    }
                });
    }

    /**
     * Single-user form: returns null for a null user, and otherwise an observable that the caller
     * must subscribe to.
     */
    public rx.Observable<BasicBean> removeManagers(String groupid, FriendInfoBean userBean) {
        if (userBean == null) {
            return null;
        }

        JSONArray array = new JSONArray();
        array.put(userBean.getUserid());

        final String token = SPUtils.getInstance().getToken();

        return MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .removeManagers("group/removeManagers", token, groupid, array)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 移除成员
     * @param groupID
     * @param deleteList
     */
    public rx.Observable<BasicBean> removeMember(String groupID, ArrayList<FriendInfoBean> deleteList) {
        // A null or empty list returns null instead of an observable. Every id goes into one JSON
        // array, so all the given members are removed in one request.
        if (deleteList == null || deleteList.size() < 1) {
            return null;
        }

        List<String> managerList = new ArrayList<>();

        for (int i = 0; i < deleteList.size(); i++) {
            managerList.add(deleteList.get(i).getUserid());
        }

        JSONArray array = new JSONArray(managerList);

        final String token = SPUtils.getInstance().getToken();

        return MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .removeMember("group/removeMember", token, groupID, array)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single-member form of the removal request; returns null for a null user and leaves
     * subscribing to the caller.
     */
    public rx.Observable<BasicBean> removeMember(String groupid, FriendInfoBean userBean) {
        if (userBean == null) {
            return null;
        }

        JSONArray array = new JSONArray();
        array.put(userBean.getUserid());

        final String token = SPUtils.getInstance().getToken();

        return MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .removeMember("group/removeMember", token, groupid, array)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * manager must be non-null, since its user id is read with no check; only that single id is
     * sent as the new owner.
     */
    public rx.Observable<BasicBean> transferGroup(String groupid, FriendInfoBean manager) {
        final String token = SPUtils.getInstance().getToken();

        return MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .transferGroup("group/transferGroup", token, groupid,
                        manager.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the quit request for the current user's token; nothing is sent until the caller
     * subscribes.
     */
    public rx.Observable<BasicBean> quitGroup(String groupid) {
        final String token = SPUtils.getInstance().getToken();

        return MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .quitGroup("group/quitGroup", token, groupid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Matches the current keyword against mBaseList and shows the matches through initData, which
     * sorts them in place. Errors and completion are ignored, so the shown list stays as it was if
     * the query fails.
     */
    public void searchList(){
        SearchUtils.queryFriendByCache(mBaseList, search_word.get()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<FriendInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<FriendInfoBean> arrayList) {
                        initData(arrayList);
                    }
                });
    }

    public MemberListAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(MemberListAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    /**
     * The list shown now, which after a search is the filtered match list rather than mBaseList.
     */
    public List<FriendInfoBean> getmList() {
        return mList;
    }

    /**
     * The mode-filtered list from the last load, or whatever was last set, which search and the
     * search screens start from.
     */
    public List<FriendInfoBean> getmBaseList() {
        return mBaseList;
    }

    public MemberDeleteAdapter getMemberDeleteAdapter() {
        return memberDeleteAdapter;
    }

    public void setMemberDeleteAdapter(MemberDeleteAdapter memberDeleteAdapter) {
        this.memberDeleteAdapter = memberDeleteAdapter;
    }

    /**
     * Only replaces the search source; the adapter shows nothing new until initData is next
     * called.
     */
    public void setmBaseList(ArrayList<FriendInfoBean> mBaseList) {
        this.mBaseList = mBaseList;
    }
}

/*
 * Shows a group's member list and, based on a mode int read from the launching intent, lets the
 * user open a member's profile, pick a member to @ and return them, hand group ownership to a
 * member (optionally quitting right after), promote or demote admins, or check several members and
 * remove them together. initViewModel builds MemberListViewModel from the intent extras, and
 * initViewObservable then wires the toolbar, the main vertical list and a horizontal strip of
 * checked members. Taps on list rows reach MemberListAdapter.MyListener callbacks, which fill
 * mDialogBean and show one shared CommonDialog. Its confirm button subscribes to an rx Observable
 * from the view model, and on success the adapter rows are updated, RESULT_OK is set and sometimes
 * the screen closes. mCheckSize, the strip adapter and each bean's checked flag must move together
 * in multi-select mode.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Intent;
import android.databinding.Observable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.business.home.person.UserInfoActivity;
import com.dalreto.playcar.business.mine.set.conceal.MailListActivity;
import com.dalreto.playcar.databinding.ActivityMemberListBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.widget.ToolbarAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 群成员列表
 */


public class MemberListActivity extends BaseActivity<ActivityMemberListBinding, MemberListViewModel> {
    //群成员列表（通用）
    public static final int TYPE_MEMBER = 0;

    //转让群主
    public static final int TYPE_ASSIGNMENT_GROUP_OWNER = 4;

    //退群转让群
    public static final int TYPE_ASSIGNMENT_GROUP_OWNER_QUIT = 5;

    //管理员
    public static final int TYPE_ADMIN_MANAGE = 6;

    //@成员
    public static final int TYPE_AIT_SELECT = 7;

    //添加管理员
    public static final int TYPE_ADMIN_ADD = 8;

    /**
     * Intent extra key for the mode; read with TYPE_MEMBER as the fallback and also written when
     * this activity starts itself in TYPE_ADMIN_ADD mode. The @-selection result intent uses the
     * same "type" string as a literal.
     */
    public static final String TYPE = "type";


    /**
     * Intent extra key holding a Serializable GroupInfoBean; the same bean is passed on unchanged
     * to the nested add-admin screen.
     */
    public static final String PARAMETER_GROUP_INFO = "parameter_group_info";


    //群成员操作
    public static final int REQUEST_ASSIGNMENT_GROUP_OWNER = 104;

    public static final int REQUEST_ASSIGNMENT_GROUP_OWNER_QUIT = 105;

    public static final String PARAMETER_ADMIN_LIST = "parameter_admin_list";

    /**
     * Of these request codes, this class itself only starts REQUEST_ADD_MANAGE; onActivityResult
     * matches all of them and decides whether to reload, forward the result or close.
     */
    public static final int REQUEST_MEMBER = 106;

    public static final int REQUEST_AIT_SELECT = 107;

    public static final int REQUEST_ADD_MANAGE = 108;


    /**
     * Created lazily by showCommonDialog and reused for every confirmation; each cancel or confirm
     * button dismisses it, and onDestroy releases it.
     */
    private CommonDialog mDialog;

    /**
     * 群信息
     */
    private GroupInfoBean mGroupInfo;

    /**
     * 弹出框内容
     */
    private DialogBean mDialogBean;

    /**
     * Rebuilt on each tap of the more menu; kept only so onDestroy can dismiss whichever one is
     * still showing.
     */
    private SelectDialog mSelectDialog;

    /**
     * The normal more-menu action and the delete/cancel pair replace each other when multi-select
     * mode starts or ends; all three are built only in the TYPE_MEMBER branch of initToolbar, so
     * they stay null in other modes.
     */
    private ToolbarAction memberNormalAction;
    private ToolbarAction mDeleteAction;
    private ToolbarAction mCancelAction;

    /**
     * Mode chosen once in initViewModel; it decides the title, the toolbar actions and what a row
     * tap does.
     */
    private int mType;

    /**
     * Number of members currently checked for batch removal. onChecked and strip chip taps change
     * it by one; entering select mode and a successful batch delete set it back to 0; the delete
     * action does nothing while it is 0.
     */
    private int mCheckSize = 0;

    /**
     * Runs before the view setup. If the group extra is missing the activity is asked to finish,
     * but an empty GroupInfoBean is still put in place so the view model and the later setup code
     * always get a non-null group object.
     */
    @Override
    public MemberListViewModel initViewModel() {
        mGroupInfo = (GroupInfoBean) getIntent().getSerializableExtra(PARAMETER_GROUP_INFO);
        if (mGroupInfo == null) {
            finish();
            mGroupInfo = new GroupInfoBean();
        }
        mType = getIntent().getIntExtra(TYPE, TYPE_MEMBER);
        return new MemberListViewModel(this,mGroupInfo,mType);
    }

    /**
     * Order matters: initView installs the main adapter and initDeleteRecycle installs the strip
     * adapter that onChecked and the batch delete later reach through the view model, so both must
     * be in place before the user can tap anything.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        showLeftBack();
        initToolbar();
        initView();
        initDeleteRecycle();
        // isShowEdit becomes true when multi-select mode starts and false on cancel. Showing it
        // focuses the search box and opens the keyboard; hiding it closes the keyboard and clears
        // the search word so no stale filter stays behind.
        viewModel.isShowEdit.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (viewModel.isShowEdit.get()) {
                    binding.etSearch.requestFocus();
                    showKeyBoard(binding.etSearch);
                } else {
                    hideKeyBoard(binding.etSearch);
                    viewModel.search_word.set("");
                }
            }
        });
        // On the keyboard's search action an empty word restores the full list from getmBaseList
        // and shows the search icon again, while any other word calls searchList. Returning false
        // leaves the event unconsumed, so the editor's default handling still runs.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(viewModel.search_word.get())){
                        viewModel.isShowSearchIcon.set(true);
                        viewModel.initData(viewModel.getmBaseList());
                    }else {
                        viewModel.isShowSearchIcon.set(false);
                        viewModel.searchList();
                    }
                }
                return false;
            }
        });

    }

    /**
     * 多选删除信息收集列表
     */
    private void initDeleteRecycle(){
        // The horizontal strip shows one chip per checked member.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        binding.rvSelectMember.setLayoutManager(layoutManager);
        viewModel.setMemberDeleteAdapter(new MemberDeleteAdapter(this));
        binding.rvSelectMember.setAdapter(viewModel.getMemberDeleteAdapter());
        // Tapping a chip undoes a check from the strip side: the chip is removed, the bean's flag
        // is cleared, the count drops by one and the label is refreshed. The main list is redrawn
        // afterwards so the row's checkbox matches the cleared flag.
        viewModel.getMemberDeleteAdapter().setOnClick(new MemberDeleteAdapter.OnClick() {
            @Override
            public void itemOnClick(int position, FriendInfoBean data) {
                viewModel.getMemberDeleteAdapter().remove(data);
                data.setChecked(false);
                mCheckSize--;
                showCheckSize();
                binding.recycleViewMember.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Writes the count onto the delete action, e.g. 3 checked gives "删除（3）". Zero or a negative
     * count is set to 0 and shows the plain label. mDeleteAction exists only in TYPE_MEMBER mode,
     * which is the only mode that enters multi-select.
     */
    private void showCheckSize() {
        if (mCheckSize <= 0){
            mCheckSize = 0;
            mDeleteAction.setText("删除");
        }else {
            mDeleteAction.setText("删除（" + mCheckSize + "）");
        }
    }

    /**
     * Only RESULT_OK is acted on. Add-admin reloads the list and marks this screen OK but stays
     * open; @-selection forwards the child's data and closes; member changes reload and return;
     * both ownership transfers pass OK upward and close.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_ADD_MANAGE:
                    viewModel.loadData();
                    setResult(RESULT_OK);
                    break;
                case REQUEST_AIT_SELECT:
                    setResult(RESULT_OK,data);
                    finish();
                    return;
                case REQUEST_MEMBER:
                    viewModel.loadData();
                    return;
                case REQUEST_ASSIGNMENT_GROUP_OWNER:
                    setResult(RESULT_OK);
                    finish();
                    return;
                case REQUEST_ASSIGNMENT_GROUP_OWNER_QUIT:
                    setResult(RESULT_OK);
                    finish();
                    return;
            }
        }
        // Reached by non-OK results, unmatched codes and REQUEST_ADD_MANAGE, whose case breaks
        // instead of returning.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化View
     */
    private void initView(){
        // The adapter receives the mode and the group so it can decide per row which controls to
        // offer; every user action comes back through the listener below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.recycleViewMember.setLayoutManager(linearLayoutManager);
        MemberListAdapter adapter = new MemberListAdapter(mContext,mType,mGroupInfo);
        adapter.setListener(new MemberListAdapter.MyListener() {
            @Override
            public void onMailListener(FriendInfoBean friendInfoBean) {
                // Row taps are dispatched by mType; a null bean is ignored.
                if (friendInfoBean!=null){
                    switch (mType){
                        case TYPE_AIT_SELECT:
                            //@ 返回上一个页面
                            Intent intent = new Intent();
                            intent.putExtra("type", 2);
                            intent.putExtra("data",friendInfoBean);
                            setResult(RESULT_OK,intent);
                            finish();
                            break;
                        case TYPE_ASSIGNMENT_GROUP_OWNER_QUIT:
                            // Transfer-then-quit: after confirmation the ownership transfer is
                            // sent first and the quit request is sent only after the transfer
                            // succeeds. RESULT_OK is set and the screen closes only after both
                            // succeed, so a failed quit leaves the page open with ownership
                            // already moved.
                            mDialogBean = new DialogBean("退出后将删除所有聊天信息，确认将群转让给"+friendInfoBean.getShow_name()+"并退出？",null)
                                    .setShowLeft(true)
                                    .setLeftBtnString("取消")
                                    .setLeftOnClick(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            mDialog.dismiss();
                                        }
                                    })
                                    .setShowRight(true)
                                    .setRightBtnString("确定")
                                    .setRightTextColor(getResources().getColor(R.color.toolbar_right_text))
                                    .setRightOnClick(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // A null Observable means nothing is sent, yet the
                                            // dialog is still dismissed. On a non-null one the
                                            // dialog closes right after subscribing, without
                                            // waiting for the reply.
                                            rx.Observable<BasicBean> observable = viewModel.transferGroup(mGroupInfo.getGroupid(),friendInfoBean);
                                            if (observable!=null){
                                                observable.subscribe(new MySubscriber<BasicBean>(MemberListActivity.this) {
                                                    @Override
                                                    public void taskSuccess(BasicBean bean) {
                                                        // 转让成功后再退出群
                                                        rx.Observable<BasicBean> quit = viewModel.quitGroup(mGroupInfo.getGroupid());
                                                        if (quit!=null){
                                                            quit.subscribe(new MySubscriber<BasicBean>(MemberListActivity.this) {
                                                                @Override
                                                                public void taskSuccess(BasicBean bean) {
                                                                    setResult(RESULT_OK);
                                                                    finish();
                                                                }
                                                            });
                                                        }
                                                    }

                                                    // These empty overrides replace the MySubscriber
                                                    // start and stop hooks, so nothing happens at those
                                                    // points for these requests.
                                                    @Override
                                                    public void taskStart() {
                                                    }

                                                    @Override
                                                    public void taskStop() {
                                                    }
                                                });
                                            }
                                            mDialog.dismiss();
                                        }
                                    });
                            showCommonDialog();
                            break;
                        case TYPE_ASSIGNMENT_GROUP_OWNER:
                            // Plain transfer: one request, and on success the screen closes with
                            // RESULT_OK so the caller can refresh its view of the group.
                            mDialogBean = new DialogBean(friendInfoBean.getShow_name()+"将成为本群群主，转让后你将成为群管理员，确认转让？",null)
                                    .setShowLeft(true)
                                    .setLeftBtnString("取消")
                                    .setLeftOnClick(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            mDialog.dismiss();
                                        }
                                    })
                                    .setShowRight(true)
                                    .setRightBtnString("确定")
                                    .setRightTextColor(getResources().getColor(R.color.toolbar_right_text))
                                    .setRightOnClick(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            rx.Observable<BasicBean> observable = viewModel.transferGroup(mGroupInfo.getGroupid(),friendInfoBean);
                                            if (observable!=null){
                                                observable.subscribe(new MySubscriber<BasicBean>(MemberListActivity.this) {
                                                    @Override
                                                    public void taskSuccess(BasicBean bean) {
                                                        setResult(RESULT_OK);
                                                        finish();
                                                    }

                                                    @Override
                                                    public void taskStart() {
                                                    }

                                                    @Override
                                                    public void taskStop() {
                                                    }
                                                });
                                            }
                                            mDialog.dismiss();
                                        }
                                    });
                            showCommonDialog();
                            break;
                        // In add-admin mode only a member with role 0 is promoted. Any other role
                        // shows a toast instead: role 1 gets the admin wording and every other
                        // non-zero value gets the owner wording. On success the screen closes with
                        // OK, and the parent, started with REQUEST_ADD_MANAGE, then reloads.
                        case TYPE_ADMIN_ADD:
                            switch (friendInfoBean.getRole()){
                                case 0:
                                    rx.Observable<BasicBean> observable = viewModel.addManagers(mGroupInfo.getGroupid(),friendInfoBean);
                                    if (observable!=null){
                                        observable.subscribe(new MySubscriber<BasicBean>(MemberListActivity.this) {
                                            @Override
                                            public void taskSuccess(BasicBean bean) {
                                                ToastUtils.showShort("添加成功");
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        });
                                    }
                                    break;
                                default:
                                    ToastUtils.showShort("该用户已经是:"+(friendInfoBean.getRole() == 1?"管理员":"群主"));
                                    break;
                            }
                            break;
                        // Every other mode, including TYPE_MEMBER and TYPE_ADMIN_MANAGE, opens the
                        // tapped user's profile by user id.
                        default:
                            UserInfoActivity.startSystem(MemberListActivity.this,friendInfoBean.getUserid());
                            break;
                    }
                }
            }

            // Checking adds the bean to the strip and raises the count; unchecking removes it and
            // lowers the count. The early return below counts a change only while the bean's own
            // flag still differs from isChecked, so this callback must arrive before that flag is
            // updated.
            @Override
            public void onChecked(int position, FriendInfoBean friendInfoBean,boolean isChecked) {
                // A tap on the strip's chip has unchecked and counted this member already; the
                // row's binding only echoes that.
                if (friendInfoBean.isChecked() == isChecked) {
                    return;
                }
                if (isChecked){
                    mCheckSize++;
                    viewModel.getMemberDeleteAdapter().add(friendInfoBean);
                    // Scrolls the strip toward its end so the chip just added comes into view.
                    binding.rvSelectMember.scrollToPosition(viewModel.getMemberDeleteAdapter().getItemCount());
                }else {
                    mCheckSize--;
                    viewModel.getMemberDeleteAdapter().remove(friendInfoBean);
                }
                showCheckSize();

            }

            @Override
            public void onRemove(int position,FriendInfoBean bean) {
                // Removes a single member after confirmation. The row position captured at tap
                // time is used to drop the row on success, and RESULT_OK lets the caller refresh,
                // while this screen stays open.
                mDialogBean = new DialogBean("确定将该用户移除吗？",null)
                        .setShowLeft(true)
                        .setLeftBtnString("取消")
                        .setLeftOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialog.dismiss();
                            }
                        })
                        .setShowRight(true)
                        .setRightBtnString("确定")
                        .setRightTextColor(getResources().getColor(R.color.color_btn_red))
                        .setRightOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rx.Observable<BasicBean> observable = viewModel.removeMember(mGroupInfo.getGroupid(),bean);
                                if (observable!=null){
                                    observable.subscribe(new MySubscriber<BasicBean>(MemberListActivity.this) {
                                        @Override
                                        public void taskSuccess(BasicBean bean1) {
                                            ToastUtils.showShort("群成员"+bean.getShow_name()+"已移除");
                                            viewModel.getmAdapter().removeMember(position);
                                            setResult(RESULT_OK);
                                        }

                                        @Override
                                        public void taskStart() {

                                        }

                                        @Override
                                        public void taskStop() {

                                        }
                                    });
                                }
                                mDialog.dismiss();
                            }
                        });
                showCommonDialog();
            }

            @Override
            public void onRemoveAdmin(int position, FriendInfoBean friendInfoBean) {
                // Takes admin rights away after confirmation. On success the row at the captured
                // position is removed from this list rather than redrawn with a new role.
                mDialogBean = new DialogBean("确认取消"+ friendInfoBean.getShow_name()+"管理员身份？",null)
                        .setShowLeft(true)
                        .setLeftBtnString("取消")
                        .setLeftOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialog.dismiss();
                            }
                        })
                        .setShowRight(true)
                        .setRightBtnString("确定")
                        .setRightTextColor(getResources().getColor(R.color.toolbar_right_text))
                        .setRightOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rx.Observable<BasicBean> observable = viewModel.removeManagers(mGroupInfo.getGroupid(),friendInfoBean);
                                if (observable!=null){
                                    observable.subscribe(new MySubscriber<BasicBean>(MemberListActivity.this) {
                                        @Override
                                        public void taskSuccess(BasicBean bean) {
                                            ToastUtils.showShort("管理员已取消");
                                            viewModel.getmAdapter().removeMember(position);
                                            setResult(RESULT_OK);
                                        }

                                        @Override
                                        public void taskStart() {

                                        }
                                    });
                                }
                                mDialog.dismiss();
                            }
                        });
                showCommonDialog();
            }

            @Override
            public void onSetAdmin(int position, FriendInfoBean friendInfoBean) {
                // Promotes a member after confirmation. On success the row stays and its role
                // becomes 1 in place; 1 is the same value the add-admin mode treats as already an
                // admin.
                mDialogBean = new DialogBean("确认将"+friendInfoBean.getShow_name()+"设为管理员？",null)
                        .setShowLeft(true)
                        .setLeftBtnString("取消")
                        .setLeftOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialog.dismiss();
                            }
                        })
                        .setShowRight(true)
                        .setRightBtnString("确定")
                        .setRightTextColor(getResources().getColor(R.color.toolbar_right_text))
                        .setRightOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rx.Observable<BasicBean> observable = viewModel.addManagers(mGroupInfo.getGroupid(),friendInfoBean);
                                if (observable!=null){
                                    observable.subscribe(new MySubscriber<BasicBean>(MemberListActivity.this) {
                                        @Override
                                        public void taskSuccess(BasicBean bean) {
                                            ToastUtils.showShort("管理员添加成功");
                                            viewModel.getmAdapter().changeRole(position,1);
                                            setResult(RESULT_OK);
                                        }
                                    });
                                }
                                mDialog.dismiss();
                            }
                        });
                showCommonDialog();
            }

            @Override
            public void onAddManage(int position) {
                Intent intent = new Intent(MemberListActivity.this,MemberListActivity.class);
                intent.putExtra(TYPE,TYPE_ADMIN_ADD);
                intent.putExtra(PARAMETER_GROUP_INFO,mGroupInfo);
                startActivityForResult(intent,REQUEST_ADD_MANAGE);
            }

        });
        // The view model keeps the adapter so that loading and searching can fill it and the
        // callbacks above can reach it through getmAdapter.
        viewModel.setmAdapter(adapter);
        binding.recycleViewMember.setAdapter(adapter);
    }


    /**
     * One dialog is shared by every confirmation, and the latest mDialogBean is applied on each
     * call, so callers must assign mDialogBean before calling.
     */
    private void showCommonDialog(){
        if (mDialog == null){
            mDialog = new CommonDialog(this);
        }
        mDialog.setDialogBean(mDialogBean);
        mDialog.show();
    }

    /**
     * Sets the title for the mode. Only TYPE_MEMBER gets toolbar actions: a more menu whose
     * entries come from one of two string arrays, chosen by the group role (role 0 uses the member
     * array, any other role the full one).
     */
    public void initToolbar() {
        showLeftBack();
        switch (mType){
            case TYPE_MEMBER:
                setTitle("群成员列表");
                //根据角色选择操作菜单
                List<String> no_manage = null;
                if (mGroupInfo.getRole() == 0){
                    no_manage = Arrays.asList(getResources().getStringArray(R.array.member_list_operation_member));
                }else {
                    no_manage = Arrays.asList(getResources().getStringArray(R.array.member_list_operation));
                }
                memberNormalAction = new ToolbarAction();
                final List<String> finalNo_manage = no_manage;
                memberNormalAction.setDrawable(getResources().getDrawable(R.drawable.ic_right_more))
                        .setListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showMyDialog(new SelectDialog.SelectDialogListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> a, View v, int which, long id) {
                                        // The menu is handled by index whichever array was loaded:
                                        // index 0 invites contacts, index 1 starts multi-select,
                                        // and any other index does nothing.
                                        switch (which){
                                            case 0:
                                                Intent intent = new Intent(MemberListActivity.this, MailListActivity.class);
                                                intent.putExtra("type",MailListActivity.GROUP_INVITE);
                                                intent.putExtra("parameter_groupId",mGroupInfo.getGroupid());
                                                // The invite screen gets the group id and a new
                                                // ArrayList built from the full unfiltered member
                                                // list.
                                                intent.putExtra("parameter_group_member_list",new ArrayList<>(viewModel.getmBaseList()));
                                                startActivity(intent);
                                                break;
                                            case 1:
                                                // Starting multi-select turns on row checkboxes,
                                                // resets the label and count, swaps the more menu
                                                // for delete and cancel, and shows the search box
                                                // (which also opens the keyboard).
                                                viewModel.getmAdapter().setHasCheck(true);
                                                mDeleteAction.setText("删除");
                                                mCheckSize = 0;
                                                showRightAction(mDeleteAction);
                                                showLeftAction(mCancelAction);
                                                viewModel.isShowEdit.set(true);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                },finalNo_manage);
                            }
                        });
                showRightAction(memberNormalAction);

                // The batch delete ignores taps while nothing is checked. Otherwise it collects
                // every bean flagged as checked in the view model's current list at tap time, and
                // that same list is sent in one removeMember call and then removed from the
                // adapter.
                mDeleteAction = new ToolbarAction();
                mDeleteAction.setText("删除").setTextColor(getResources().getColor(R.color.text_black))
                        .setListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mCheckSize == 0){
                                    return;
                                }
                                final ArrayList<FriendInfoBean> list = new ArrayList<>();
                                if (viewModel.getmList()!=null){
                                    for (int i = 0;i<viewModel.getmList().size();i++){
                                        if (viewModel.getmList().get(i).isChecked()){
                                            list.add(viewModel.getmList().get(i));
                                        }
                                    }
                                }
                                mDialogBean = new DialogBean("确定将该用户移除吗？",null)
                                        .setShowLeft(true)
                                        .setLeftBtnString("取消")
                                        .setLeftOnClick(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                mDialog.dismiss();
                                            }
                                        })
                                        .setShowRight(true)
                                        .setRightBtnString("确定")
                                        .setRightTextColor(getResources().getColor(R.color.color_btn_red))
                                        .setRightOnClick(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                rx.Observable<BasicBean> observable = viewModel.removeMember(mGroupInfo.getGroupid(),list);
                                                if (observable!=null){
                                                    observable.subscribe(new MySubscriber<BasicBean>(MemberListActivity.this) {
                                                        @Override
                                                        public void taskSuccess(BasicBean bean) {
                                                            // After success the label, the count and the strip
                                                            // are all reset together, so the next selection
                                                            // starts from zero.
                                                            ToastUtils.showShort("群成员已移除");
                                                            mDeleteAction.setText("删除");
                                                            viewModel.getmAdapter().removeMembers(list);
                                                            setResult(RESULT_OK);
                                                            mCheckSize = 0;
                                                            setResult(RESULT_OK);
                                                            viewModel.getMemberDeleteAdapter().setmList(null);
                                                        }

                                                        @Override
                                                        public void taskStart() {

                                                        }
                                                    });
                                                }
                                                mDialog.dismiss();
                                            }
                                        });
                                showCommonDialog();
                            }
                        });
                // Cancel turns off the checkboxes, puts the more menu back, hides the search box
                // (whose callback clears the search word) and empties the strip.
                mCancelAction = new ToolbarAction();
                mCancelAction.setText("取消").setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewModel.getmAdapter().setHasCheck(false);
                        showRightAction(memberNormalAction);
                        viewModel.isShowEdit.set(false);
                        viewModel.getMemberDeleteAdapter().setmList(null);
                        showLeftBack();
                    }
                });
                break;
            // The other modes only get a title, so no toolbar actions exist in them.
            case TYPE_ADMIN_MANAGE:
                setTitle("管理员");
                break;
            case TYPE_ADMIN_ADD:
                setTitle("添加管理员");
                break;
            case TYPE_AIT_SELECT:
                setTitle("群成员");
                break;
            case TYPE_ASSIGNMENT_GROUP_OWNER:
                setTitle("选择新群主");
                break;
            case TYPE_ASSIGNMENT_GROUP_OWNER_QUIT:
                setTitle("选择新群主");
                break;
            default:
                break;
        }
    }

    /**
     * A new SelectDialog is built on each call and shown only while the activity is not finishing;
     * the item colours are set after show. The returned dialog is not used by the caller.
     */
    private SelectDialog showMyDialog(SelectDialog.SelectDialogListener listener, List<String> mList){
        mSelectDialog = new SelectDialog(this,R.style.transparentFrameWindowStyle,listener,mList);
        if (!this.isFinishing()){//show dialog
            mSelectDialog.show();
        }
        mSelectDialog.setItemColor(getResources().getColor(R.color.img_select_text),getResources().getColor(R.color.color_btn_red));
        return mSelectDialog;
    }


    /**
     * Both dialogs are dismissed and dropped here so neither outlives the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialog!=null){
            mDialog.dismiss();
            mDialog = null;
        }
        if (mSelectDialog!=null){
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }

    /**
     * Layout inflated into the data-binding class ActivityMemberListBinding that the rest of this
     * class reads through binding.
     */
    @Override
    public int initContentView() {
        return R.layout.activity_member_list;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}

/*
 * Lets the user search a group's members for a word and act on the matches, by opening a member's
 * profile or by promoting, demoting or removing them, with the choice set by the integer "type"
 * extra. The activity reads the group and type from the intent and passes them to
 * MemberListSearchViewModel. It builds a MemberListAdapter that it hands to both the list and the
 * view model, and routes the adapter's callbacks to confirmation dialogs and to the request
 * observables the view model returns. The list searched comes from the intent for types 6 and 8,
 * or from a network load for type 0. Each successful change sets RESULT_OK so the calling screen
 * can tell something changed.
 */
package com.dalreto.playcar.business.social.team;

import android.databinding.Observable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.business.home.person.UserInfoActivity;
import com.dalreto.playcar.databinding.ActivityMemberlistSearchBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.CommonDialog;

import java.util.ArrayList;

public class MemberListSearchActivity extends BaseActivity<ActivityMemberlistSearchBinding, MemberListSearchViewModel> {

    /**
     * Group whose id goes with every promote, demote and remove request; the adapter also receives
     * it.
     */
    private GroupInfoBean mGroupInfo;
    /**
     * Read from the "type" extra with default 0; it picks where the searched list comes from (0
     * loads it, 6 and 8 take it from the intent) and what tapping a member does (8 promotes, any
     * other value opens the profile).
     */
    private int mType = 0;
    /**
     * One dialog shared by every confirmation, created lazily in showCommonDialog and dismissed in
     * onDestroy.
     */
    private CommonDialog mDialog;
    /**
     * Content of the most recent confirmation; each remove, demote or promote request overwrites
     * it before the dialog is shown.
     */
    private DialogBean mDialogBean;
    @Override
    public MemberListSearchViewModel initViewModel() {
        // The group is required: without it the screen finishes, and an empty group stands in
        // until it closes.
        mGroupInfo = (GroupInfoBean) getIntent().getSerializableExtra("parameter_group_info");
        if( mGroupInfo == null ){
            finish();
            mGroupInfo = new GroupInfoBean();
        }
        mType = getIntent().getIntExtra("type",0);
        return new MemberListSearchViewModel(this,mGroupInfo,mType);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_memberlist_search;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // types 6 and 8 search within the member list passed in by the caller
        if( mType == 6 || mType == 8){
            // If the extra is absent the base list stays null, so search() returns at once and no
            // results ever appear.
            ArrayList<FriendInfoBean> adminList = (ArrayList<FriendInfoBean>) getIntent().getSerializableExtra("parameter_admin_list");
            viewModel.setmBaseList(adminList);
        }
        // The list background is grey only while there are results and transparent otherwise; for
        // example, a search with 3 matches turns it grey, and clearing the word sets 0 and makes
        // it transparent.
        viewModel.dataSize.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if( viewModel.dataSize.get() > 0 ){
                    binding.recycleViewMember.setBackgroundColor(getResources().getColor(R.color.bg_grey));
                }else {
                    binding.recycleViewMember.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; other actions return false
                // so the default editor handling still runs. An empty word clears the adapter and
                // the count rather than searching.
                if( actionId == EditorInfo.IME_ACTION_SEARCH ){
                    if( !TextUtils.isEmpty(viewModel.search_word.get())){
                        viewModel.search();
                    }else {
                        viewModel.getmAdapter().updateAdapterInfo(null);
                        viewModel.dataSize.set(0);
                    }
                    return true;
                }
                return false;
            }
        });
        // Creates the adapter and registers it with the view model; the view model's search_word
        // callback and search results write to that adapter, so this has to happen before any text
        // is entered.
        initView();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleViewMember.setLayoutManager(manager);
        MemberListAdapter adapter = new MemberListAdapter(mContext,mType,mGroupInfo);
        adapter.setListener(new MemberListAdapter.MyListener() {

            @Override
            public void onMailListener(FriendInfoBean memberBean) {
                if( memberBean != null ){
                    // For every type other than 8, tapping a member opens their profile by user
                    // id.
                    if( mType != 8 ){
                        UserInfoActivity.startSystem(MemberListSearchActivity.this,memberBean.getUserid());
                    }else {
                        int role = memberBean.getRole();
                        // Only role 0 can be promoted here; for role 1 the toast says the user is
                        // already an administrator, and for any other role it says they are the
                        // group owner. A successful promotion sets RESULT_OK and closes the
                        // screen.
                        if( role == 0 ){
                            rx.Observable<BasicBean> observable = viewModel.addManagers(mGroupInfo.getGroupid(),memberBean);
                            // addManagers returns null only for a null bean, which the check above
                            // already rules out.
                            if( observable != null ){
                                observable.subscribe(new MySubscriber<BasicBean>(MemberListSearchActivity.this) {
                                    @Override
                                    public void taskSuccess(BasicBean object) {
                                        ToastUtils.showShort("添加成功");
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                });
                            }
                        }else {
                            ToastUtils.showShort("该用户已经是:"+( role == 1 ? "管理员":"群主"));
                        }
                    }

                }
            }

            @Override
            public void onChecked(int position, FriendInfoBean bean, boolean isChecked) {

            }

            @Override
            public void onRemove(final int position, final FriendInfoBean bean) {
                // The position and bean are captured when the row is tapped, so confirming acts on
                // that row. The dialog is dismissed right after subscribing, without waiting for
                // the reply. After a successful removal the screen stays open, so more members can
                // be removed.
                mDialogBean = new DialogBean("确定将该用户移除吗？",null)
                        .setShowLeft(true)
                        .setLeftBtnString("取消")
                        .setLeftOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                            }
                        })
                        .setShowRight(true)
                        .setRightBtnString("确定")
                        .setRightTextColor(getResources().getColor(R.color.color_btn_red))
                        .setRightOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rx.Observable<BasicBean> observable =  viewModel.removeMember(mGroupInfo.getGroupid(),bean);
                                if( observable != null ){
                                    observable.subscribe(new MySubscriber<BasicBean>(MemberListSearchActivity.this) {
                                        @Override
                                        public void taskSuccess(BasicBean object) {
                                            ToastUtils.showShort("群成员"+bean.getShow_name() + "已移除");
                                            // The row is removed from the adapter directly instead
                                            // of reloading the list.
                                            viewModel.getmAdapter().removeMember(position);
                                            setResult(RESULT_OK);
                                        }

                                        // Empty taskStart and taskStop replace whatever
                                        // MySubscriber does at the start and end of this request.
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
            public void onRemoveAdmin(final int postion,final FriendInfoBean bean) {
                // On success the row's role is set to 0 in the adapter, the same value
                // onMailListener treats as promotable.
                mDialogBean = new DialogBean("确认取消"+bean.getShow_name()+"管理员身份？",null)
                        .setShowLeft(true)
                        .setLeftBtnString("取消")
                        .setLeftOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                            }
                        })
                        .setShowRight(true)
                        .setRightBtnString("确定")
                        .setRightTextColor(getResources().getColor(R.color.color_btn_red))
                        .setRightOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rx.Observable<BasicBean> observable =  viewModel.removeManagers(mGroupInfo.getGroupid(),bean);
                                if( observable != null ){
                                    observable.subscribe(new MySubscriber<BasicBean>(MemberListSearchActivity.this) {
                                        @Override
                                        public void taskSuccess(BasicBean object) {
                                            ToastUtils.showShort("管理员已取消");
                                            viewModel.getmAdapter().changeRole(postion,0);
                                            setResult(RESULT_OK);
                                        }

                                        // Only taskStart is emptied here; taskStop keeps
                                        // MySubscriber's own behaviour, unlike the removal
                                        // request.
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
            public void onSetAdmin(final int postion,final FriendInfoBean bean) {

                // On success the row's role is set to 1 in the adapter, the value onMailListener
                // reports as administrator.
                mDialogBean = new DialogBean("确认将"+bean.getShow_name()+"设为管理员？",null)
                        .setShowLeft(true)
                        .setLeftBtnString("取消")
                        .setLeftOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                            }
                        })
                        .setShowRight(true)
                        .setRightBtnString("确定")
                        .setRightTextColor(getResources().getColor(R.color.color_btn_red))
                        .setRightOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rx.Observable<BasicBean> observable =  viewModel.addManagers(mGroupInfo.getGroupid(),bean);
                                if( observable != null ){
                                    observable.subscribe(new MySubscriber<BasicBean>(MemberListSearchActivity.this) {
                                        @Override
                                        public void taskSuccess(BasicBean object) {
                                            ToastUtils.showShort("管理员添加成功");
                                            viewModel.getmAdapter().changeRole(postion,1);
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

            }
        });
        viewModel.setmAdapter(adapter);
        binding.recycleViewMember.setAdapter(adapter);
    }

    /**
     * A single dialog is reused, and it is re-bound to the latest bean before each show, so its
     * buttons act on the newest request.
     */
    private void showCommonDialog(){
        if( mDialog == null ){
            mDialog = new CommonDialog(this);
        }
        mDialog.setDialogBean(mDialogBean);
        mDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity.
        if( mDialog != null ) mDialog.dismiss();
    }

    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }
}

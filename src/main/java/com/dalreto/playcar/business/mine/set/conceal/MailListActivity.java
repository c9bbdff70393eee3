/*
 * Shows a contact list screen whose behaviour depends on a mode read from the TYPE intent extra,
 * such as forwarding a message, picking friends, inviting to a group, the address book or the
 * blacklist. initViewModel reads the mode and group id, sets up the search views and builds
 * MailListViewModel. initViewObservable then sets up the toolbar, the MailAdapter, the letter
 * index and search, and the adapter is handed to the view model. Selections leave through
 * setResult, either as the checked FriendInfoBean list under REQUEST or as an IM user id with a
 * P2P session type when forwarding. Later resumes reload the list through the view model.
 */
package com.dalreto.playcar.business.mine.set.conceal;

import android.content.Intent;
import android.databinding.Observable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.business.home.person.UserInfoActivity;
import com.dalreto.playcar.business.social.friend.AddFriendActivity;
import com.dalreto.playcar.databinding.ActivityMailListBinding;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.playcar.widget.LetterIndexView;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.widget.ToolbarAction;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MailListActivity extends BaseActivity<ActivityMailListBinding, MailListViewModel> {

    public static final String REQUEST = "usersList";
    public static final String TYPE = "type";//0.好友列表 1.黑名单列表 2.推荐的好友 3.群邀请的好友 4.通讯录 5.群邀请的好友 6.消息转发的好友列表
    public static final int FRIEND_LIST = 0;
    public static final int BLACK_LIST = 1;
    public static final int RECOMMENDED_LIST = 2;
    public static final int GROUP_INVITE_LIST = 3;
    public static final int MAIL_LIST = 4;
    public static final int GROUP_INVITE = 5;
    public static final int MESSAGE_TRANSMIT_FRIEND = 6;
    public static final String PARAMETER_GROUP_ID = "parameter_groupId";
    public static final String PARAMETER_GROUP_MEMBER_LIST = "parameter_group_member_list";
    /**
     * Request code whose successful result is passed straight on to this activity's own caller in
     * onActivityResult.
     */
    public static final int REQUEST_MSG_TRANSMIT = 1001;

    public static final int SORT_TYPE_BY_DISTANCE = 0; //距离排序
    public static final int SORT_TYPE_BY_ACTIVE_TIME = 1; //按最近登陆时间
    public static final int SORT_TYPE_BY_ADD_TIME = 2; //按最近加入时间
    public static final int SORT_TYPE_BY_NAME_INITIALS = 3; //按名字首字母

    /**
     * Taken from the TYPE extra, falling back to FRIEND_LIST when absent; it picks the search
     * view, the toolbar title and buttons, and what tapping a row does.
     */
    private int mType;
    /**
     * Read only when the done button is pressed in GROUP_INVITE mode; it is null if the caller did
     * not supply PARAMETER_GROUP_ID.
     */
    private String mGroupId;
    private SelectDialog mDialog;
    /**
     * Created together with mCommonDialog on the first row tap in forwarding mode and reused for
     * later taps.
     */
    private DialogBean mDialogBean;
    private CommonDialog mCommonDialog;
    /**
     * Lets the first onResume skip loadData, so the initial load is left to the view model; only
     * later resumes reload.
     */
    private boolean isFirst = true;


    @Override
    public int initContentView() {
        return R.layout.activity_mail_list;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public MailListViewModel initViewModel() {

        // The mode must be known before the view model is constructed, because the view model
        // receives it as a constructor argument.
        mType = getIntent().getIntExtra(TYPE, FRIEND_LIST);
        mGroupId = getIntent().getStringExtra(PARAMETER_GROUP_ID);
        // Only forwarding mode shows the editable search field, which the IME search action below
        // uses; every other mode shows tvSearch instead.
        if (mType == MESSAGE_TRANSMIT_FRIEND) {
            binding.etSearch.setVisibility(View.VISIBLE);
            binding.tvSearch.setVisibility(View.GONE);
        } else {
            binding.etSearch.setVisibility(View.GONE);
            binding.tvSearch.setVisibility(View.VISIBLE);
        }

        return new MailListViewModel(this, mType);
    }

    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both calls depend on mType and viewModel, which initViewModel assigns.
        initToolbar();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copies the stored unread flag into MailListViewModel's static observable; if reading
        // fails the exception is ignored and the previous value stays.
        try {
            boolean b = SPUtils.getInstance().getBoolean("unread_msg");
            MailListViewModel.unReadMsg.set(b);
        } catch (Exception e) {
        }
        if (!isFirst) viewModel.loadData();
        isFirst = false;
    }

    private void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleViewMail.setLayoutManager(mLayoutManager);
        binding.recycleViewMail.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The adapter is given the same mode so its rows can match this screen's behaviour.
        MailAdapter adapter = new MailAdapter(mContext, mType);
        adapter.setListener(new MailAdapter.MyListener() {
            @Override
            public void onMailListener(FriendInfoBean friendInfoBean) {
                if (mType == MESSAGE_TRANSMIT_FRIEND) {
                    //消息转发
                    if (mDialogBean == null) {
                        mDialogBean = new DialogBean("确认发送给",null);
                        mCommonDialog = new CommonDialog(MailListActivity.this);
                    }
                    String show_name = friendInfoBean.getShow_name();
                    // Long names are shortened for the dialog title: a 12-character name becomes
                    // its first 7 characters plus "...", which is 10 characters; names of 10
                    // characters or fewer are kept. show_name must not be null here.
                    if(show_name.length()>10){
                         show_name =  show_name.substring(0,7)+"...";
                    }
                    mDialogBean.setTitle("确认发送给"+show_name);

                    // The listeners are set again on every tap so that the confirm button uses the
                    // friend tapped most recently, not the first one.
                    mDialogBean.setShowLeft(true).setLeftBtnString("取消")
                            .setLeftOnClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mCommonDialog.dismiss();
                                }
                            })
                            .setShowRight(true).setRightBtnString("确认")
                            .setRightOnClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mCommonDialog.dismiss();
                                    Intent intent = new Intent();
                                    // The caller receives the chosen friend's IM id and a P2P
                                    // session type, and this screen then closes.
                                    intent.putExtra("transmit_result_data_id", friendInfoBean.getIm_userid());
                                    intent.putExtra("transmit_result_data_type", SessionTypeEnum.P2P);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                    mCommonDialog.setDialogBean(mDialogBean);
                    mCommonDialog.show();
                } else if ((mType == MAIL_LIST) || mType == BLACK_LIST) {
                    if (null != friendInfoBean)
                        UserInfoActivity.startSystem(mContext, friendInfoBean.getUserid());
                }
            }

            @Override
            public void onRemove(int position) {
                // Removal from the blacklist is left to the view model, which gets the adapter
                // position.
                viewModel.removeBlack(position);
            }

            @Override
            public void search() {

            }


        });
        adapter.setHeadOnClickListener(new MailAdapter.HeadOnClickListener() {
            @Override
            public void noticeOnClick() {
                viewModel.toNewFriends();
            }

            @Override
            public void strangerOnClick() {

            }
        });

        // The view model keeps the adapter so it can push loaded data into it.
        viewModel.setmAdapter(adapter);
        binding.recycleViewMail.setAdapter(adapter);
        binding.livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                // "↑" jumps to the top; any other letter is looked up in the view model's
                // letter-to-position map, and letters that are missing or have a negative position
                // are ignored.
                if (letter.equals("↑")) {
                    mLayoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    Integer i = viewModel.getMap().get(letter);
                    if (null != i && i >= 0)
                        mLayoutManager.scrollToPositionWithOffset(i, 0);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        //监听字母改变
        viewModel.letters.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Each time the view model publishes new letters, the index bar is redrawn with
                // them.
                binding.livIndex.setLetters(viewModel.letters.get());
            }
        });

        /**
         * 搜索接口
         */
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.search();
                    hideKeyBoard(binding.etSearch);
                    return true;
                }
                return false;
            }
        });
    }

    public void initToolbar() {
        // The default title stays for any mode the switch does not handle. The four selection
        // modes (FRIEND_LIST, RECOMMENDED_LIST, GROUP_INVITE_LIST, GROUP_INVITE) also get the done
        // button.
        String title = "选择联系人";
        setTitle(title);
        showLeftBack();

        switch (mType) {
            case MESSAGE_TRANSMIT_FRIEND://消息转发, 选择好友
                setTitle("选择联系人");
                break;
            case MAIL_LIST:
                title = "通讯录";
                setTitle(title);
                break;
            case FRIEND_LIST:
                title = "选择联系人";
                setTitle(title);
                checkedToolbar();
                break;
            case RECOMMENDED_LIST:
                title = "选择联系人";
                setTitle(title);
                checkedToolbar();
                break;
            case BLACK_LIST:
                title = "黑名单";
                setTitle(title);
                break;
            case GROUP_INVITE_LIST:
                title = "选择联系人";
                setTitle(title);
                checkedToolbar();
                break;
            case GROUP_INVITE:
                title = "邀请成员";
                setTitle(title);
                checkedToolbar();
                // The current group members come in as a serialized ArrayList; the cast is
                // unchecked, and the value is null if the extra is missing.
                ArrayList<FriendInfoBean> list = (ArrayList<FriendInfoBean>) getIntent().getSerializableExtra(PARAMETER_GROUP_MEMBER_LIST);
                viewModel.setmGroupMemberList(list);
                break;
        }
    }

    //添加朋友
    private void toAddFriend() {
        /**
         * toolbar添加点击事件
         */
        ToolbarAction t2 = new ToolbarAction();
        // The add-friend button opens AddFriendActivity without waiting for a result.
        t2.setDrawable(getResources().getDrawable(R.drawable.mail_add_friend)).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MailListActivity.this, AddFriendActivity.class));
            }
        });
        showRightAction(t2);

        // Positions in this string array line up with the sort constants: position 0 is distance
        // and position 3 is name initials.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.mail_sort_name));

        ToolbarAction t1 = new ToolbarAction();
        t1.setDrawable(getResources().getDrawable(R.drawable.mail_sort_friend)).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // Setting sortType on the view model changes the order; a position above 3
                        // leaves it unchanged.
                        switch (position) {
                            case 0:
                                viewModel.sortType.set(SORT_TYPE_BY_DISTANCE);
                                break;
                            case 1:
                                viewModel.sortType.set(SORT_TYPE_BY_ACTIVE_TIME);
                                break;
                            case 2:
                                viewModel.sortType.set(SORT_TYPE_BY_ADD_TIME);
                                break;
                            case 3:
                                viewModel.sortType.set(SORT_TYPE_BY_NAME_INITIALS);
                                break;
                        }
                    }
                }, list);
            }
        });
        // The sort button goes in the second toolbar slot, next to the add-friend button.
        showRightAction2(t1);
    }

    private void checkedToolbar() {
        ToolbarAction t = new ToolbarAction();
        t.setText("完成").setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Collects every checked bean and skips null entries; if nothing is checked, an
                // empty list is still sent.
                ArrayList<FriendInfoBean> list_bean = new ArrayList<>();
                if (null != viewModel.getmList()) {
                    for (int i = 0; i < viewModel.getmList().size(); i++) {
                        FriendInfoBean bean = viewModel.getmList().get(i);
                        if (null != bean) {
                            if (bean.isChecked()) {
                                list_bean.add(bean);
                            }
                        }
                    }
                }
                intent.putExtra(REQUEST, list_bean);
                // Non-invite modes return the selection to the caller and close. GROUP_INVITE
                // stays open and gives the group id and selection to the view model instead.
                if (mType != GROUP_INVITE) {
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    //群邀请
                    viewModel.inviteGroup(mGroupId, list_bean);
                }
            }
        });
        showRightAction(t);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A successful result for request code 201 reloads the list.
            case 201:
                if (resultCode == RESULT_OK) viewModel.loadData();
                break;
            case REQUEST_MSG_TRANSMIT:
                // The child's data is passed on unchanged and this screen closes, so the result
                // travels back to whoever started this activity.
                if (resultCode == RESULT_OK && data != null) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    /**
     * Each call builds a new SelectDialog that replaces mDialog. It is shown only while the
     * activity is not finishing, and the sort content view is added after show.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> aLists) {
        mDialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, aLists);
        mDialog.setBottomColor(getResources().getColor(R.color.text_black_new));//设置取消Text颜色
        mDialog.setItemColor(getResources().getColor(R.color.text_black_new), getResources().getColor(R.color.text_black_new));//设置Item字体色
        if (!isFinishing()) mDialog.show();
        View view = getLayoutInflater().inflate(R.layout.view_sort_mail, null, false);
        if (view != null) {
            mDialog.addContent(view);
            mDialog.setShowContent(true);
        }
        return mDialog;
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed and released so that neither window outlives the destroyed
        // activity.
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (mCommonDialog != null) {
            mCommonDialog.dismiss();
            mCommonDialog = null;
        }
    }
}

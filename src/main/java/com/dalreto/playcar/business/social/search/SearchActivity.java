/*
 * Screen that runs a keyword search through SearchViewModel, shows the hits in a vertical
 * RecyclerView via SearchAdapter, and decides what a tapped hit does from the mode number passed
 * in the launching Intent. The Intent also supplies the background choice, a serializable base
 * list handed to the view model, and, for owner-transfer modes, the group bean. Depending on mode,
 * a tap opens a chat, profile or group page, or returns the chosen contact to the caller through
 * setResult. The transfer modes and the forwarding mode first ask for confirmation in one shared
 * CommonDialog; the transfer modes then send requests and finish with RESULT_OK.
 */
package com.dalreto.playcar.business.social.search;

import android.content.Intent;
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
import com.dalreto.playcar.bean.SearchBean;
import com.dalreto.playcar.bean.SearchMsgItem;
import com.dalreto.playcar.business.home.person.UserInfoActivity;
import com.dalreto.playcar.business.social.team.GroupDataActivity;
import com.dalreto.playcar.databinding.ActivitySearchBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.nim.session.search.SearchMessageActivity;
import com.dalreto.playcar.widget.CommonDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;

import rx.Observable;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {

    /**
     * Intent extra keys read in setTheme, initViewModel and initViewObservable; callers must use
     * them to pass the mode, base list, group bean and background choice.
     */
    public static final String PARAMETER_DATA_TYPE = "parameter_data_type";
    public static final String PARAMETER_BASE_DATA = "parameter_base_data";
    public static final String PARAMETER_GROUP_INFO = "parameter_group_info";
    public static final String PARAMETER_INTERFACE_TYPE = "parameter_interface_type";

    /**
     * Mode values read from PARAMETER_DATA_TYPE. The tap handler switches on them, and a value
     * without its own case, such as TYPE_BLACK_LIST_SEARCH, falls to the default branch, which
     * opens profile or group pages.
     */
    public static final int TYPE_SEARCH_ALL = 0;//全部搜索
    public static final int TYPE_MAILLIST_SEARCH = 1;//通讯录搜索
    public static final int TYPE_MESSAGE_TRANSMIT_SEARCH = 2;//消息转发搜索
    public static final int TYPE_BLACK_LIST_SEARCH = 3;//名单搜索
    public static final int TYPE_ASSIGNMENT_GROUP_OWNER = 4;//群主转让
    public static final int TYPE_ASSIGNMENT_GROUP_OWNER_QUIT = 5;//群主转让带退出
    public static final int TYPE_AIT_SELECT = 7;//@人员选择搜索

    /**
     * Background choices read from PARAMETER_INTERFACE_TYPE and used by setTheme and initBg.
     */
    public static final int INTERFACE_GRAY = 0;//灰色背景
    public static final int INTERFACE_TRANSPARENT = 1;//透明背景

    /**
     * Stays at search-all until initViewModel reads the Intent; the tap listener reads it on every
     * click.
     */
    private int mType = TYPE_SEARCH_ALL;

    private int interfaceType = INTERFACE_GRAY;


    /**
     * One dialog instance is reused by every confirmation, and mDialogBean holds the content for
     * the next show.
     */
    private CommonDialog mDialog;
    private DialogBean mDialogBean;

    //群主转让时所用的群信息
    private GroupInfoBean mGroupInfoBean;


    @Override
    public void setTheme(int themeId) {
        // The chosen value is also stored in interfaceType so that initBg sees the same choice.
        interfaceType = getIntent().getIntExtra(PARAMETER_INTERFACE_TYPE, INTERFACE_GRAY);
        // Gray mode forces GrayTheme and transparent mode forces TransparentTheme, whatever id was
        // requested; an unknown value keeps the requested id.
        switch (interfaceType) {
            case INTERFACE_GRAY:
                themeId = R.style.GrayTheme;
                break;
            case INTERFACE_TRANSPARENT:
                themeId = R.style.TransparentTheme;
                break;
            default:
                break;
        }
        super.setTheme(themeId);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public SearchViewModel initViewModel() {
        // The mode is kept on the activity as well as passed to the view model, because the tap
        // handler switches on it.
        mType = getIntent().getIntExtra(PARAMETER_DATA_TYPE, TYPE_SEARCH_ALL);
        return new SearchViewModel(this, mType);
    }


    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // getSerializableExtra returns null when the extra is absent, so setmBaseData can receive
        // null here.
        ArrayList arrayList = (ArrayList) getIntent().getSerializableExtra(PARAMETER_BASE_DATA);
        viewModel.setmBaseData(arrayList);
        // Only the owner-transfer dialogs use this bean, reading its group id when the user
        // confirms.
        mGroupInfoBean = (GroupInfoBean) getIntent().getSerializableExtra(PARAMETER_GROUP_INFO);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key runs a search only for non-empty text, giving the adapter the
                // word before search() runs. Empty text clears the list and sets dataSize to 0.
                // Returning true consumes the action; any other action returns false, so default
                // editor handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (!TextUtils.isEmpty(viewModel.search_word.get())) {
                            viewModel.getmAdapter().setmSearchWord(viewModel.search_word.get());
                            viewModel.search();
                        } else {
                            viewModel.getmAdapter().setList(null);
                            viewModel.dataSize.set(0);
                        }
                        return true;
                }
                return false;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        // The adapter is built with the word current at setup; later words reach it through
        // setmSearchWord on each search.
        viewModel.setmAdapter(new SearchAdapter(this, viewModel.search_word.get()));
        binding.recycleView.setAdapter(viewModel.getmAdapter());

        viewModel.getmAdapter().setOnClick(new SearchAdapter.OnClick() {
            @Override
            public void onItemClick(SearchBean bean, int position) {
                switch (mType) {
                    case TYPE_SEARCH_ALL:
                    case TYPE_MAILLIST_SEARCH:
                        // In search-all and contact modes, a friend opens a P2P chat and a group
                        // opens a team chat. For a message hit, a record count above 1 opens
                        // SearchMessageActivity for that contact and keyword, while a count of 1
                        // opens the chat at that message. Any other bean type does nothing.
                        if (bean instanceof FriendInfoBean)
                            NimUIKit.startP2PSession(SearchActivity.this, ((FriendInfoBean) bean).getIm_userid());
                        else if (bean instanceof GroupInfoBean)
                            NimUIKit.startTeamSession(SearchActivity.this, ((GroupInfoBean) bean).getIm_groupid());
                        else if (bean instanceof SearchMsgItem) {
                            SearchMsgItem item = (SearchMsgItem) bean;
                            if (item.getRecord().getCount() > 1)
                                SearchMessageActivity.start(SearchActivity.this, item.getContact().getContactId(), item.getRecord().getSessionType(), viewModel.search_word.get());
                            else
                                NimUIKit.startChatting(SearchActivity.this, item.getContact().getContactId(), item.getRecord().getSessionType(), null, item.getRecord().getMessage());
                        } else
                            break;
                        break;
                    case TYPE_MESSAGE_TRANSMIT_SEARCH:
                        // Forwarding accepts friends and groups; showTranDialog returns without a
                        // dialog for anything else.
                        showTranDialog(bean);
                        break;
                    case TYPE_ASSIGNMENT_GROUP_OWNER:
                        // Only friends can become the new owner; taps on other hits are ignored.
                        if (bean instanceof FriendInfoBean) {
                            FriendInfoBean friendInfoBean = (FriendInfoBean) bean;
                            showTransDialog(friendInfoBean);
                        }
                        break;
                    case TYPE_ASSIGNMENT_GROUP_OWNER_QUIT:
                        if (bean instanceof FriendInfoBean) {
                            FriendInfoBean friendInfoBean = (FriendInfoBean) bean;
                            showTransQuitDialog(friendInfoBean);
                        }
                        break;
                    case TYPE_AIT_SELECT:
                        if (bean instanceof FriendInfoBean) {
                            FriendInfoBean friendInfoBean = (FriendInfoBean) bean;
                            // Light text is cleared before the bean goes back to the caller under
                            // "data", with "type" set to 2.
                            friendInfoBean.setLightText(null);
                            Intent intent = new Intent();
                            intent.putExtra("type", 2);
                            intent.putExtra("data", friendInfoBean);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        break;
                    default:
                        // Default branch: a friend opens the profile by user id, and a group opens
                        // GroupDataActivity with its id under "group_id". A message hit opens the
                        // chat with no anchor message.
                        if (bean instanceof FriendInfoBean)
                            UserInfoActivity.startSystem(SearchActivity.this, ((FriendInfoBean) bean).getUserid());
                        else if (bean instanceof GroupInfoBean) {
                            Intent intent = new Intent(SearchActivity.this, GroupDataActivity.class);
                            intent.putExtra("group_id", ((GroupInfoBean) bean).getGroupid());
                            startActivity(intent);
                        } else if (bean instanceof SearchMsgItem) {
                            SearchMsgItem item = (SearchMsgItem) bean;
                            NimUIKit.startChatting(SearchActivity.this, item.getContact().getContactId(), item.getRecord().getSessionType(), null, null);
                        }
                        break;
                }

            }
        });
    }

    private void showTranDialog(SearchBean bean) {
        // The empty defaults make any bean that is neither friend nor group end with an empty id,
        // so the method returns at the isEmpty check and no dialog appears.
        String tranContactId = "";
        String tranName = "";
        SessionTypeEnum sessionType = SessionTypeEnum.P2P;
        if (bean instanceof FriendInfoBean) {
            FriendInfoBean friendInfoBean = (FriendInfoBean) bean;
            tranContactId = friendInfoBean.getIm_userid();
            tranName = friendInfoBean.getShow_name();
            sessionType = SessionTypeEnum.P2P;
        } else if (bean instanceof GroupInfoBean) {
            GroupInfoBean groupInfoBean = (GroupInfoBean) bean;
            tranContactId = groupInfoBean.getIm_groupid();
            tranName = groupInfoBean.getName();
            sessionType = SessionTypeEnum.Team;
        }
        if (TextUtils.isEmpty(tranContactId))
            return;
        mDialogBean = new DialogBean("确认发送给", null);
        mDialogBean.setTitle("确认发送给" + tranName);
        // Final copies are needed because the anonymous click listener captures them.
        String finalTranContactId = tranContactId;
        SessionTypeEnum finalSessionType = sessionType;
        mDialogBean.setShowLeft(true).
                setLeftBtnString("取消")
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                }).setShowRight(true).setRightBtnString("确认")
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        Intent intent = new Intent();
                        // The caller reads the contact id and the SessionTypeEnum under these
                        // keys; a group yields Team, and a friend yields P2P.
                        intent.putExtra("transmit_result_data_id", finalTranContactId);
                        intent.putExtra("transmit_result_data_type", finalSessionType);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
        showCommonDialog();
    }

    private void showTransQuitDialog(FriendInfoBean friendInfoBean) {
        // Confirming sends a transfer request and, only after it succeeds, a quit request for the
        // same group.
        mDialogBean = new DialogBean("退出后将删除所有聊天信息，确认将群转让给" + friendInfoBean.getShow_name() + "并退出？", null);
        mDialogBean.setShowLeft(true).
                setLeftBtnString("取消")
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                }).setShowRight(true).setRightBtnString("确定")
                .setRightTextColor(getResources().getColor(R.color.color_btn_red))
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The quit request is chained inside the transfer success callback, so it
                        // is never sent if the transfer fails. The activity finishes with
                        // RESULT_OK only after both succeed. When the view model returns null,
                        // nothing is sent, but the dialog is still dismissed.
                        Observable<BasicBean> observable = viewModel.transferGroup(mGroupInfoBean.getGroupid(), friendInfoBean);
                        if (observable != null) {
                            observable.subscribe(new MySubscriber<BasicBean>(SearchActivity.this) {
                                @Override
                                public void taskSuccess(BasicBean basicBean) {
                                    Observable<BasicBean> observable = viewModel.quitGroup(mGroupInfoBean.getGroupid());
                                    if (observable != null) {
                                        observable.subscribe(new MySubscriber<BasicBean>(SearchActivity.this) {
                                            @Override
                                            public void taskSuccess(BasicBean basicBean) {
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void taskStart() {

                                }

                                @Override
                                public void taskStop() {
                                }
                            });
                        }
                        // Dismissal happens right after subscribing, without waiting for the
                        // network response.
                        mDialog.dismiss();
                    }
                });
        showCommonDialog();
    }

    private void showTransDialog(FriendInfoBean friendInfoBean) {
        // Transfer without quitting: confirming sends one request and finishes with RESULT_OK on
        // success.
        mDialogBean = new DialogBean(friendInfoBean.getShow_name() + "将成为本群群主，转让后你将成为群管理员，确认转让？", null);
        mDialogBean.setShowLeft(true).
                setLeftBtnString("取消")
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                }).setShowRight(true).setRightBtnString("确定")
                .setRightTextColor(getResources().getColor(R.color.color_btn_red))
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null observable skips the request; the dialog still closes at the end
                        // of the listener.
                        Observable<BasicBean> observable = viewModel.transferGroup(mGroupInfoBean.getGroupid(), friendInfoBean);
                        if (observable != null) {
                            observable.subscribe(new MySubscriber<BasicBean>(SearchActivity.this) {
                                @Override
                                public void taskSuccess(BasicBean basicBean) {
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
    }


    private void initBg() {
        // Both known background modes give the list the theme background color; any other value
        // leaves the background unchanged.
        switch (interfaceType) {
            case INTERFACE_GRAY:
                binding.recycleView.setBackgroundColor(getResources().getColor(R.color.color_theme_bg));
                break;
            case INTERFACE_TRANSPARENT:
                binding.recycleView.setBackgroundColor(getResources().getColor(R.color.color_theme_bg));
                break;
            default:
                break;
        }
    }

    private void showCommonDialog() {
        // The dialog is created lazily on first use. Each call rebinds the latest mDialogBean, so
        // whichever show method ran last decides what is displayed.
        if (mDialog == null) {
            mDialog = new CommonDialog(SearchActivity.this);
        }
        mDialog.setDialogBean(mDialogBean);
        mDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and dropped on destroy so it is not left showing after the
        // activity goes away.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}

/*
 * Lets the user pick a contact from a letter-indexed list and, depending on a mode read from the
 * launch intent, either opens that user's profile or confirms the choice and returns it to the
 * caller as an activity result. The mode is read before the view model is built, then decides the
 * toolbar title, the row-click action and the header's stranger entry. The stranger entry
 * relaunches this same activity in a stranger mode for a result, and onActivityResult passes that
 * result straight back up, re-attaching any game-hall invite bean. One confirmation dialog is
 * created lazily, shared by the send and invite flows, and dismissed on destroy.
 */
package com.dalreto.playcar.business.common.mail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.GameHallInviteBean;
import com.dalreto.playcar.business.home.person.UserInfoActivity;
import com.dalreto.playcar.databinding.ActivityInviteGameBinding;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.playcar.widget.LetterIndexView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class NewMailListActivity extends BaseActivity<ActivityInviteGameBinding, NewMailListViewModel> {
    /**
     * Replaced in parseIntent, where a missing extra falls back to TYPE_MAIL rather than this
     * initial value.
     */
    private int mType = TYPE_INVITE;
    /**
     * The values 99 to 104 are what callers put in the intent extra; each case of the row-click
     * switch, initToolbar and the stranger handler keys on them.
     */
    private static final int TYPE_MAIL = 99;//通讯录
    private static final int TYPE_TRANSMIT = 100;//发送给
    private static final int TYPE_TRANSMIT_STRANGER = 101;//发送给陌生人时的跳转
    private static final int TYPE_INVITE = 102;//邀请密友
    private static final int TYPE_INVITE_STRANGER = 103;//邀请陌生人时的跳转
    private static final int TYPE_BLACK = 104;//黑名单

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, NewMailListActivity.class);
        intent.putExtra("parameter_mail_activity_type", type);
        context.startActivity(intent);
    }

    /**
     * resultCode is passed as the request code of startActivityForResult, and this screen acts on
     * 1011 and 1111 in onActivityResult.
     */
    public static void start(Activity activity, int type, int resultCode) {
        Intent intent = new Intent(activity, NewMailListActivity.class);
        intent.putExtra("parameter_mail_activity_type", type);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * Always opens in invite mode; parseIntent finishes the screen if the bean or its room id is
     * missing.
     */
    public static void start(Activity activity, int resultCode, GameHallInviteBean bean) {
        Intent intent = new Intent(activity, NewMailListActivity.class);
        intent.putExtra("parameter_mail_activity_type", TYPE_INVITE);
        intent.putExtra("parameter_game_hall_invite_bean", bean);
        activity.startActivityForResult(intent, resultCode);
    }

    public static void start(Fragment fragment, int type, int resultCode) {
        Intent intent = new Intent(fragment.getContext(), NewMailListActivity.class);
        intent.putExtra("parameter_mail_activity_type", type);
        fragment.startActivityForResult(intent, resultCode);
    }

    @Override
    public NewMailListViewModel initViewModel() {
        // Parsing here sets mType and the invite bean before the view model is constructed with
        // mType.
        parseIntent();
        return new NewMailListViewModel(this, mType);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolbar();
        initRecycler();


    }

    private GameHallInviteBean mGameHallInviteBean;

    private void parseIntent() {
        Intent intent = getIntent();
        mType = intent.getIntExtra("parameter_mail_activity_type", TYPE_MAIL);
        mGameHallInviteBean = (GameHallInviteBean) intent.getSerializableExtra("parameter_game_hall_invite_bean");
        // An invite with nothing to invite into cannot be returned usefully, so the screen is
        // closed straight away.
        if (mType == TYPE_INVITE && (mGameHallInviteBean == null || TextUtils.isEmpty(mGameHallInviteBean.getRoomid()))) {
            finish();
        }
    }

    public void initRecycler() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        NewMailAdapter adapter = new NewMailAdapter(mContext, mType);
        adapter.setItemOnClickListener(new NewMailAdapter.ItemOnClickListener() {
            @Override
            public void onMailListener(FriendInfoBean userBean) {
                if (userBean != null) {
                    switch (mType) {
                        case TYPE_MAIL:
                        case TYPE_BLACK:
                            // Request code 1111 makes onActivityResult reload the list when the
                            // profile screen returns RESULT_OK, for example after a blacklist
                            // change.
                            UserInfoActivity.startSystemForResult(mContext, userBean.getUserid(), 1111);
                            break;
                        case TYPE_INVITE:
                        case TYPE_INVITE_STRANGER:
                            showInviteConfirm(userBean);
                            break;
                        case TYPE_TRANSMIT:
                        case TYPE_TRANSMIT_STRANGER:
                            showTransmitConfirm(userBean);
                            break;
                        default:
                            break;
                    }
                }

            }
        });
        adapter.setHeadOnClickListener(new NewMailAdapter.HeadOnClickListener() {
            @Override
            public void noticeOnClick() {
                viewModel.toNewFriends();
            }

            @Override
            public void strangerOnClick() {
                if (mType == TYPE_TRANSMIT) {
                    // Request code 1011 is the stranger hop; its OK result is passed straight up
                    // by onActivityResult. Modes other than send and invite ignore this click.
                    start(NewMailListActivity.this, TYPE_TRANSMIT_STRANGER, 1011);
                } else if (mType == TYPE_INVITE) {
                    start(NewMailListActivity.this, TYPE_INVITE_STRANGER, 1011);
                }
            }
        });
        // The view model keeps the adapter so it can push loaded data into it.
        viewModel.setmAdapter(adapter);
        binding.recyclerView.setAdapter(adapter);

        binding.livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                // The arrow entry jumps to the top, which is the header row at position 0.
                if (letter.equals("↑")) { // 回到顶部
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    return;
                }
                Integer integer = viewModel.getMap().get(letter);
                // Letters without a mapped position, or with a negative one, are ignored so the
                // list does not jump.
                if (integer != null && integer >= 0) {
                    layoutManager.scrollToPositionWithOffset(integer, 0);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        viewModel.letters.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Keeps the side index's letters in step with whatever letter set the view model
                // publishes.
                binding.livIndex.setLetters(viewModel.letters.get());
            }
        });
    }

    private DialogBean mDialogBean;
    private CommonDialog mCommonDialog;

    public void showTransmitConfirm(final FriendInfoBean friendInfoBean) {
        // The dialog and its bean are built once and reused by both confirm flows; every call
        // overwrites the title and both button handlers before showing.
        if (mDialogBean == null) {
            mDialogBean = new DialogBean("确认发送给", null);
            mCommonDialog = new CommonDialog(this);
        }
        String show_name = friendInfoBean.getShow_name();
        int szie = 10;
        // Names longer than 10 characters become their first 7 plus "...": a 12-character name
        // shows as 7 characters and the ellipsis, 10 in all, and a name of exactly 10 is kept.
        if (show_name.length() > szie) {
            show_name = show_name.substring(0, szie - 3) + "...";
        }
        mDialogBean.setTitle("确认发送给" + show_name);
        mDialogBean.setShowLeft(true)
                .setLeftBtnString("取消")
                .setLeftOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mCommonDialog.dismiss();
                                    }
                                }
                )
                .setShowRight(true)
                .setRightBtnString("确认")
                .setRightOnClick(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View view) {
                                         mCommonDialog.dismiss();
                                         Intent data = new Intent();
                                         // Returns the chosen user's IM id with a one-to-one
                                         // session type so the caller knows where to send.
                                         data.putExtra("transmit_result_data_id", friendInfoBean.getIm_userid());
                                         data.putExtra("transmit_result_data_type", SessionTypeEnum.P2P);
                                         setResult(Activity.RESULT_OK, data);
                                         finish();
                                     }

                                 }

                );
        mCommonDialog.setDialogBean(mDialogBean);
        mCommonDialog.show();
    }

    public void showInviteConfirm(final FriendInfoBean friendInfoBean) {
        if (mDialogBean == null) {
            mDialogBean = new DialogBean("\n确定邀战\n", null);
            mCommonDialog = new CommonDialog(this);
        }
        String show_name = friendInfoBean.getShow_name();
        int szie = 10;
        // Same 10-character cap as the send confirmation.
        if (show_name.length() > szie) {
            show_name = show_name.substring(0, szie - 3) + "...";
        }
        mDialogBean.setTitle("\n确定邀战" + show_name + "\n");
        mDialogBean.setShowLeft(true)
                .setLeftBtnString("取消")
                .setLeftOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mCommonDialog.dismiss();
                                    }
                                }
                )
                .setShowRight(true)
                .setRightBtnString("确认")
                .setRightOnClick(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View view) {
                                         mCommonDialog.dismiss();
                                         Intent data = new Intent();
                                         if (mGameHallInviteBean != null) {
                                             // Sends the game-hall bean back with the chosen user
                                             // so the caller can place the invite in that room.
                                             data.putExtra("parameter_game_hall_invite_bean", mGameHallInviteBean);
                                         }
                                         data.putExtra("im_user_id", friendInfoBean.getIm_userid());
                                         setResult(Activity.RESULT_OK, data);
                                         finish();
                                     }

                                 }
                );
        mCommonDialog.setDialogBean(mDialogBean);
        mCommonDialog.show();
    }

    public void initToolbar() {
        switch (mType) {
            case TYPE_MAIL:
                setTitle("通讯录");
                break;
            case TYPE_TRANSMIT:
                setTitle("发送给");
                break;
            case TYPE_TRANSMIT_STRANGER:
                setTitle("发送给");
                break;
            case TYPE_INVITE:
                setTitle("邀战密友");
                break;
            case TYPE_INVITE_STRANGER:
                setTitle("邀战陌生人");
                break;
            case TYPE_BLACK:
                setTitle("黑名单");
                break;
            default:
                // Any other mode keeps the default title.
                break;
        }
        showLeftBack();

    }


    @Override
    public int initContentView() {
        return R.layout.activity_invite_game;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1011:
                    // A result coming back from the stranger hop gets this screen's invite bean
                    // added, so the caller receives the same extras as a direct pick here.
                    if (mGameHallInviteBean != null) {
                        data.putExtra("parameter_game_hall_invite_bean", mGameHallInviteBean);
                    }
                    setResult(Activity.RESULT_OK, data);
                    finish();
                    break;
                case 1111:
                    viewModel.loadServiceData();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that may still be showing and drops the reference before the activity
        // is torn down.
        if (mCommonDialog != null) {
            mCommonDialog.dismiss();
            mCommonDialog = null;
        }
        super.onDestroy();
    }
}

/*
 * Bottom sheet showing a player's profile during a game. showById stores the id and fetches the
 * profile on an IO thread. Back on the main thread it fills the binding, decides which buttons
 * appear and only then calls show(), so the sheet never appears empty. The add button opens a chat
 * with an existing friend, or a friend-request screen otherwise. Report and kick-out dismiss the
 * sheet and hand the stored user id to MyListener; if no listener is set they only dismiss.
 */
package com.dalreto.playcar.business.home.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.business.home.person.TagCarAdapter;
import com.dalreto.playcar.business.social.friend.ApplyValidateActivity;
import com.dalreto.playcar.databinding.DialogGameUserInfoBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 游戏中查看玩家资料：加密友、举报，房主可踢出
 */
public class GameUserInfoDialog extends Dialog implements View.OnClickListener {

    private DialogGameUserInfoBinding binding;
    private TagCarAdapter mTagCarAdapter;
    private MyListener mListener;
    private String mUserId;

    public GameUserInfoDialog(@NonNull Context context) {
        super(context, R.style.Dialog_grey);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_game_user_info, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        mTagCarAdapter = new TagCarAdapter(context);
        binding.flCar.setAdapter(mTagCarAdapter);
        binding.setTaCarList("TA的车");
        // isMaster starts false. taskSuccess sets it again, to true only when the viewer is the
        // room owner and the profile is not their own.
        binding.setIsMaster(false);
        binding.tvAdd.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.tvOut.setOnClickListener(this);
    }

    public void setListener(MyListener listener) {
        mListener = listener;
    }

    /**
     * 加载并显示玩家资料；isOwner 为当前用户是否房主（房主可踢出他人）
     */
    public void showById(final String userId, final boolean isOwner) {
        // Report and kick-out pass this stored id to the listener, not the fetched bean's userid.
        mUserId = userId;
        MyRequestUtils.getRequestServices(getContext(), FriendRequestServices.class)
                .getNearPersonInfo("makeFriend/getNearPersonInfo", SPUtils.getInstance().getToken(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<FriendInfoBean>(getContext()) {
                    @Override
                    public void taskSuccess(FriendInfoBean bean) {
                        // The response can arrive after the host activity has closed, and a dialog
                        // cannot be shown on a finishing or destroyed activity, so the result is
                        // dropped. With no owner activity set, the check is skipped.
                        Activity owner = getOwnerActivity();
                        if (owner != null && (owner.isFinishing() || owner.isDestroyed())) {
                            return;
                        }
                        binding.setFriendInfo(bean);
                        // On the viewer's own profile, isMaster is false even for the room owner,
                        // and the add and report buttons are hidden below.
                        binding.setIsMaster(isOwner && !bean.isMySelf());
                        boolean mine = bean.isMySelf();
                        binding.tvAdd.setVisibility(mine ? View.GONE : View.VISIBLE);
                        binding.tvReport.setVisibility(mine ? View.GONE : View.VISIBLE);
                        // friend_state 1 is treated as already a friend: the button shows the chat
                        // label, and onClick opens a chat session instead of a friend request.
                        binding.tvAdd.setText(bean.getFriend_state() == 1 ? "聊天" : "加密友");
                        List<CarInfoBean> cars = new ArrayList<>();
                        if (bean.getMyCarInfoList() != null) {
                            for (CarInfoBean car : bean.getMyCarInfoList()) {
                                // Only cars with car_hide 0 and a non-empty brand are listed. If
                                // none remain, a single placeholder bean branded "无" is added, so
                                // the tag row always has one entry.
                                if (car.getCar_hide() == 0 && !TextUtils.isEmpty(car.getCarBrand())) {
                                    cars.add(car);
                                }
                            }
                        }
                        if (cars.isEmpty()) {
                            CarInfoBean none = new CarInfoBean();
                            none.setCarBrand("无");
                            cars.add(none);
                        }
                        mTagCarAdapter.setmTagDatas(cars);
                        // Flushes the pending binding changes before show(), so the sheet's first
                        // frame already holds the new profile.
                        binding.executePendingBindings();
                        show();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // The profile is read back from the binding. It stays null until the first successful
        // load, so the add button does nothing before then.
        FriendInfoBean bean = binding.getFriendInfo();
        switch (view.getId()) {
            case R.id.tv_add:
                if (bean == null) {
                    return;
                }
                dismiss();
                if (bean.getFriend_state() == 1) {
                    NimUIKit.startP2PSession(getContext(), bean.getIm_userid());
                } else {
                    Intent intent = new Intent(getContext(), ApplyValidateActivity.class);
                    intent.putExtra("touserid", bean.getUserid());
                    getContext().startActivity(intent);
                }
                break;
            case R.id.tv_report:
                dismiss();
                if (mListener != null) {
                    mListener.onReport(mUserId);
                }
                break;
            default:
                if (view == binding.tvOut) {
                    dismiss();
                    if (mListener != null) {
                        mListener.onKickOut(mUserId);
                    }
                }
                break;
        }
    }

    @Override
    public void show() {
        // Width and gravity are applied after super.show(), when the window exists, giving a
        // full-width sheet anchored to the bottom of the screen.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    public interface MyListener {
        void onKickOut(String userId);

        void onReport(String userId);
    }
}

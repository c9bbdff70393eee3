/*
 * Backs the message reminder settings screen, where each of five switches (new messages, video,
 * message detail, sound, vibration) is flipped through the server. A click handler inverts one
 * flag read from userInfoBean and passes all five current values to setNotice. That method posts
 * them to "user/setNotice" on the io scheduler and handles the reply on the main thread. On
 * success, only the flag named by the type code is written back to the bean, and for four of the
 * five types the matching NIM notification setting is also updated.
 */
package com.dalreto.playcar.business.mine.set;

import android.content.Context;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.nim.UserPreferences;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置页 > 消息提醒设置页
 */
public class MessageSetViewModel extends BaseViewModel {
    // 接收新消息通知
    private static final int TYPE_NOTICE_MSG = 1;
    // 视频通知
    private static final int TYPE_NOTICE_VIDEO = 2;
    // 通知显示消息详情
    private static final int TYPE_NOTICE_DETAIL = 3;
    // 声音
    private static final int TYPE_NOTICE_SOUND = 4;
    // 震动
    private static final int TYPE_NOTICE_VIBRATE = 5;

    /**
     * Holds the flags that every click handler reads and that the success callback writes. The
     * value comes from UserInfoBeanUtil.getUserInfoBean(), so a view bound to it sees updates.
     * Each handler calls get() on it without a null check, so a bean must be present before any
     * click.
     */
    public ObservableField<UserInfoBean> userInfoBean = UserInfoBeanUtil.getUserInfoBean();

    public MessageSetViewModel(Context context) {
        super(context);
    }

    /**
     * Every toggle handler follows the same pattern: invert one flag, keep the other four as they
     * are, and tag the call with the matching type code.
     */
    public void newMessageSetOnClick() {
        // A stored 0 becomes 1, and any other value becomes 0. For example, notice_msg 0 is sent
        // as 1, and a stored 1 or 2 is sent as 0.
        int notice = (userInfoBean.get().getNotice_msg() == 0) ? 1 : 0;
        setNotice(notice,
                userInfoBean.get().getNotice_video(),
                userInfoBean.get().getNotice_detail(),
                userInfoBean.get().getNotice_sound(),
                userInfoBean.get().getNotice_vibrate(),
                TYPE_NOTICE_MSG);
    }

    public void videoNoticeOnClick() {
        int notice = (userInfoBean.get().getNotice_video() == 0) ? 1 : 0;
        setNotice(userInfoBean.get().getNotice_msg(),
                notice,
                userInfoBean.get().getNotice_detail(),
                userInfoBean.get().getNotice_sound(),
                userInfoBean.get().getNotice_vibrate(),
                TYPE_NOTICE_VIDEO);
    }

    public void detailSetOnClick() {
        int detail = (userInfoBean.get().getNotice_detail() == 0) ? 1 : 0;
        setNotice(userInfoBean.get().getNotice_msg(),
                userInfoBean.get().getNotice_video(),
                detail,
                userInfoBean.get().getNotice_sound(),
                userInfoBean.get().getNotice_vibrate(),
                TYPE_NOTICE_DETAIL);
    }

    public void voiceOnClick() {
        int sound = (userInfoBean.get().getNotice_sound() == 0) ? 1 : 0;
        setNotice(userInfoBean.get().getNotice_msg(),
                userInfoBean.get().getNotice_video(),
                userInfoBean.get().getNotice_detail(),
                sound,
                userInfoBean.get().getNotice_vibrate(),
                TYPE_NOTICE_SOUND);
    }

    public void vibrationOnClick() {
        int vibrate = (userInfoBean.get().getNotice_vibrate() == 0) ? 1 : 0;
        setNotice(userInfoBean.get().getNotice_msg(),
                userInfoBean.get().getNotice_video(),
                userInfoBean.get().getNotice_detail(),
                userInfoBean.get().getNotice_sound(),
                vibrate,
                TYPE_NOTICE_VIBRATE);
    }

    /**
     * 通知设置 - 接口
     *
     * @param notice_msg     接收新消息通知
     * @param notice_video   视频通知
     * @param notice_detail  通知显示消息详情
     * @param notice_sound   声音
     * @param notice_vibrate 震动
     */
    public void setNotice(final int notice_msg, final int notice_video, final int notice_detail, final int notice_sound, final int notice_vibrate, final int type) {
        // The server always receives all five flags, even though only one has changed. The local
        // bean is written only inside taskSuccess, so a request that never reaches it leaves the
        // bean unchanged.
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .setNotice("user/setNotice", token, notice_msg, notice_video, notice_detail, notice_sound, notice_vibrate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean data) {
                        // The type code picks the one field to copy back. The other four
                        // parameters were read from the bean and are left alone. Video has no NIM
                        // counterpart here and is only stored.
                        switch (type) {
                            case TYPE_NOTICE_MSG:
                                userInfoBean.get().setNotice_msg(notice_msg);
                                // Example: notice_msg goes from 0 to 1, the bean stores 1, and
                                // setToggleNotification(1) computes on = false, which turns NIM
                                // notifications off.
                                setToggleNotification(notice_msg);
                                break;
                            case TYPE_NOTICE_VIDEO:
                                userInfoBean.get().setNotice_video(notice_video);
                                break;
                            case TYPE_NOTICE_DETAIL:
                                userInfoBean.get().setNotice_detail(notice_detail);
                                setNoticeDetail(notice_detail);
                                break;
                            case TYPE_NOTICE_SOUND:
                                userInfoBean.get().setNotice_sound(notice_sound);
                                setNoticeSound(notice_sound);
                                break;
                            case TYPE_NOTICE_VIBRATE:
                                userInfoBean.get().setNotice_vibrate(notice_vibrate);
                                setNoticeVibrate(notice_vibrate);
                                break;
                        }
                    }
                });
    }

    private void setToggleNotification(int notice_msg) {
        // For this flag, 0 means enabled. Any exception from the preference write or the NIM call
        // is printed and dropped, and the bean keeps the new value anyway.
        boolean on = notice_msg == 0;
        try {
            // 更新配置
            UserPreferences.setNotificationToggle(on);
            NIMClient.toggleNotification(on);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置声音
     */
    private void setNoticeSound(int notice_sound) {
        // Sound also uses 0 as enabled. The ring toggle is saved separately from the status bar
        // config, which is then read, changed, saved and pushed to NIMClient in that order, so the
        // stored config and the live config stay in step.
        boolean on = notice_sound == 0;
        UserPreferences.setRingToggle(on);

        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        statusBarNotificationConfig.ring = on;
        UserPreferences.setStatusConfig(statusBarNotificationConfig);
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * 设置震动
     */
    private void setNoticeVibrate(int notice_vibrate) {
        // Vibration uses 0 as enabled, and it follows the same read, change, save and push
        // sequence on the status bar config as sound does.
        boolean on = notice_vibrate == 0;
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        statusBarNotificationConfig.vibrate = on;
        UserPreferences.setStatusConfig(statusBarNotificationConfig);
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * 设置详情
     */
    private void setNoticeDetail(int notice_detail) {
        // The sense is reversed here: a value of 1 sets hideContent to true, and 0 shows message
        // content in the notification.
        boolean on = notice_detail == 1;
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        statusBarNotificationConfig.hideContent = on;
        UserPreferences.setStatusConfig(statusBarNotificationConfig);
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }
}

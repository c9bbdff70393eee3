/*
 * Holds the profile form as observable fields bound to the layout, checks them in nextStep and
 * posts them to login/register. selectTime lazily builds a bottom-sheet date picker whose
 * selection sets the age and birthday and then calls back into the hosting activity, so the
 * context must be a RegisterOneActivity. On success the token and user data are saved, and the
 * hosting activity finishes with RESULT_OK so earlier steps can close too.
 */
package com.dalreto.playcar.business.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterOneViewModel extends BaseViewModel {
    public ObservableField<String> userName = new ObservableField<>("");
    /**
     * -1 means no choice yet; the activity sets 0 for rb_man and 1 for any other choice.
     */
    public ObservableField<Integer> sex = new ObservableField<>(-1);
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> path = new ObservableField<>("");
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableBoolean nextEnabled = new ObservableBoolean(false);
    public ObservableBoolean showAddIcon = new ObservableBoolean(true);
    /**
     * The placeholder text also serves as the "not set" marker that nextStep compares against, so
     * both strings must stay identical.
     */
    public ObservableField<String> age = new ObservableField<>("设置年龄");
    private Dialog mPvTimeDialog;
    /**
     * Stays 0 until a date is picked, so the under-18 check in nextStep would also reject an unset
     * age.
     */
    private int mAge = 0;
    public String phone;
    public String smsCode;
    public String password;

    public RegisterOneViewModel(Context context) {
        super(context);
    }

    /**
     * Checks run in order and the first failure shows a toast and returns. Nickname length is
     * limited to 16 here, while the activity's watcher already caps the field at 10.
     */
    public void nextStep(View v) {
        String name = userName.get();
        if (TextUtils.isEmpty(name)) {
            showFailToast("请输入昵称");
            return;
        }
        if (name.length() > 16) {
            showFailToast("昵称超过16个字符");
            return;
        }
        if (sex.get() == -1) {
            showFailToast("请选择性别");
            return;
        }
        if (age.get().equals("设置年龄")) {
            showFailToast("请设置年龄");
            return;
        }
        if (mAge < 18) {
            showFailToast("禁止设置18岁以下的生日");
            return;
        }
        register();
    }

    public void register() {
        // The password comes with the password step's login_bean (null otherwise); this step has no plate.
        MyRequestUtils
                .getRequestServices(context, UserRequestServices.class)
                .register("login/register", phone, smsCode, password, null, userName.get(), String.valueOf(sex.get()), birthday.get(), avatar.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<UserInfoBean>(context, true) {
                    @Override
                    public void taskSuccess(UserInfoBean userInfoBean) {
                        // The token is stored only when present and non-empty, yet the activity
                        // finishes with RESULT_OK either way.
                        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getToken())) {
                            SPUtils.getInstance().putCommit("hhToken", userInfoBean.getToken());
                            SPUtils.getInstance().saveUserCompare(userInfoBean);
                        }
                        ((Activity) RegisterOneViewModel.this.context).setResult(Activity.RESULT_OK);
                        ((Activity) RegisterOneViewModel.this.context).finish();
                    }

                    @Override
                    public void taskFailure(UserInfoBean userInfoBean) {
                        // Failures with result code -11 are silent; every other failure shows the
                        // server's message.
                        if (userInfoBean.getResultCode() != -11) {
                            RegisterOneViewModel.this.showFailToast(userInfoBean.getResultMessage());
                        }
                    }
                });
    }

    /**
     * The picker is created once and its dialog cached, so later calls re-show it with the last
     * chosen date.
     */
    public void selectTime() {
        if (mPvTimeDialog == null) {
            //生日
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();
            endDate.setTime(new Date());
            // The wheel opens 18 years before today, matching the under-18 check; the range runs
            // from 1 January 1900 to now.
            selectedDate.add(Calendar.YEAR, -18);
            startDate.set(1900, 0, 1, 0, 0, 0);
            TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // An exception from TimeUtils is only logged, and fields set before it keep
                    // their new values.
                    try {
                        mAge = TimeUtils.getAge(date);
                        age.set(String.valueOf(mAge));
                        birthday.set(TimeUtils.timeStamp2Datevalue1(date.getTime()));
                        ((RegisterOneActivity) context).observeNextEnabled();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).setCancelColor(context.getResources().getColor(R.color.text_black))
                    .setSubmitColor(Color.parseColor("#DEB47E"))
                    .setType(new boolean[]{true, true, true, false, false, false}).isDialog(true)
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .build();
            mPvTimeDialog = pvTime.getDialog();
            // The container is stretched to full width and pinned to the bottom, and the window
            // gets bottom gravity and a slide animation, so it opens as a bottom sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mPvTimeDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        mPvTimeDialog.show();
    }
}

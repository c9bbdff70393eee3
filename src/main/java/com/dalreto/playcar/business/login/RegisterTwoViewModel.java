/*
 * Holds the registration form, and nextStep checks it in order before calling the server. The
 * order is phone format, a password of at least 8 characters, a password mixing digits and
 * letters, then the upper-cased plate against the validation regex. The first failure shows a
 * toast and stops. Once everything passes, an RxJava request checks the phone on an IO thread and
 * delivers its result on the main thread. An unregistered phone starts ValidatePhoneActivity with
 * the register action, all collected data and request code 1.
 */
package com.dalreto.playcar.business.login;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.CheckMobileBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CommonRequestServices;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.utils.ValidateHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterTwoViewModel extends BaseViewModel {

  public ObservableField<String> userName = new ObservableField<>("");
  public ObservableField<String> sex = new ObservableField<>("0");
  public ObservableField<String> avatar = new ObservableField<>("");

  public ObservableField<String> phone = new ObservableField<>("");
  public ObservableField<String> password = new ObservableField<>("");
  /**
   * Default province prefix, which is joined to the plate number when the data is forwarded.
   */
  public ObservableField<String> province = new ObservableField<>("京");
  public ObservableField<String> carNo = new ObservableField<>("");
  public ObservableBoolean nextEnabled = new ObservableBoolean(false);

  public RegisterTwoViewModel(Context context) {
    super(context);
  }

  public void nextStep(View view) {
    if (!ValidateHandler.validateMobile(phone.get())) {
      ToastUtils.showShort("手机号码不正确");
    } else {
      String pd = password.get();
      // Only an empty value or one shorter than 8 is rejected here, so an 8-character password
      // passes this check.
      if (TextUtils.isEmpty(pd) || pd.length() < 8) {
        ToastUtils.showShort("密码必须大于8位");
      } else if (!ValidateHandler.validatePasswordTwo(pd)) {
        ToastUtils.showShort("密码必须包含数字和字母");
      } else {
        // The upper-cased value is both validated and forwarded, so "a12345" is sent as "A12345".
        // carNo must hold a non-null value here.
        String carNumber = carNo.get().toUpperCase();
        if (!ValidateHandler.validateRegex(carNumber)) {
          ToastUtils.showShort("车牌号填写错误");
        } else {
          MyRequestUtils.getRequestServices(context, CommonRequestServices.class).checkMobile("login/checkMobile", phone.get())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MySubscriber<CheckMobileBean>(context) {

              @Override
              public void taskSuccess(CheckMobileBean checkMobileBean) {
                // A null response counts as not registered, and the flow continues to validation.
                if (checkMobileBean != null && checkMobileBean.isRegister()) {
                  ToastUtils.showShort("手机号码已注册");
                } else {
                  Bundle bundle = new Bundle();
                  bundle.putString(ValidatePhoneActivity.ACTION, ValidatePhoneActivity.ACTION_REGISTER);
                  bundle.putString("userName", userName.get());
                  bundle.putString("sex", sex.get());
                  bundle.putString("avatar", avatar.get());
                  bundle.putString("phone", phone.get());
                  bundle.putString("password", password.get());
                  // The province and plate are joined, so "京" and "A12345" become "京A12345".
                  bundle.putString("carNumber", province.get() + carNumber);
                  startActivityForResult(ValidatePhoneActivity.class, bundle, 1);
                }
              }
            });
        }
      }
    }

  }
}

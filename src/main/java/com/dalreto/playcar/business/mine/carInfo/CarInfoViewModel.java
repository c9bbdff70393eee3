/*
 * Holds the state of the car-info screen and wraps each car action in one network call. The
 * constructor stores the id and fetches the car at once; getCarInfo fills car and derives the
 * plate background, plate text colour, state background and button flags from it. The other
 * requests take the id from the loaded car, run on the io scheduler and deliver on the main
 * thread. On success they update the car or report RESULT_OK to the hosting activity. The methods
 * that start screens cast the context to Activity, so it must be one.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.DriverLicenseBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 车辆信息
 */
public class CarInfoViewModel extends BaseViewModel {


    //车辆信息
    public ObservableField<CarInfoBean> car = new ObservableField<>();
    //车辆编辑按钮是否显示
    public ObservableBoolean showToolbarRight = new ObservableBoolean(false);
    //车辆类型背景图
    public ObservableField<Drawable> carTypeBg = new ObservableField<>();

    public ObservableField<Drawable> bgPlate = new ObservableField<>();//车牌背景
    /**
     * Holds a resolved colour int, not a resource id.
     */
    public ObservableField<Integer> plateTextColor = new ObservableField<>();//车牌文字颜色

    /**
     * Set in getCarInfo; it is false only when the authentication state is 2.
     */
    public ObservableBoolean showDelete = new ObservableBoolean(false);//是否显示删除按钮

    /**
     * The id passed in by the screen, used for fetching and by toAuthDriving; the other calls use
     * the id of the loaded car.
     */
    private String mCarId;

    public CarInfoViewModel(Context context, String carId) {
        super(context);
        this.mCarId = carId;
        // The request fires during construction, so car stays null until the reply arrives and
        // callers check it before acting.
        getCarInfo();
    }

    /**
     * 删除车辆
     */
    public void deleteCar(){
        if(car.get() == null){
            return;
        }
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .delNoAuthCar("userCar/delNoAuthCar", token, car.get().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {

                        // The screen closes only when the context is an Activity; RESULT_OK tells
                        // the screen that opened it that a change happened.
                        if(context instanceof Activity){
                            ((Activity) context).setResult(Activity.RESULT_OK);
                            ((Activity) context).finish();
                        }
                    }
                });
    }

    /**
     * 隐藏/显示车牌号
     *
     */
    public void hidePlateNumber(){
        if(car.get() == null){
            return;
        }
        // Toggles the flag: 0 becomes 1 and any other value becomes 0, so 1 gives 0 and 2 also
        // gives 0. It is final so the callback can read it.
        final int hide = car.get().getPlate_hide() == 0 ? 1 : 0;
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .setPlateHide("userCar/setPlateHide", token, car.get().getId(), hide)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        // Local state changes only after the server accepts, so a failed request
                        // leaves the old value in place.
                        car.get().setPlate_hide(hide);

                        if(context instanceof Activity){
                            ((Activity) context).setResult(Activity.RESULT_OK);
                        }
                    }
                });
    }

    /**
     * 设置默认座驾
     */
    public void setDefaultCar(){
        // Requires a loaded car; CarInfoActivity.setDefaultCar checks for one before its dialog
        // can call this.
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .setDefaultCar("userCar/setDefaultCar", token, car.get().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        car.get().setIsDefault(1);
                        ToastUtils.showShort(R.string.setOK);

                        if(context instanceof Activity){
                            ((Activity) context).setResult(Activity.RESULT_OK);
                        }
                    }
                });
    }

    /**
     * 查看行驶证
     * @param password
     */
    public void toSeeDriving(String password){

        // Has the same loaded-car precondition. The password is sent with the request, and on
        // success the returned image goes to DrivingPaperActivity under the key parameter_img.
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .seeDriving("userCar/seeDriving", token, password, car.get().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<DriverLicenseBean>(context) {
                    @Override
                    public void taskSuccess(DriverLicenseBean bean) {
                        Bundle bundle = new Bundle();
                        bundle.putString("parameter_img", bean.getImage());
                        startActivity(DrivingPaperActivity.class, bundle);
                    }
                });
    }

    /**
     * 爱车认证事件
     */
    public void toAuthDriving(){
        if(car.get() == null){
            return;
        }
        // Passes mCarId, the id given to the screen, with false as the last argument, where both
        // reapply paths pass true.
        MineAuthenticationActivity.start((Activity) context,
                1,
                mCarId,
                false);
    }

    /**
     * 去重新认证
     */
    public void toApplyAgain(){
        if(car.get() == null){
            return;
        }
        // State 5 reapplies with 2 and this car's id; any other state uses 1 with no id.
        if(car.get().getAuthenticationState() == 5) {
            MineAuthenticationActivity.start(
                    (Activity) context,
                    2,
                    car.get().getId(),
                    true
            );
        }else{
            MineAuthenticationActivity.start(
                    (Activity) context,
                    1,
                    null,
                    true
            );
        }

    }

    /**
     * 继续申请关联该座驾
     */
    public void toApplyBecauseOther(){
        if(car.get() == null){
            return;
        }
        // Makes the same call as the state-5 branch of toApplyAgain.
        MineAuthenticationActivity.start(
                (Activity) context,
                2,
                car.get().getId(),
                true
        );
    }

    /**
     * 获取车辆信息
     */
    public void getCarInfo(){
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .getCarInfo("userCar/getCarInfo", token, mCarId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<CarInfoBean>(context) {
                    @Override
                    public void taskSuccess(CarInfoBean bean) {
                        car.set(bean);
                        // The plate colour picks both the plate drawable and the plate text colour
                        // through ConvertUtils, and the authentication state picks the state
                        // background.
                        bgPlate.set(context.getResources().getDrawable(ConvertUtils.getResCarPlateDrawable(bean.getPlate_color())));
                        plateTextColor.set(context.getResources().getColor(ConvertUtils.getResCarPlateColorText(bean.getPlate_color())));
                        carTypeBg.set(context.getResources().getDrawable(ConvertUtils.getResCarStateBg(bean.getAuthenticationState())));
                        // For example, state 0 leaves showDelete true, so the button stays visible
                        // and the activity answers a tap with its cannot-delete dialog; state 2
                        // hides the button.
                        showDelete.set(bean.getAuthenticationState() != 2);

                        // Only state 6 shows the edit action; the flag is set on every fetch, so a
                        // later refresh can hide it again.
                        if(bean.getAuthenticationState() == 6){
                            showToolbarRight.set(true);
                        }else{
                            showToolbarRight.set(false);
                        }
                    }
                });
    }


}

/*
 * Shows one car, fetched by the id in the launching intent, and turns taps into confirmed actions
 * on the view model. The view model starts loading the car as soon as it is built, and each
 * handler here returns early while that car is still null. Delete and set-default share one
 * confirmation dialog whose bean is rebuilt on every call. Viewing the driving licence first asks
 * for the login password in a dialog of its own. The edit action appears in the toolbar only when
 * the view model raises showToolbarRight, and all three dialogs are dismissed in onDestroy.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.mine.set.security.CreatePasswordActivity;
import com.dalreto.playcar.databinding.ActivityCarInfoBinding;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.widget.CheckPasswordDialog;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.widget.ToolbarAction;

/**
 * 车辆信息
 */
public class CarInfoActivity extends BaseActivity<ActivityCarInfoBinding, CarInfoViewModel> {

    /**
     * 车辆id
     */
    public static final String PARAMETER_CAR_ID = "parameter_car_id";

    /**
     * Confirmation dialog used by both deleteCar and setDefaultCar; its bean is replaced on every
     * show, so the right button runs the action that opened it.
     */
    private CommonDialog mDialog;
    private DialogBean mDialogBean;
    /**
     * Built on first need and reused afterwards, because its text and single button never change.
     */
    private CommonDialog mNotDeleteDialog;//提示暂时不能删除
    private CheckPasswordDialog mCheckDialog;
    /**
     * Built once; later shows only clear the text typed into it.
     */
    private DialogBean mCheckDialogBean;//密码框

    private String mCarId;

    @Override
    public CarInfoViewModel initViewModel() {
        // A missing or empty id closes the screen, but finish() only schedules that, so the method
        // still goes on to build the view model with that id.
        mCarId = getIntent().getStringExtra(PARAMETER_CAR_ID);
        if(TextUtils.isEmpty(mCarId)){
            finish();
        }
        return new CarInfoViewModel(this, mCarId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        showLeftBack();
        //编辑创建action
        final ToolbarAction rightAction = new ToolbarAction();
        rightAction.setText("编辑")
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(viewModel.car.get() == null){
                            return;
                        }
                        //进入编辑界面
                        Intent intent = new Intent(CarInfoActivity.this, AddCarActivity.class);
                        // The loaded car is passed whole to the edit screen, and this screen then
                        // closes instead of waiting for a result.
                        intent.putExtra("parameter_car", viewModel.car.get());
                        startActivity(intent);
                        finish();
                    }
                });

        //编辑按钮
        viewModel.showToolbarRight.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(viewModel.showToolbarRight.get()){
                    showRightAction(rightAction);
                }else{
                    showRightAction(null);
                }
            }
        });

    }

    /**
     * 删除车辆
     * @param view
     */
    public void deleteCar(View view){
        if(viewModel.car.get() == null){
            return;
        }
        // For state 0 the user sees an info dialog with a single button and no request is sent;
        // any other state goes on to the confirmation dialog below.
        if(viewModel.car.get().getAuthenticationState() == 0) {//审核中不能删除
            if(mNotDeleteDialog == null){
                mNotDeleteDialog = new CommonDialog(this);
                DialogBean bean = new DialogBean("爱车正在审核中，无法删除", null);
                bean.setShowLeft(true)
                        .setLeftBtnString("好的")
                        .setLeftTextColor(getResources().getColor(R.color.text_grey))
                        .setLeftOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mNotDeleteDialog.dismiss();
                            }
                        })
                        .setShowRight(false);

                mNotDeleteDialog.setDialogBean(bean);
            }
            mNotDeleteDialog.show();
            return;
        }

        // The dialog object is created once, but its bean is rebuilt here so that a bean left by
        // setDefaultCar cannot make the right button call setDefaultCar.
        if(mDialog == null){
            mDialog = new CommonDialog(this);
        }
        mDialogBean = new DialogBean("确认删除该座驾？", null);
        mDialogBean.setLeftBtnString("取消")
                .setLeftTextColor(getResources().getColor(R.color.text_black))
                .setShowLeft(true)
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                })
                .setRightBtnString("确认")
                .setRightTextColor(getResources().getColor(R.color.text_red))
                .setShowRight(true)
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request runs asynchronously; on success the view model sets
                        // RESULT_OK and finishes this activity.
                        viewModel.deleteCar();
                        mDialog.dismiss();
                    }
                });

        mDialog.setDialogBean(mDialogBean);
        mDialog.show();
    }

    /**
     * 设置默认车辆
     * @param view
     */
    public void setDefaultCar(View view){
        if(viewModel.car.get() == null){
            return;
        }
        // A car that is already the default (isDefault 1) gets no dialog at all.
        if(viewModel.car.get().getIsDefault() == 1){
            return;
        }
        if(mDialog == null){
            mDialog = new CommonDialog(this);
        }
        mDialogBean = new DialogBean("设为默认座驾","当前已设置默认座驾，是否更新默认座驾？");
        mDialogBean.setLeftBtnString("取消")
                .setLeftTextColor(getResources().getColor(R.color.text_black))
                .setShowLeft(true)
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                })
                .setRightBtnString("确认")
                .setRightTextColor(getResources().getColor(R.color.toolbar_right_text))
                .setShowRight(true)
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On success the view model marks the car as default and sets RESULT_OK
                        // for the caller.
                        viewModel.setDefaultCar();
                        mDialog.dismiss();
                    }
                });

        mDialog.setDialogBean(mDialogBean);
        mDialog.show();

    }

    /**
     * 查看行驶证
     * @param view
     */
    public void toSeeDriving(View view){
        if(viewModel.car.get() == null){
            return;
        }
        ObservableField<UserInfoBean> userInfoBean = UserInfoBeanUtil.getUserInfoBean();
        // Only a known user whose is_password differs from 1 is sent to create a password; if the
        // user info is missing, the password dialog is shown anyway.
        if(userInfoBean != null
                && userInfoBean.get() != null
                && userInfoBean.get().getIs_password() != 1){//未设置密码,跳转到设置密码页面
            startActivity(new Intent(this, CreatePasswordActivity.class));
            return;
        }
        if(mCheckDialog == null){
            mCheckDialog = new CheckPasswordDialog(this);
        }
        if(mCheckDialogBean == null){
            mCheckDialogBean = new DialogBean("请输入登录密码", "");
            mCheckDialogBean.setLeftBtnString("取消")
                    .setLeftTextColor(getResources().getColor(R.color.text_black))
                    .setShowLeft(true)
                    .setLeftOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mCheckDialog.dismiss();
                        }
                    })
                    .setRightBtnString("提交")
                    .setRightTextColor(getResources().getColor(R.color.toolbar_right_text))
                    .setShowRight(true)
                    .setRightOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An empty password keeps the dialog open and sends nothing; otherwise
                            // the password goes to the view model and the dialog closes before the
                            // reply arrives.
                            String s = mCheckDialogBean.getContent().get();
                            if(TextUtils.isEmpty(s)){
                                return;
                            }
                            //查询行驶证并查看大图
                            viewModel.toSeeDriving(s);
                            mCheckDialog.dismiss();
                        }
                    });
        }else{
            // Later shows reuse the same bean, so clearing its content removes the password typed
            // last time.
            mCheckDialogBean.setContent("");
        }

        mCheckDialog.setDialogBean(mCheckDialogBean);
        mCheckDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 102 refetches the car; RESULT_OK is then
        // passed on, so the screen that opened this one receives it as well.
        if(resultCode == RESULT_OK){
           if(requestCode == 102){//车辆信息需要刷新了
               viewModel.getCarInfo();
               setResult(RESULT_OK);
           }
        }
    }

    @Override
    protected void onDestroy() {
        // Each dialog is dismissed and dropped before super.onDestroy, so none outlives the
        // activity window.
        if(mDialog != null){
            mDialog.dismiss();
            mDialog = null;
        }
        if(mCheckDialog != null){
            mCheckDialog.dismiss();
            mCheckDialog = null;
        }
        if(mNotDeleteDialog != null){
            mNotDeleteDialog.dismiss();
            mNotDeleteDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_car_info;
    }

    @Override
    public int initVariableId() {
        return 312;
    }


}

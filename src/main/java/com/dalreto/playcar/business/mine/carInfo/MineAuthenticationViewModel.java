/*
 * Drives a two-step car authentication screen. In step 0 the user picks a driving-licence photo,
 * and in step 1 an identity-card photo. Each newly chosen path is Base64-encoded and sent for
 * recognition, and the returned fields are shown through textOne and textTwo. hasDistinguish and
 * errorDistinguish tell the view whether recognition worked. sendAuth either stores the step-0
 * results and moves on, or in step 1 submits the authentication and shows a confirming dialog. A
 * separate appeal path uploads the picture plus mZipPaths as a JSON array for car_id, with results
 * delivered on the main thread.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.DrivingLicenseBean;
import com.dalreto.playcar.bean.IDCardBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.mine.set.security.CreatePasswordActivity;
import com.dalreto.playcar.business.web.WebActivity;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyOkHttpClient;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.utils.FileUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineAuthenticationViewModel extends BaseViewModel {
    /**
     * Only the value 1 registers the picUrl callback, so only then does choosing a picture start
     * recognition.
     */
    public int authType;
    public ObservableField<String> picUrl = new ObservableField<>("");//行驶证或身份证图片地址
    private DialogBean mDialogBean;
    private CommonDialog mDialog;
    /**
     * Sent after the main picture in sendAppeal; the list is copied there, so the request does not
     * modify this field.
     */
    public ArrayList<String> mZipPaths = new ArrayList<>();
    /**是否有图片*/
    public ObservableBoolean hasPic = new ObservableBoolean(false);
    /**是否已经识别*/
    public ObservableBoolean hasDistinguish = new ObservableBoolean(false);
    /**是否识别错误*/
    public ObservableBoolean errorDistinguish = new ObservableBoolean(false);
    /**0表示上传行驶证*/
    public ObservableInt step = new ObservableInt(0);
    /**行驶证：则为汽车品牌*/
    public ObservableField<String> textOne = new ObservableField<>("");
    /**行驶证：则为汽车车牌号*/
    public  ObservableField<String>  textTwo = new ObservableField<>("");
    /**提交认证时候的图片*/
    public String drivingLicensePic;
    /**提交认证时候的汽车牌子*/
    public String car_brand;
    /**提交认证式的汽车牌号*/
    public String car_plate;

    /**
     * Passed unchanged as the car identifier in every appeal request.
     */
    private String car_id;

    public MineAuthenticationViewModel(Context context, int authType,String car_id) {
        super(context);
        this.authType=authType;
        this.car_id = car_id;
        if(authType==1){
            // Every new non-empty path clears the previous result and starts recognition for the
            // current step, so picking another picture runs it again.
            picUrl.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // sendAuth sets picUrl to an empty string when moving to step 1; that change
                    // reaches this callback too but is skipped here, so no upload starts.
                    if(!TextUtils.isEmpty(picUrl.get())){//选择了新图片，自动进行解析
                        textOne.set("");
                        textTwo.set(""); //当前车牌号
                        hasDistinguish.set(false);
                        errorDistinguish.set(false);
                        // The step picks the endpoint: 0 reads a driving licence, 1 an identity
                        // card, and any other step uploads nothing.
                        if(step.get()==0){
                            uploadDrivingLicense();
                        }else if(step.get()==1){
                            uploadIdentityLicence();
                        }
                    }
                }
            });
        }
    }

    /**
     * 花花用户协议
     */
    public void toAgreenment(){
        // Only shows a toast; no agreement page is opened.
        ToastUtils.showShort("花花用户协议");
    }

    /**
     * 问题意见反馈
     */
    public void authenFeedback(){
        Bundle bundle=new Bundle();
        // The TreeMap hands the parameters to getSign sorted by key (time, token, view); the time
        // is in whole seconds.
        TreeMap<String,String> map=new TreeMap<>();
        map.put("view", "wap/feedbackView");
        map.put("token", SPUtils.getInstance().getToken());
        map.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        bundle.putString("title", "问题意见反馈");
        // The signed query returned by getSign is appended directly to the base URL to form the
        // page address.
        bundle.putString("url", MyRequestUtils.getBaseUrl() + MyOkHttpClient.getSign(map));
        startActivity(WebActivity.class,bundle);
    }

    public void sendAppeal() {
        // Uses the default appeal endpoint; the request itself is built in sendAppeal(String).
        sendAppeal("userCar/carShenshu");
    }

    /**
     * 发送验证请求
     */
    public void sendAuth(){
        // Step 0 makes no network call: it copies the recognized picture, brand and plate into the
        // submission fields, then resets picture and recognition state so the identity card can be
        // chosen.
        if(step.get()==0){//行驶证照片已经上传
            drivingLicensePic=picUrl.get();
            car_brand=textOne.get();
            car_plate=textTwo.get();
            //第1步操作
            picUrl.set("");
            textOne.set("");
            textTwo.set(""); //当前车牌号
            hasPic.set(false);
            hasDistinguish.set(false);
            errorDistinguish.set(false);
            // Set after all resets, so the view reaches step 1 with an empty picture and cleared
            // results.
            step.set(1);
            return;
        }else if(step.get()==1){//身份证照片已经上传
            //第2步操作
            String token= SPUtils.getInstance().getToken();

            // The step-1 request carries only the token, and the dialog below appears only on
            // success.
            MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                    .submitAuth("userCar/submitAuth",token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MySubscriber<BasicBean>(context, true) {
                        @Override
                        public void taskSuccess(BasicBean bean) {
                            // The bean and dialog are built on the first success and reused on
                            // later ones.
                            if(mDialog ==null){
                                mDialogBean = new DialogBean("已成功提交审核，预计12小时\n内审核完成，可在“我的车\n库”中查看认证结果",null);
                                mDialogBean.setShowLeft(true).setLeftTextColor(context.getResources().getColor(R.color.text_black)).setLeftBtnString("确定").setLeftOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mDialog.dismiss();
                                        // Finishing with RESULT_OK reports the submission to the
                                        // caller; nothing is finished when context is not an
                                        // Activity.
                                        if (context instanceof Activity) {
                                            ((Activity) context).setResult(Activity.RESULT_OK);
                                            ((Activity) context).finish();
                                        }
                                    }
                                }).setShowRight(false);
                                mDialog = new CommonDialog(context);
                            }
                            // Not cancelable, so the confirm button, which finishes the screen, is
                            // the way out.
                            mDialog.setCancelable(false);
                            mDialog.setCanceledOnTouchOutside(false);
                            mDialog.setDialogBean(mDialogBean);
                            mDialog.show();
                        }

                    });

        }
    }

    /**
     * 上传图片到服务器识别
     */
    private void uploadDrivingLicense() {
        String fileBase64;
        try {
            // A read or encoding failure shows a toast and returns; the flags stay as the change
            // callback reset them, so neither success nor error is shown.
            fileBase64 = FileUtils.fileToBase64(new File(picUrl.get()));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("图片文件错误");
            return;
        }
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .uploadDrivingLicense("userCar/uploadDrivingLicense",token, fileBase64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<DrivingLicenseBean>(context, true) {
                    @Override
                    public void taskSuccess(DrivingLicenseBean bean) {
                        System.gc();
                        // Series and brand are joined, with null parts as empty; series null and
                        // brand "X" gives "X". This local hides the car_brand field, which only
                        // sendAuth fills.
                        String car_brand=(bean.getSeries()==null?"":bean.getSeries())+(bean.getBrand()==null?"":bean.getBrand());
                        String car_plate=bean.getPlate_number();
                        textOne.set(car_brand);
                        textTwo.set(car_plate);
                        // Both brand and plate must be non-empty to count as recognized; a null
                        // plate counts as empty and marks an error.
                        if(!TextUtils.isEmpty(car_brand)&&!TextUtils.isEmpty(car_plate)){
                            hasDistinguish.set(true);
                            errorDistinguish.set(false);
                        }else{
                            hasDistinguish.set(false);
                            errorDistinguish.set(true);
                        }
                    }

                    @Override
                    public void taskFailure(DrivingLicenseBean bean) {
                        super.taskFailure(bean);
                        // hasDistinguish stays false from the reset in the change callback, so the
                        // view shows only the error.
                        errorDistinguish.set(true);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                        errorDistinguish.set(true);
                    }
                });
    }

    /**
     * 上传身份证到服务器识别（可在回调中处理）
     */
    private void uploadIdentityLicence() {
        String fileBase64;
        try {
            fileBase64 = FileUtils.fileToBase64(new File(picUrl.get()));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("图片文件错误");
            return;
        }
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .uploadIdentityLicence("userCar/uploadIdentityLicence",token, fileBase64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<IDCardBean>(context, true) {
                    @Override
                    public void taskSuccess(IDCardBean bean) {
                        // A null bean leaves both flags false, showing neither success nor error.
                        if(bean==null) return;
                        String name=bean.getName(); //姓名
                        String din=bean.getDin();//车主身份证号码

                        textOne.set(name);
                        textTwo.set(din);
                        // Same rule as the licence: name and ID number must both be non-empty,
                        // otherwise an error is shown.
                        if(!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(din)){
                            hasDistinguish.set(true);
                            errorDistinguish.set(false);
                        }else{
                            hasDistinguish.set(false);
                            errorDistinguish.set(true);
                        }
                    }

                    @Override
                    public void taskFailure(IDCardBean bean) {
                        super.taskFailure(bean);
                        errorDistinguish.set(true);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                        errorDistinguish.set(true);
                    }
                });
    }

    /**
     *  申述认证图片接口
     * @param url
     */
    public void sendAppeal(String url) {
        String fileUrl = picUrl.get();
        // An empty path warns the user, while a path whose file does not exist returns without any
        // message.
        if(TextUtils.isEmpty(fileUrl)){
            ToastUtils.showShort("请选择拍照或图片");
            return;
        }
        File file=new File(fileUrl);
        if(!file.exists()) return;
        String fileBase64 = FileUtils.fileToBase64(file);

        // Copied so the Base64 picture can go first without altering mZipPaths; two stored entries
        // give a three-element array with the picture at index 0.
        List<String> filePathList=new ArrayList<>(mZipPaths);
        filePathList.add(0, fileBase64);
        JSONArray jsonArray=new JSONArray(filePathList);
        String token= SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .carShenshu(url,token,jsonArray.toString(),car_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        //无论请求结果如何，都先关闭加载框
                        dismissDialog();
                        // Only result code 1 counts as success; any other code shows the server's
                        // message.
                        if(bean.getResultCode()==1){
                            ToastUtils.showShort("申诉材料上传成功");
                            if (context instanceof Activity) {
                                // Makes the garage list reload when it next resumes.
                                MyCarActivity.needRefresh=true;
                                ObservableField<UserInfoBean> userInfoBean = UserInfoBeanUtil.getUserInfoBean();
                                if(userInfoBean!=null&&userInfoBean.get()!=null){
                                    // A user whose is_password is not 1 is sent to create a
                                    // password before this screen finishes; missing user info
                                    // skips the redirect.
                                    if(userInfoBean.get().getIs_password()!=1){//不是设置过密码则跳转密码设置页
                                        startActivity(CreatePasswordActivity.class);
                                    }
                                }
                                ((Activity) context).setResult(Activity.RESULT_OK);
                                ((Activity) context).finish();
                            }
                        } else {
                            ToastUtils.showShort(bean.resultMessage);
                        }
                    }

                    @Override
                    public void taskStop() {
                        super.taskStop();
                        // Dismisses the loading dialog when the subscriber stops, besides the call
                        // in taskSuccess.
                        dismissDialog();
                    }
                });

    }

    public int getAuthType() {
        return authType;
    }

}

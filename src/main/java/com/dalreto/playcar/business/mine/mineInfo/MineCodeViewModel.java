package com.dalreto.playcar.business.mine.mineInfo;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.QrimgBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.databinding.ActivityMineCodeBinding;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.FileUtils;
import com.dalreto.playcar.utils.QRCodeUtil;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ScreenUtil;
import com.dalreto.playcar.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the current user's QR content and draws it into the screen's image view.
 */
public class MineCodeViewModel extends BaseViewModel {

    public ObservableField<UserInfoBean> userInfoBean;
    public ObservableField<String> show_userid = new ObservableField<>();

    private ActivityMineCodeBinding mDataBinding;
    private Bitmap mBitmap;

    public MineCodeViewModel(Context context, ActivityMineCodeBinding dataBinding) {
        super(context);
        userInfoBean = UserInfoBeanUtil.getUserInfoBean();
        mDataBinding = dataBinding;
        // Reads the user bean at construction, so getUserInfoBean() must already hold a user here.
        show_userid.set("花花ID：" + userInfoBean.get().getUserid());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        generateQRCode();
    }

    /**
     * 生成二维码
     */
    private void generateQRCode() {
        // Any failure while building the bitmap is only printed, leaving the image view unchanged.
        try {
            String qrStr = UserInfoBeanUtil.getUserInfoBean().get().getQrimg();
            // Square side is the screen width less 100 pixels, e.g. 1080 wide gives a 980 by 980
            // bitmap.
            int width = ScreenUtil.getScreenWidth(context) - 100;
            mBitmap = QRCodeUtil.createQRCodeBitmap(qrStr, width, width);
            mDataBinding.imgBarCode.setImageBitmap(mBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for a new QR value; on success it is stored in the shared user bean and the
     * code is redrawn.
     */
    public void resetQRCore() {
        final String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .resetQrimg("user/resetQrimg", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<QrimgBean>(context, true) {
                    @Override
                    public void taskSuccess(QrimgBean bean) {
                        // Only resultCode 1 counts as success; anything else shows the server
                        // message and keeps the old code.
                        if (bean.resultCode == 1) {
                            UserInfoBean userInfoBean =
                                    UserInfoBeanUtil.getUserInfoBean().get();
                            userInfoBean.setQrimg(bean.getQrimg());
                            // generateQRCode reads the qrimg just set above, so the setter must
                            // run first.
                            generateQRCode();
                            ToastUtils.showShort("重置成功");
                        } else {
                            ToastUtils.showShort(bean.resultMessage);
                        }
                    }

                    @Override
                    public void taskFailure(QrimgBean bean) {
                        super.taskFailure(bean);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                    }
                });
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    public void saveQRCore(Bitmap bitmap) {
        // The timestamp keeps each saved file name distinct, so repeated saves do not overwrite
        // each other.
        String fileName = "花花二维码" + System.currentTimeMillis() + ".jpg";
        FileUtils.saveBitmap(context, bitmap, fileName, "二维码保存到" + FileUtils.getImageFolder(context, null) + fileName, "二维码");
    }
}

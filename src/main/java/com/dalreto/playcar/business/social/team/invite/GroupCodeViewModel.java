/*
 * Loads a group's QR code content from the server, renders it as a square bitmap and places it
 * straight into the bound image view. The screen can also ask for a new code or save a bitmap to
 * storage. The constructor fills the text fields shown in the layout. onCreate() starts the first
 * fetch, and resetQRCore() uses the same rendering path after a reset. Requests run on the io
 * scheduler and results are handled on the main thread, where the view is updated.
 */
package com.dalreto.playcar.business.social.team.invite;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.QrimgBean;
import com.dalreto.playcar.databinding.ActivityGroupCodeBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.FileUtils;
import com.dalreto.playcar.utils.QRCodeUtil;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ScreenUtil;
import com.dalreto.playcar.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 群二维码
 */
public class GroupCodeViewModel extends BaseViewModel {
    /**
     * Raw group id used in requests. The groupId field holds only the prefixed text shown on
     * screen.
     */
    private String mGroupId;
    /**
     * The layout binding is kept so generated bitmaps can be set directly on imgBarCode.
     */
    private ActivityGroupCodeBinding mDataBinding;
    private Bitmap mBitmap;
    //群名称
    public ObservableField<String> groupName = new ObservableField<>("");
    //群id
    public ObservableField<String> groupId = new ObservableField<>("");
    //头像
    public ObservableField<String> avatar = new ObservableField<>("");

    public GroupCodeViewModel(Context context, ActivityGroupCodeBinding binding,
                              String groupId, String groupName, String avatar) {
        super(context);
        mDataBinding = binding;
        mGroupId = groupId;
        this.groupName.set(groupName);
        // The id is shown with a "群组ID: " prefix, so this field cannot be sent back in requests.
        this.groupId.set("群组ID: " + groupId);
        this.avatar.set(avatar);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The code is fetched as soon as the view model is created. A null bean leaves the image
        // empty.
        getGroupCode();
    }

    private void getGroupCode() {
        String mToken = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .getGroupQrimg("group/getGroupQrimg", mToken, mGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<QrimgBean>(context) {
                    @Override
                    public void taskSuccess(QrimgBean bean) {
                        if (bean != null) {
                            generateQRCode(bean.getQrimg());
                        }
                    }

                    @Override
                    public void taskError(Throwable throwable) {
                        super.taskError(throwable);
                    }
                });
    }

    private void generateQRCode(String content) {
        try {
            // The side length is the screen width minus 100 px. For example, a 1080 px wide screen
            // gives a 980 × 980 bitmap.
            int width = ScreenUtil.getScreenWidth(context) - 100;
            int height = width;
            mBitmap = QRCodeUtil.createQRCodeBitmap(content, width, height);
            mDataBinding.imgBarCode.setImageBitmap(mBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 重置二维码
     */
    public void resetQRCore() {
        String mToken = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .resetQrimg("group/resetGroupQrimg", mToken, mGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<QrimgBean>(context) {
                    @Override
                    public void taskSuccess(QrimgBean bean) {
                        if (bean != null) {
                            generateQRCode(bean.getQrimg());
                        }
                        // The success toast appears even when the bean is null and no new code is
                        // drawn.
                        ToastUtils.showShort("重置成功");
                    }

                    @Override
                    public void taskError(Throwable throwable) {
                        super.taskError(throwable);
                    }
                });

    }

    /**
     * 保存二维码
     */
    public void saveQRCore(Bitmap qrcodeBitmap) {
        // The current millisecond count makes each file name differ between saves. The toast
        // message combines the image folder path with that file name.
        String fileName = "花花二维码" + System.currentTimeMillis() + ".jpg";
        FileUtils.saveBitmap(context, qrcodeBitmap, fileName,
                "二维码保存到" + FileUtils.getImageFolder(context, null) + fileName,
                "二维码");
    }
}

/*
 * Holds the avatar being edited and uploads a new one for the group. avatar starts as the bean's
 * current value, and the activity replaces it with a picked local file path. updateAvatar compares
 * the two, and only a change leads to setGroupData, which reads the file, encodes it as Base64 and
 * sends it with the bean's other fields. A successful upload copies the path into the shared bean
 * and marks the result as OK without closing the screen.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.FileUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditGroupAvatarViewModel extends BaseViewModel {
    private GroupInfoBean mBean;
    public ObservableField<String> avatar = new ObservableField<>();

    public EditGroupAvatarViewModel(Context context, GroupInfoBean bean) {
        super(context);
        mBean = bean;
        avatar.set(mBean.getAvatar());
    }

    public void updateAvatar() {
        // Example: bean avatar "a.jpg" and avatar "b.jpg" differ, so the upload runs; equal values
        // just finish the hosting activity.
        if (!avatar.get().equals(mBean.getAvatar()))
            setGroupData(mBean);
        else if (context instanceof Activity){
            ((Activity) context).finish();
        }
    }

    public void setGroupData(GroupInfoBean bean) {
        String token = SPUtils.getInstance().getToken();
        File file = new File(avatar.get());
        // The avatar value must name an existing file on the device; otherwise this branch shows
        // the same toast as a failed encoding.
        if (file.exists()) {
            String url = FileUtils.fileToBase64(file);
            if (!TextUtils.isEmpty(url)) {
                // The request runs on the io scheduler and its result is delivered on the main
                // thread, where the bean and the activity result are updated.
                MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                        .setGroupInfo("group/setGroupInfo", token,
                                mBean.getGroupid(), url,
                                bean.getRemark(),
                                bean.getLng(),
                                bean.getLat(),
                                bean.getAddr(), bean.getIs_hide(),
                                bean.getBan_speak(), bean.getFind_type(),
                                null, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MySubscriber<BasicBean>(context) {
                            @Override
                            public void taskSuccess(BasicBean bean) {
                                mBean.setAvatar(avatar.get());
                                if(context instanceof Activity){
                                    ((Activity) context).setResult(Activity.RESULT_OK);
                                }
                            }
                        });
            } else {
                ToastUtils.showShort("该图片不存在");
            }
        } else {
            ToastUtils.showShort("该图片不存在");
        }
    }

    public void saveHeadToLocal() {
        // The file name carries the current time in milliseconds, so repeated saves produce
        // distinct names.
        String fileName = "花花头像" + System.currentTimeMillis() + ".jpg";
        FileUtils.saveImageToLocal(context, avatar.get(), fileName, "头像保存到" + FileUtils.getImageFolder(context, null) + " 花花头像" + System.currentTimeMillis() + ".jpg");
    }
}

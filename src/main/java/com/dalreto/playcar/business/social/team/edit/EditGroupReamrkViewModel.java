/*
 * Holds the group remark being edited and saves it through the group-info update call. The
 * constructor seeds remark from the bean. setRemark rejects an empty remark with a toast, closes
 * without a request when nothing changed, and otherwise calls setR. On success the bean's remark
 * is updated and the hosting activity returns RESULT_OK and closes.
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
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditGroupReamrkViewModel extends BaseViewModel {
    public ObservableField<String> remark = new ObservableField<>();
    /**
     * Starts as "0/100"; the hosting activity rewrites it as the text changes.
     */
    public ObservableField<String> inputCount = new ObservableField<>("0/100");
    private GroupInfoBean mBean;

    public EditGroupReamrkViewModel(Context context, GroupInfoBean bean) {
        super(context);
        mBean = bean;
        remark.set(mBean.getRemark());
    }

    public void setRemark() {
        // Null and empty are both refused here, which also protects the equals call below.
        if (TextUtils.isEmpty(remark.get())) {
            ToastUtils.showShort("请输入群简介");
            return;
        }
        if (!remark.get().equals(mBean.getRemark())) {
            setR();
        } else {
            // 关闭页面
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.finish();
            }
        }
    }

    private void setR() {
        String sign = SPUtils.getInstance().getToken();
        // Besides the new remark, the bean's stored location, address, hide, ban-speak and
        // find-type values are sent in the same update call.
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .setGroupInfo("group/setGroupInfo", sign, mBean.getGroupid(), "", remark.get(),
                        mBean.getLng(), mBean.getLat(),
                        mBean.getAddr(), mBean.getIs_hide(),
                        mBean.getBan_speak(), mBean.getFind_type(), null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        // The bean is updated in place, and the activity holds the same object, so
                        // it sees the new remark too.
                        mBean.setRemark(remark.get());
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    }
                });
    }
}

/*
 * Checks and sends a new group name. name starts as the bean's name. setName rejects an empty
 * value, closes the screen when the name is unchanged, and otherwise calls setN, which posts only
 * the group id and the name.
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

public class EditGroupNameViewModel extends BaseViewModel  {
    private GroupInfoBean mBean;
    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<String> inputCount = new ObservableField<>();


    public EditGroupNameViewModel(Context context, GroupInfoBean bean) {
        super(context);
        mBean = bean;
        name.set(mBean.getName());

    }



    public void setName() {
        // TextUtils.isEmpty treats null and "" alike, so both show the prompt and stop.
        if (TextUtils.isEmpty(name.get())) {
            ToastUtils.showShort("请输入名称");
            return;
        }
        // Example: bean name "A" and input "A" close the screen without a request; input "B" sends
        // one.
        if (!name.get().equals(mBean.getName()))
            setN();
        else if (context instanceof Activity){
            ((Activity) context).finish();
        }

    }

    private void setN() {
        String token = SPUtils.getInstance().getToken();
        // Uses the short setGroupInfo overload that takes just the path, token, group id and name.
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .setGroupInfo("group/setGroupInfo", token,
                        mBean.getGroupid(), name.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        // On success the shared bean takes the new name, and RESULT_OK lets
                        // EditGroupDataActivity reload the group.
                        mBean.setName(name.get());
                        if (context instanceof Activity) {
                            ((Activity) context).setResult(Activity.RESULT_OK);
                            ((Activity) context).finish();
                        }
                    }
                });
    }
}

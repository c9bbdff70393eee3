/*
 * Holds the custom tag name being typed and a counter of characters left out of five. saveTag
 * posts the name to one of two user endpoints, chosen by the flag that the activity passes in
 * through setType. On a result code of 1, the new tag id and the typed name go back to the calling
 * screen through setResult under "tag_id" and "tag_name", and the screen closes. setType must be
 * called before saveTag, since the flag is false until then.
 */
package com.dalreto.playcar.business.mine.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomTagViewModel extends BaseViewModel {
    /**
     * Starts as "" rather than null so that the constructor and the callback can call length() on
     * it.
     */
    public ObservableField<String> name=new ObservableField<>("");
    /**
     * Holds 5 minus the name length as text: "abc" gives "2", and seven characters give "-2",
     * since nothing here clamps it.
     */
    public ObservableField<String> length=new ObservableField<>();
    private boolean mType;

    CustomTagViewModel(Context context) {
        super(context);

        // Computed once here because the callback below only fires on later changes; with the
        // initial "" this yields "5".
        length.set(String.valueOf(5-name.get().length()));

        name.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                length.set(String.valueOf(5-name.get().length()));
            }

        });
    }

    /**
     * true routes saveTag to addHeartbeatReason; false, the field's default, routes it to
     * addUserTag.
     */
    public void setType(boolean type) {
        mType = type;
    }

    public void saveTag(){
        // A null or empty name shows a toast and sends no request.
        if (TextUtils.isEmpty(name.get())) {
            ToastUtils.showShort("请输入标签");
            return;
        }

        String token = SPUtils.getInstance().getToken();

        if (mType) {
            addHeartbeatReason(token);
        } else {
            addUserTag(token);
        }
    }

    /**
     * Posts the name to "user/addUserTag" on the io scheduler and handles the reply on the main
     * thread.
     */
    private void addUserTag(String token) {
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .addUserTag("user/addUserTag", token, name.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        // Only result code 1 counts as success; any other code leaves the screen
                        // open, and this handler shows nothing.
                        if (basicBean.getResultCode() == 1) {
                            // The context is cast to CustomTagActivity so that it can set the
                            // result and finish.
                            if (context instanceof Activity) {
                                Intent intent=new Intent();
                                // Quotes are stripped and whitespace trimmed from the returned id,
                                // e.g. "\"12\" " becomes "12".
                                intent.putExtra("tag_id",basicBean.getResultData().replaceAll("\"","").trim());
                                intent.putExtra("tag_name",name.get());
                                ((CustomTagActivity)context).setResult(Activity.RESULT_OK,intent);
                                ((CustomTagActivity)context).finish();
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as addUserTag against "user/addHeartbeatReason";
     * HeartBeatReasonActivity.onActivityResult reads the same two extras.
     */
    private void addHeartbeatReason(String token) {
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .addHeartbeatReason("user/addHeartbeatReason", token, name.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        if (basicBean.getResultCode() == 1) {
                            if (context instanceof Activity) {
                                Intent intent=new Intent();
                                intent.putExtra("tag_id",basicBean.getResultData().replaceAll("\"","").trim());
                                intent.putExtra("tag_name",name.get());
                                ((CustomTagActivity)context).setResult(Activity.RESULT_OK,intent);
                                ((CustomTagActivity)context).finish();
                            }
                        }
                    }
                });
    }
}

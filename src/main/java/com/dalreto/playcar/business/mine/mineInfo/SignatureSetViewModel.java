/*
 * Holds the signature text and its remaining-character count as observables. A property callback
 * recomputes the count as 20 minus the signature length every time the signature is set.
 * saveSignature sends the signature and the stored token to the "user/setSigned" service, running
 * on the IO scheduler and delivering on the main thread. When resultCode is 1, it writes the text
 * into the cached user info, shows a success toast and, if the context is an Activity, returns the
 * text as RESULT_OK and finishes. Any other code shows the server's message instead.
 */
package com.dalreto.playcar.business.mine.mineInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.widget.ToolbarAction;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignatureSetViewModel extends BaseViewModel {

    public ToolbarAction leftAction;
    public ToolbarAction rightAction;
    public String title;
    /**
     * Stored as a string so it can be shown directly as text.
     */
    public ObservableField<String> length = new ObservableField<>();
    /**
     * Starts as "" rather than null, because the callback calls length() on the value.
     */
    public ObservableField<String> signature = new ObservableField<>("");
    public SignatureSetViewModel(Context context) {
        super(context);
        signature.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Example: "hello" gives "15", and a 23-character text gives "-3".
                length.set(String.valueOf(20 - signature.get().length()));
            }
        });
    }



    /**
     * 保存个性说明
     */
    private void saveSignature(){
        // The token is read from shared preferences each time the request is sent.
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .setSigned("user/setSigned",token,signature.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        // Only resultCode 1 counts as success here.
                        if (bean.resultCode == 1){
                            UserInfoBeanUtil.getUserInfoBean().get().setSignature(signature.get());
                            ToastUtils.showShort(R.string.set_success);

                            // A result can only be set through an Activity; with any other
                            // context, only the cache update and the toast happen.
                            if (context instanceof Activity){
                                Intent intent = new Intent();
                                intent.putExtra(MineSignatureSetActivity.PARAMETER_SIGN,signature.get());
                                ((Activity)context).setResult(Activity.RESULT_OK,intent);
                                ((Activity) context).finish();
                            }


                        }else {
                            ToastUtils.showShort(bean.resultMessage);
                        }
                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                        // After the base error handling, the cached user info is still updated
                        // with the entered text.
                        UserInfoBeanUtil.getUserInfoBean().get().setSignature(signature.get());
                    }
                });
    }
}

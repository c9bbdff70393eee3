/*
 * Drives the privacy settings. Each toggle method flips one of six 0/1 flags read from the user
 * info bean, then sends all six to the server through setConceal, carrying the other five over
 * unchanged. The bean is changed only inside the success callback and only for result code 1, so a
 * failed request leaves the held values as they were. Two further methods open the blacklist
 * screen and the add-my-way screen.
 */
package com.dalreto.playcar.business.mine.set.conceal;

import android.content.Context;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.common.mail.NewMailListActivity;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConcealSetViewModel extends BaseViewModel {

    /**
     * Taken from UserInfoBeanUtil when the view model is built. Every toggle calls get() on it and
     * then reads from the result, so a bean must already be held when any toggle runs.
     */
    public ObservableField<UserInfoBean> userInfoBean = UserInfoBeanUtil.getUserInfoBean();

    public ConcealSetViewModel(Context context) {
        super(context);
    }

    public void toBlackList(){
        NewMailListActivity.start(context, 104);
    }

    public void hideLocation(){

    }


    /**
     * Any value other than 0 counts as on: 0 becomes 1, while 1, or any other number, becomes 0.
     */
    public void isHidePlate(){
        int hide = 0;
        if(userInfoBean.get().getHide_plate()==0){
            hide = 1;
        }
        // Passes the five unchanged flags in setConceal's parameter order, with the new hide_plate
        // value last.
        setConceal(
                userInfoBean.get().getNeed_auth()
                ,userInfoBean.get().getAllow_stranger()
                ,userInfoBean.get().getSearch_by_mobile()
                ,userInfoBean.get().getSearch_by_plate()
                ,userInfoBean.get().getSearch_by_uid()
                ,hide);
    }

    public void needVerification(){
        int need_auth = 0;
        if(userInfoBean.get().getNeed_auth()==0){
            need_auth = 1;
        }
        setConceal(need_auth
                ,userInfoBean.get().getAllow_stranger()
                ,userInfoBean.get().getSearch_by_mobile()
                ,userInfoBean.get().getSearch_by_plate()
                ,userInfoBean.get().getSearch_by_uid()
                ,userInfoBean.get().getHide_plate());
    }

    public void allowGreet(){
        int allow_stranger = 0;
        if(userInfoBean.get().getAllow_stranger()==0){
            allow_stranger = 1;
        }
        setConceal(userInfoBean.get().getNeed_auth()
                ,allow_stranger
                ,userInfoBean.get().getSearch_by_mobile()
                ,userInfoBean.get().getSearch_by_plate()
                ,userInfoBean.get().getSearch_by_uid()
                ,userInfoBean.get().getHide_plate());
    }


    public void fromPhoneNumber(){
        int search_by_mobile = 0;
        if(userInfoBean.get().getSearch_by_mobile()==0){
            search_by_mobile = 1;
        }
        setConceal(userInfoBean.get().getNeed_auth()
                ,userInfoBean.get().getAllow_stranger()
                ,search_by_mobile
                ,userInfoBean.get().getSearch_by_plate()
                ,userInfoBean.get().getSearch_by_uid()
                ,userInfoBean.get().getHide_plate());
    }

    /**
     * The same flip as the other toggles, placed in the fifth argument, search_by_uid.
     */
    public void fromHuaHuaID(){
        int search_by_uid = 0;
        if(userInfoBean.get().getSearch_by_uid()==0){
            search_by_uid = 1;
        }
        setConceal(userInfoBean.get().getNeed_auth()
                ,userInfoBean.get().getAllow_stranger()
                ,userInfoBean.get().getSearch_by_mobile()
                ,userInfoBean.get().getSearch_by_plate()
                ,search_by_uid
                ,userInfoBean.get().getHide_plate());
    }

    public void fromCarNumber(){
        int search_by_plate = 0;
        if(userInfoBean.get().getSearch_by_plate()==0){
            search_by_plate = 1;
        }
        setConceal(userInfoBean.get().getNeed_auth()
                ,userInfoBean.get().getAllow_stranger()
                ,userInfoBean.get().getSearch_by_mobile()
                ,search_by_plate
                ,userInfoBean.get().getSearch_by_uid()
                ,userInfoBean.get().getHide_plate());
    }


    public void toAddMyWay() {
        startActivity(AddMyWayActivity.class);
    }


    /**
     * 设置隐私选项
     */
    public void setConceal(int need_auth,int allow_stranger,int search_by_mobile,int search_by_plate,int search_by_uid,int hide_plate) {
        // The token is read at call time, so the request uses whatever token SPUtils holds when
        // the toggle fires.
        String token = SPUtils.getInstance().getToken();
        // The request runs on the io scheduler and its result is observed on the Android main
        // thread, so the bean setters below run on the UI thread.
        MyRequestUtils.getRequestServices( context, UserRequestServices.class)
                .setPrivate("user/setPrivate",token, need_auth, allow_stranger,search_by_mobile,search_by_plate,search_by_uid,hide_plate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean result) {
                        // Only resultCode 1 commits the sent values. Any other code leaves the
                        // bean untouched, so the next toggle still starts from the old values.
                        if(result.resultCode==1){
                            // These setters change fields inside the held bean; the
                            // ObservableField itself is never set again here.
                            userInfoBean.get().setNeed_auth(need_auth);
                            userInfoBean.get().setAllow_stranger(allow_stranger);
                            userInfoBean.get().setSearch_by_mobile(search_by_mobile);
                            userInfoBean.get().setSearch_by_plate(search_by_plate);
                            userInfoBean.get().setSearch_by_uid(search_by_uid);
                            userInfoBean.get().setHide_plate(hide_plate);
                        }
                    }
                });
    }
}

package com.dalreto.playcar.business.mine.mineInfo;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.mine.auth.AuthIndexActivity;
import com.dalreto.playcar.business.mine.level.LevelActivity;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the current user's profile and opens the level and auth screens.
 */
public class MineInfoViewModel extends BaseViewModel {

    public ObservableField<FriendInfoBean> friendInfo = new ObservableField<>();
    public ObservableField<String> formatItem = new ObservableField<>();
    private ObservableField<UserInfoBean> userInfoBean;
    public ObservableInt picSize = new ObservableInt(0);

    MineInfoViewModel(Context context) {
        super(context);
        userInfoBean = UserInfoBeanUtil.getUserInfoBean();
    }

    /**
     * Fetches the profile of the logged-in user by their userid; the request runs on the io thread
     * and results arrive on the main thread.
     */
    public Observable<FriendInfoBean> getUserInfo(){
        // Returns null, not an empty Observable, when no user is stored; callers must check before
        // subscribing.
        if (userInfoBean.get() == null){
            return null;
        }
        String token = SPUtils.getInstance().getToken();
        return MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .getNearPersonInfo("makeFriend/getNearPersonInfo",
                        token, userInfoBean.get().getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void toLevel() {
        startActivity(LevelActivity.class);
    }

    public void toAuth() {
        Bundle bundle = new Bundle();
        // The user bean is passed as a Serializable under the "user_bean" key.
        bundle.putSerializable("user_bean", userInfoBean.get());
        startActivity(AuthIndexActivity.class, bundle);
    }
}

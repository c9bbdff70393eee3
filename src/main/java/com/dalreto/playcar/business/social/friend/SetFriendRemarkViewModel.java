/*
 * Holds the friend's name and current remark as observable fields, filled once from the bean at
 * construction; SetFriendRemarkActivity reads remark back when saving.
 */
package com.dalreto.playcar.business.social.friend;

import android.content.Context;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.FriendInfoBean;

public class SetFriendRemarkViewModel extends BaseViewModel {
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public SetFriendRemarkViewModel(Context context, FriendInfoBean info) {
        super(context);
        // The bean is read directly, so it must not be null; SetFriendRemarkActivity always passes
        // a non-null one.
        nickname.set(info.getName());
        remark.set(info.getFriend_remark());
    }
}

/*
 * Keeps one do-not-disturb switch in step with a stored preference, and chooses the preference key
 * by notice type.
 */
package com.dalreto.playcar.business.notice;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.SPUtils;

public class NoticeSetViewModel extends BaseViewModel {

    public ObservableBoolean noticeMsgDisturb = new ObservableBoolean(false);
    private int mType;
    public NoticeSetViewModel(Context context,int type) {
        super(context);
        this.mType = type;
        // Any type other than the two known ones reads no preference and leaves the switch off.
        boolean isDisturb=false;
        if(mType==NoticeSetActivity.TYPE_USER_NOTICE){
            isDisturb= SPUtils.getInstance().getBoolean("user_notice_disturb");
        }else if(mType==NoticeSetActivity.TYPE_SYSTEM_NOTICE){
            isDisturb= SPUtils.getInstance().getBoolean("SYSTEM_NOTICE_DISTURB");
        }
        noticeMsgDisturb.set(isDisturb);
    }

    public void newMessageSetOnClick() {
        // The value is flipped first so that the preference stores the new state. A broadcast then
        // goes out so other screens can refresh. For an unknown type nothing is stored, but the
        // broadcast is still sent.
        noticeMsgDisturb.set(!noticeMsgDisturb.get());
        if(mType==NoticeSetActivity.TYPE_USER_NOTICE){
            SPUtils.getInstance().put("user_notice_disturb",noticeMsgDisturb.get());
        }else if(mType==NoticeSetActivity.TYPE_SYSTEM_NOTICE){
            SPUtils.getInstance().put("SYSTEM_NOTICE_DISTURB",noticeMsgDisturb.get());
        }
        BroadcastHandler.sendUpdateRecent(context);

    }
}

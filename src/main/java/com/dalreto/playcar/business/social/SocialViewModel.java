/*
 * Keeps the social tab's state: a page index, the friend and stranger unread counts, and a static
 * flag for the contacts badge. Each count is held twice, as the exact number and as a display
 * string, and the two setters keep both in step. The remaining methods read the badge flag from
 * preferences or open the search and contacts screens.
 */
package com.dalreto.playcar.business.social;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.business.common.mail.NewMailListActivity;
import com.dalreto.playcar.business.social.search.SearchActivity;
import com.dalreto.playcar.utils.SPUtils;

/**
 * Social tab: which message list is shown and the unread counts of both lists.
 */
public class SocialViewModel extends BaseViewModel {
    //通讯录小红点(新的朋友等通知)
    public static ObservableBoolean unReadMsg = new ObservableBoolean(false);
    public ObservableField<Integer> currentItem = new ObservableField<>(0);
    public ObservableField<Integer> unReadFriendMsg = new ObservableField<>(0);
    public ObservableField<String> unReadFriendMsgStr = new ObservableField<>("0");
    public ObservableField<Integer> unReadStrangerMsg = new ObservableField<>(0);
    public ObservableField<String> unReadStrangerMsgStr = new ObservableField<>("0");

    public SocialViewModel(Context context) {
        super(context);
    }

    public void setUnReadFriendMsg(int count) {
        unReadFriendMsg.set(count);
        // Counts above 99 are capped only in the string, so 150 shows as "99+" while 99 shows as
        // "99"; the integer keeps the exact value.
        unReadFriendMsgStr.set(count > 99 ? "99+" : String.valueOf(count));
    }

    public void setUnReadStrangerMsg(int count) {
        unReadStrangerMsg.set(count);
        unReadStrangerMsgStr.set(count > 99 ? "99+" : String.valueOf(count));
    }

    public int getUnReadTotal() {
        // Sums the exact counts, not the capped strings, so 150 and 3 give 153.
        return unReadFriendMsg.get() + unReadStrangerMsg.get();
    }

    public void refreshUnReadMsg() {
        // The flag is static, so reading the stored preference here updates the badge for every
        // instance at once.
        unReadMsg.set(SPUtils.getInstance().getBoolean(SPUtils.UNREAD_MSG));
    }

    /**
     * 搜索好友、群组、聊天记录
     */
    public void toSearch() {
        startActivity(SearchActivity.class);
    }

    /**
     * 通讯录
     */
    public void toMailList() {
        NewMailListActivity.start(context, 99);
    }
}

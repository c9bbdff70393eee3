/*
 * Hosts the message notification settings screen: it supplies the layout and a MessageSetViewModel
 * built with this activity, and sets the title and the back button.
 */
package com.dalreto.playcar.business.mine.set;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityMessageSetBinding;

public class MessageSetActivity extends BaseActivity<ActivityMessageSetBinding, MessageSetViewModel> {

    @Override
    public MessageSetViewModel initViewModel() {
        return new MessageSetViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_message_set;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("消息通知");
        showLeftBack();

    }
}

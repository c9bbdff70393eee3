/*
 * Opens the notification settings screen for either user or system notices. The chosen type
 * travels as an int extra and is handed to the view model, which uses it to decide which stored
 * setting the screen reads and writes.
 */
package com.dalreto.playcar.business.notice;

import android.app.Activity;
import android.content.Intent;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityNoticeSetBinding;

public class NoticeSetActivity extends BaseActivity<ActivityNoticeSetBinding, NoticeSetViewModel> {
    public static final String PARAMTER_TYPE = "PARAMTER_TYPE";
    public static final int TYPE_USER_NOTICE=1;
    public static final int TYPE_SYSTEM_NOTICE=2;
    public static void startActivity(Activity activity,int type) {
        Intent intent = new Intent();
        intent.putExtra(PARAMTER_TYPE,type);
        intent.setClass(activity,NoticeSetActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public NoticeSetViewModel initViewModel() {
        // Without the extra, the screen falls back to user notices. Any other int value reaches
        // the view model unchanged.
        int type=getIntent().getIntExtra(PARAMTER_TYPE,TYPE_USER_NOTICE);
        return new NoticeSetViewModel(this,type);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("通知设置");
        showLeftBack();

    }

    @Override
    public int initContentView() {
        return R.layout.activity_notice_set;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

}

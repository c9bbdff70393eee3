/* Stand-in for the IM UI kit: session screen: title bar with the session's buttons, and the chat body fragment. */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class BaseMessageActivity extends AppCompatActivity {
    /** 1 while the screen exists, -1 once it is destroyed; view holders stop their timers on -1. */
    public ObservableInt lifeCycle = new ObservableInt(0);

    protected String sessionId;
    private MessageFragment messageFragment;

    protected abstract SessionTypeEnum getSessionType();

    protected static Intent intentFor(Context context, Class<?> activity, String contactId,
                                      SessionCustomization customization, IMMessage anchor) {
        // The UI kit starts its chat screens with the clear-top and single-top flags. This stub
        // sets neither, so opening a chat that is already open stacks a second screen on it.
        Intent intent = new Intent(context, activity);
        intent.putExtra(MessageFragment.EXTRA_ACCOUNT, contactId);
        intent.putExtra(MessageFragment.EXTRA_CUSTOMIZATION, customization);
        intent.putExtra(MessageFragment.EXTRA_ANCHOR, anchor);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifeCycle.set(1);
        setContentView(R.layout.nim_message_activity);
        sessionId = getIntent().getStringExtra(MessageFragment.EXTRA_ACCOUNT);
        final SessionCustomization customization = (SessionCustomization) getIntent().getSerializableExtra(MessageFragment.EXTRA_CUSTOMIZATION);
        IMMessage anchor = (IMMessage) getIntent().getSerializableExtra(MessageFragment.EXTRA_ANCHOR);

        findViewById(R.id.nim_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout buttons = findViewById(R.id.nim_toolbar_buttons);
        if (customization != null && customization.buttons != null) {
            for (final SessionCustomization.OptionsButton button : customization.buttons) {
                ImageView view = new ImageView(this);
                view.setImageResource(button.iconId);
                int size = ScreenUtil.dip2px(40);
                int pad = ScreenUtil.dip2px(8);
                view.setPadding(pad, pad, pad, pad);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        button.onClick(BaseMessageActivity.this, v, sessionId);
                    }
                });
                buttons.addView(view, new LinearLayout.LayoutParams(size, size));
            }
        }

        messageFragment = (MessageFragment) getSupportFragmentManager().findFragmentById(R.id.message_fragment_container);
        if (messageFragment == null) {
            messageFragment = MessageFragment.newInstance(sessionId, getSessionType(), customization, anchor);
            getSupportFragmentManager().beginTransaction().add(R.id.message_fragment_container, messageFragment).commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((TextView) findViewById(R.id.nim_toolbar_title)).setText(UserInfoHelper.getUserTitleName(sessionId, getSessionType()));
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, getSessionType());
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void onDestroy() {
        lifeCycle.set(-1);
        super.onDestroy();
    }

    /** Actions start their screens from this activity; their results (low 16 bits only) go to the chat body. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode & 0xffff0000) == 0 && messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

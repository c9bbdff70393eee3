/* Stand-in for the IM UI kit: the chat body: message list, text input, emoticons, the "more" actions, and the message menu (copy, delete, forward). */
package com.netease.nim.uikit.business.session.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.bean.EmoticonBean;
import com.dalreto.playcar.bean.GameOrderBean;
import com.dalreto.playcar.business.common.pay.PayActivity;
import com.dalreto.playcar.business.social.message.MsgTransmitActivity;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.nim.session.action.RedGameAction;
import com.dalreto.playcar.nim.session.extension.EmoticonAttachment;
import com.dalreto.playcar.nim.session.extension.RedPKAttachment;
import com.dalreto.playcar.services.GameNewRequestServices;
import com.dalreto.playcar.utils.Md5Utils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.PayTypeDialog;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.MediaAction;
import com.netease.nim.uikit.business.session.actions.ShotAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageFragment extends Fragment implements ModuleProxy {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_CUSTOMIZATION = "customization";
    public static final String EXTRA_ANCHOR = "anchor";
    private static final int REQUEST_FORWARD = 0x10;
    /** PayActivity's request code. */
    private static final int REQUEST_PAY = 1008;

    private String sessionId;
    private SessionTypeEnum sessionType;
    private Container container;
    private MessageListPanelEx messageListPanel;
    private final List<BaseAction> actions = new ArrayList<>();
    /** Finishes the game invite whose Alipay / WeChat payment PayActivity (request 1008) is taking. */
    private Runnable onPaid;
    private EditText editTextMessage;
    private View actionsLayout;
    private View emoticonLayout;
    private IMMessage forwardingMessage;

    public static MessageFragment newInstance(String sessionId, SessionTypeEnum sessionType, SessionCustomization customization, IMMessage anchor) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ACCOUNT, sessionId);
        args.putSerializable(EXTRA_TYPE, sessionType);
        args.putSerializable(EXTRA_CUSTOMIZATION, customization);
        args.putSerializable(EXTRA_ANCHOR, anchor);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_message_fragment, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        Bundle args = getArguments();
        sessionId = args.getString(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) args.getSerializable(EXTRA_TYPE);
        SessionCustomization customization = (SessionCustomization) args.getSerializable(EXTRA_CUSTOMIZATION);
        container = new Container(getActivity(), sessionId, sessionType, this);

        messageListPanel = new MessageListPanelEx(container, rootView, (IMMessage) args.getSerializable(EXTRA_ANCHOR));
        messageListPanel.getAdapter().setEventListener(new MsgAdapter.ViewHolderEventListener() {
            @Override
            public boolean onViewHolderLongClick(IMMessage message) {
                showMessageMenu(message);
                return true;
            }
        });

        editTextMessage = rootView.findViewById(R.id.editTextMessage);
        actionsLayout = rootView.findViewById(R.id.actionsLayout);
        emoticonLayout = rootView.findViewById(R.id.emoticonLayout);
        rootView.findViewById(R.id.buttonSendMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editTextMessage.getText().toString();
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text));
                editTextMessage.setText("");
            }
        });
        rootView.findViewById(R.id.buttonMoreFunction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emoticonLayout.setVisibility(View.GONE);
                actionsLayout.setVisibility(actionsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        rootView.findViewById(R.id.buttonEmoticon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionsLayout.setVisibility(View.GONE);
                emoticonLayout.setVisibility(emoticonLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // The kit's own fragment starts its action list with image, video and location actions and
        // then adds the customization's action objects as they are, while this stub starts with
        // these two actions and builds a fresh instance of each custom one.
        actions.add(new MediaAction());
        actions.add(new ShotAction());
        if (customization != null && customization.actions != null) {
            for (BaseAction action : customization.actions) {
                actions.add(copyOf(action));
            }
        }
        LinearLayout actionRow = rootView.findViewById(R.id.actionsRow);
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setContainer(container);
            action.setIndex(i);
            actionRow.addView(cell(action.getIconResId(), getString(action.getTitleId()), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionsLayout.setVisibility(View.GONE);
                    action.onClick();
                }
            }));
        }
        LinearLayout emoticonRow = rootView.findViewById(R.id.emoticonRow);
        final EmoticonBean face = new EmoticonBean("1", "[表情]", R.drawable.ic_emoticon_send_3);
        emoticonRow.addView(cell(face.getSmallIcon(), face.getFaceDes(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emoticonLayout.setVisibility(View.GONE);
                EmoticonAttachment attachment = new EmoticonAttachment();
                attachment.setEmoticonBean(face);
                sendMessage(MessageBuilder.createCustomMessage(sessionId, sessionType, face.getFaceDes(), attachment));
            }
        }));
    }

    /** Each screen gets its own action objects, so two open chats do not share a container. */
    private static BaseAction copyOf(BaseAction action) {
        try {
            return action.getClass().newInstance();
        } catch (Exception e) {
            return action;
        }
    }

    private View cell(int iconRes, String title, View.OnClickListener listener) {
        Context context = getActivity();
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = ScreenUtil.dip2px(8);
        cell.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        int size = ScreenUtil.dip2px(48);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView label = new TextView(context);
        label.setText(title);
        cell.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.setOnClickListener(listener);
        return cell;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
    }

    /**
     * Every message goes to the SDK as given. The kit's fragment first asks the session
     * customization whether the message may be sent, and when it may not, it stores a local tip in
     * its place.
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        messageListPanel.onMsgSend(message);
        return true;
    }

    /** Stores a grey tip line in the P2P chat with sessionId; it counts as read. */
    public static void sendP2PTipMessage(String sessionId, String text) {
        IMMessage message = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
        message.setContent(text);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        message.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    /**
     * Game red packet for the peer: the server opens the invite order (free when amount is 0, else
     * after payment), then the game starts as owner and sends the message once the room exists.
     */
    public void showRedInput(final String gameId, final float amount) {
        final IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, "游戏红包", new RedPKAttachment());
        final String token = SPUtils.getInstance().getToken();
        final GameNewRequestServices services = MyRequestUtils.getRequestServices(getActivity(), GameNewRequestServices.class);
        if (amount <= 0) {
            services.createInviteIMFree("gameNew/createInviteIMFree", token, sessionId, gameId, message.getUuid())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MySubscriber<GameOrderBean>(getActivity(), true) {
                        @Override
                        public void taskSuccess(GameOrderBean order) {
                            startRedGame(message, order);
                        }
                    });
            return;
        }
        final PayTypeDialog payDialog = new PayTypeDialog(getActivity());
        payDialog.setMoney(amount);
        payDialog.setPayOnClickListener(new PayTypeDialog.PayOnClickListener() {
            @Override
            public void payOnClick(final Constants.PayType type, String password) {
                String md5 = null;
                if (type == Constants.PayType.BALANCE) {
                    if (TextUtils.isEmpty(password)) {
                        return;
                    }
                    md5 = Md5Utils.getMD5(password);
                }
                services.createInviteIM("gameNew/createInviteIM", token, sessionId, gameId, String.valueOf(amount), message.getUuid(), type.getPayTypeValue(), md5)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MySubscriber<GameOrderBean>(getActivity(), true) {
                            @Override
                            public void taskSuccess(GameOrderBean order) {
                                onPaid = () -> {
                                    payDialog.dismiss();
                                    startRedGame(message, order);
                                };
                                if (type == Constants.PayType.ALI_PAY) {
                                    PayActivity.startAliPay(getActivity(), order.getAlipyInfoBean());
                                } else if (type == Constants.PayType.WE_CHAT) {
                                    PayActivity.startWxPay(getActivity(), order.getWeChantPayInfoBean());
                                } else if (order.getBalanceStatus() == 1) {
                                    payDialog.dismiss();
                                    startRedGame(message, order);
                                } else {
                                    ToastUtils.showShort(order.getMsg());
                                }
                            }
                        });
            }
        });
        payDialog.show();
    }

    private void startRedGame(IMMessage message, GameOrderBean order) {
        RedPKAttachment attachment = new RedPKAttachment();
        attachment.setGameOrder(order);
        message.setAttachment(attachment);
        RedGameAction.startGame(getActivity(), order, message, true);
    }

    private void showMessageMenu(final IMMessage message) {
        final List<String> items = new ArrayList<>();
        if (message.getMsgType() == MsgTypeEnum.text) {
            items.add("复制");
        }
        items.add("删除");
        if (message.getMsgType() != MsgTypeEnum.tip) {
            items.add("转发");
        }
        new AlertDialog.Builder(getActivity())
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String item = items.get(which);
                        if ("复制".equals(item)) {
                            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setPrimaryClip(ClipData.newPlainText(null, message.getContent()));
                        } else if ("删除".equals(item)) {
                            NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                            messageListPanel.onMsgDeleted(message);
                        } else {
                            forwardingMessage = message;
                            startActivityForResult(new Intent(getActivity(), MsgTransmitActivity.class), REQUEST_FORWARD);
                        }
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_FORWARD) {
            forward(data);
            return;
        }
        if (requestCode == REQUEST_PAY) {
            if (onPaid != null && data.getIntExtra(PayActivity.PARAMETER_KEY_PAY_STATUS, -1) == PayActivity.PAY_SUCCESS) {
                onPaid.run();
            }
            onPaid = null;
            return;
        }
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    private void forward(Intent data) {
        String target = data.getStringExtra(MsgTransmitActivity.RESULT_DATA_ID);
        SessionTypeEnum targetType = (SessionTypeEnum) data.getSerializableExtra(MsgTransmitActivity.RESULT_DATA_TYPE);
        if (forwardingMessage == null || target == null || targetType == null) {
            return;
        }
        IMMessage copy = MessageBuilder.createForwardMessage(forwardingMessage, target, targetType);
        forwardingMessage = null;
        if (copy == null) {
            ToastUtils.showShort("该类型不支持转发");
            return;
        }
        NIMClient.getService(MsgService.class).sendMessage(copy, false);
        ToastUtils.showShort("已发送");
    }
}

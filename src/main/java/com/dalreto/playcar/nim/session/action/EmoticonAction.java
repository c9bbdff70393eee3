/*
 * Registers an emoticon entry in the chat input panel with its icon and label resources; its click
 * handler performs no work.
 */
package com.dalreto.playcar.nim.session.action;

import com.dalreto.playcar.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class EmoticonAction extends BaseAction {

    public EmoticonAction() {
        super(R.drawable.nim_message_red_friend_selector, R.string.input_panel_emoticon);
    }

    @Override
    public void onClick() {

    }
}

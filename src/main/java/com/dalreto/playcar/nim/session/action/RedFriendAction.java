/*
 * Adds a friend red-packet button to the chat input panel; on tap it checks whether the
 * container's proxy is the chat message fragment and casts it to that type.
 */
package com.dalreto.playcar.nim.session.action;

import com.dalreto.playcar.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;

public class RedFriendAction extends BaseAction {

    public RedFriendAction() {
        super(R.drawable.nim_message_red_friend_selector, R.string.input_panel_red_friend);
    }

    @Override
    public void onClick() {
       if (getContainer().proxy instanceof MessageFragment) {
           MessageFragment fragment = (MessageFragment) getContainer().proxy;
       }
    }
}

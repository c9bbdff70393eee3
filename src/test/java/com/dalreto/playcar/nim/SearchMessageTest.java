/*
 * Seeds a chat with two received messages and one sent message. It then searches the chat records
 * from the chat's info screen, checking the matching rows, the empty result, and that tapping a
 * result opens a P2P chat. Results appear after the query text changes, so each query first waits
 * with waitFor for one expected text and only then asserts the others.
 */
package com.dalreto.playcar.nim;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalreto.playcar.nim.NimScreens.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchMessageTest {
    @Before
    public void noStoredUser() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void searchChatRecords() {
        Host host = new Host();
        Account me = NimScreens.signIn(host, "13830000001");
        Account friend = NimScreens.friend(me, "13830000002", "Searchy");
        MsgServiceImpl.receive(friend.im_userid, MessageBuilder.createTextMessage(friend.im_userid, SessionTypeEnum.P2P, "road trip on sunday"));
        MsgServiceImpl.receive(friend.im_userid, MessageBuilder.createTextMessage(friend.im_userid, SessionTypeEnum.P2P, "see you"));
        Activity chat = NimScreens.openChat(host, host.launch(), "Searchy");
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("sunday works");
        Host.touch(chat.findViewById(R.id.buttonSendMessage));
        // The first toolbar button of the chat opens its info screen.
        Host.touch(((ViewGroup) chat.findViewById(R.id.nim_toolbar_buttons)).getChildAt(0));
        Activity info = host.settle();
        click(info, "查找聊天记录");
        Activity search = host.settle();
        EditText query = search.findViewById(R.id.et_search);
        query.setText("sunday");
        host.waitFor(() -> Host.visibleTexts(search).contains("road trip on sunday"));
        // Once one match shows, the other "sunday" message must be listed too, and "see you" must
        // not be, since it lacks the word.
        assertTrue(Host.visibleTexts(search).contains("sunday works"));
        assertFalse(Host.visibleTexts(search).contains("see you"));

        query.setText("holiday");
        // "holiday" matches nothing, so the empty-result text replaces the earlier rows.
        host.waitFor(() -> Host.visibleTexts(search).contains("无相关聊天记录"));
        assertFalse(Host.visibleTexts(search).contains("road trip on sunday"));

        query.setText("see");
        host.waitFor(() -> Host.visibleTexts(search).contains("see you"));
        click(search, "see you");
        Activity anchored = host.settle();
        assertTrue(anchored instanceof P2PMessageActivity);
    }
}

/*
 * Exercises the chat fragment, hosted through HomeFlow with one conversation opened in setup.
 * Tests type into the input and press send, or feed incoming messages through ChatFlow, then read
 * the message ListView after a forced layout. They check the texts shown, the unread count the
 * chat client keeps, the extend panel's visibility and when the activity finishes. One test only
 * asks a fresh fragment's row provider for a row type, and another builds ChitChatActivity from an
 * Intent and finds no chat in its container.
 */
package com.Calteno.JackLi.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.ui.ChatFlow;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.ChitChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Job 34: the chat screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    private FragmentActivity host;
    private View screen;

    @Before
    public void openChat() {
        HomeFlow.signedIn();
        // Hosted anew before each test, so every test starts with an empty input and the extend
        // panel closed.
        host = HomeFlow.host(ChatFragment.newInstance("Mia", "", "mia", "42", true));
        screen = host.getWindow().getDecorView();
    }

    /**
     * Lays the ListView out before returning it, so its adapter has made the row views that
     * ChatFlow.texts and getCount read.
     */
    private ListView messages() {
        ListView list = screen.findViewById(R.id.chat_message_list);
        HomeFlow.layOut(list);
        return list;
    }

    @Test
    public void aTypedTextIsSentAndShown() {
        ((EditText) screen.findViewById(R.id.chat_input)).setText("Hello Mia");
        AppHost.click(screen, R.id.chat_send);

        assertEquals(Arrays.asList("Hello Mia"), ChatFlow.texts(messages()));
        // After sending, the input is emptied and the text appears as the only message.
        assertEquals("", ((EditText) screen.findViewById(R.id.chat_input)).getText().toString());
        // the fragment's arguments share one hidden key, so the conversation's id reads back as null
        EMMessage sent = EMClient.getInstance().chatManager().getAllConversations().get(null).getLastMessage();
        assertEquals(EMMessage.Direct.SEND, sent.direct());
    }

    @Test
    public void anEmptyInputSendsNothing() {
        // Pressing send with nothing typed adds no row at all.
        AppHost.click(screen, R.id.chat_send);

        assertEquals(0, messages().getCount());
    }

    @Test
    public void messagesFromThePeerJoinTheOpenChatAsRead() {
        // The peer messages use the same null id the open chat reads back, so they land in this
        // conversation rather than a new one.
        ChatFlow.receiveText(null, "Hi!");
        EMMessage recalled = ChatFlow.textFrom(null, "Oops");
        recalled.setAttribute("", true);
        ChatFlow.receive(recalled);
        ChatFlow.receiveText(null, "Again");

        // a message flagged under the (hidden) recall key shows as recalled
        assertEquals(Arrays.asList("Hi!", host.getString(R.string.chat_recalled), "Again"), ChatFlow.texts(messages()));
        // The unread count stays 0 because the open chat marks the arriving messages read.
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
    }

    @Test
    public void aRecalledMessagesRowTypeIsOneOfTheTypesTheChatDeclares() {
        EMMessage recalled = ChatFlow.textFrom(null, "Oops");
        recalled.setAttribute("", true);
        // A fresh instance that was never hosted is enough here, because only its row provider is
        // asked.
        EaseCustomChatRowProvider rows = ChatFragment.newInstance("Mia", "", "mia", "42", true).createChatRowProvider();

        // EaseUI's message adapter counts its view types by the declared number; a type above it is out of range
        int type = rows.getCustomChatRowType(recalled);
        // The declared count bounds the row types: with a count of 2, only types 1 and 2 pass.
        assertTrue(type > 0 && type <= rows.getCustomChatRowTypeCount());
    }

    @Test
    public void backClosesTheExtendPanelFirstThenTheScreen() {
        // The back control is taken as the first child of the title bar.
        View back = ((ViewGroup) screen.findViewById(R.id.chat_title_bar)).getChildAt(0);
        AppHost.click(screen, R.id.chat_more);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.chat_extend_panel).getVisibility());

        // The first back hides the open panel (GONE) and leaves the screen up; only the second
        // back finishes the activity.
        back.performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.chat_extend_panel).getVisibility());
        back.performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void openingTheChatFromAProfileStopsAtItsHiddenTable() {
        // what AccountDetailActivity's "message" button sends; its extras share the one hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChitChatActivity.class)
                .putExtra("", "mia").putExtra("", "Mia").putExtra("", "").putExtra("", "42");
        // setup() runs the activity through create, start and resume, so anything it adds to
        // chat_container would be there by now.
        ChitChatActivity chat = Robolectric.buildActivity(ChitChatActivity.class, intent).setup().get();

        // saving the chat partner needs the greendao store, whose table DDL is hidden: the chat is never added
        assertEquals(0, ((ViewGroup) chat.findViewById(R.id.chat_container)).getChildCount());
    }
}

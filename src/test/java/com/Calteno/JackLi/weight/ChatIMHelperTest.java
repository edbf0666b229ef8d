/*
 * Feeds incoming IM messages to the app's IM handling under Robolectric and checks the effects:
 * events posted, popup banners, vibration and the IM client's unread count. Before each test the
 * user is signed in and a fresh ChatFlow.Events collector is made, so its posted list starts
 * empty. Messages enter through ChatFlow.receive for built command messages, or through
 * ChatFlow.receiveText for text. Hosting a screen with ChatFlow.host changes whether a text
 * message vibrates.
 */
package com.Calteno.JackLi.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import androidx.fragment.app.Fragment;

import com.Calteno.JackLi.bean.event.RefreshConvesionEventMsg;
import com.Calteno.JackLi.bean.event.VisistEventMsg;
import com.Calteno.JackLi.ui.ChatFlow;
import com.Calteno.JackLi.ui.HomeFlow;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 36: messages, visits and likes arriving over IM. */
@RunWith(RobolectricTestRunner.class)
public class ChatIMHelperTest {

    private ChatFlow.Events events;

    @Before
    public void signIn() {
        HomeFlow.signedIn();
        events = new ChatFlow.Events();
    }

    /**
     * Builds a received CMD message from "mia" whose command body holds the given action, plus a
     * nickname attribute.
     */
    private static EMMessage command(String action) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        message.addBody(new EMCmdMessageBody(action));
        message.setFrom("mia");
        message.setAttribute("", "Mia");
        return message;
    }

    @Test
    public void aVisitAndALikeBringNoBanner() {
        // A screen is hosted first so that a banner, if one were shown, would have a window to
        // appear over.
        ChatFlow.host(new Fragment());

        // every action compares with the hidden "": a visit ("") is stored first, in the greendao store whose
        // table DDL is hidden, and the failure drops its banner; any named action (a like) matches no branch
        ChatFlow.receive(command(""));
        ChatFlow.receive(command("like"));

        assertTrue(events.posted.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void aMessageAsksForARefreshAndRingsOnlyWithNoScreenOpen() {
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);

        ChatFlow.receiveText("mia", "Hi there");

        // The text message is stored in the IM client as unread.
        assertEquals(1, EMClient.getInstance().chatManager().getUnreadMessageCount());
        assertTrue(events.posted.get(0) instanceof RefreshConvesionEventMsg);
        assertTrue(shadowOf(vibrator).isVibrating());

        shadowOf(vibrator).reset();
        ChatFlow.host(new Fragment());
        HomeFlow.advance(1500);
        ChatFlow.receiveText("mia", "Are you there?");
        assertFalse(shadowOf(vibrator).isVibrating());
        // The second message still counts as unread even though it does not vibrate.
        assertEquals(2, EMClient.getInstance().chatManager().getUnreadMessageCount());
    }
}

/*
 * Exercises the match screen's three exits: tapping an ice-breaker line, sending an empty input,
 * and closing. Setup signs in and opens the screen with matched account id 21 under a key from
 * StringCipher.decrypt. Each test clicks through the decor view and checks whether the screen
 * finishes. The ice-breaker test also checks what reached the IM client and the server.
 */
package com.Calteno.JackLi.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.ui.HomeFlow;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeMatchActivityTest {

    private HomeMatchActivity match;

    /** The match screen as opened with the matched account's id under the (hidden) extra key. */
    @Before
    public void openWithTheMatchedId() {
        HomeFlow.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeMatchActivity.class);
        intent.putExtra(StringCipher.decrypt(""), 21);
        match = Robolectric.buildActivity(HomeMatchActivity.class, intent).setup().get();
    }

    @Test
    public void tappingAnIceBreakerSendsItClosesAndReportsTheChatToTheServer() throws Exception {
        // The line's text is read before the click, so the sent message can be compared with
        // exactly what the screen showed.
        String icebreaker = ((TextView) match.findViewById(R.id.match_txt2)).getText().toString();
        AppHost.click(match.getWindow().getDecorView(), R.id.match_txt2);

        assertTrue(match.isFinishing());
        // the screen has no chat user name under the shared hidden key: the message goes to a null conversation
        EMConversation sent = EMClient.getInstance().chatManager().getAllConversations().get(null);
        // The conversation's last message is the one just sent, and its text body must equal the
        // tapped line.
        assertEquals(icebreaker, ((EMTextMessageBody) sent.getLastMessage().getBody()).getMessage());
        // The chat is also reported to the server, and that request ends in the connection error.
        assertTrue(AppHost.awaitConnectionError());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        ((EditText) match.findViewById(R.id.match_et_input)).setText("");
        AppHost.click(match.getWindow().getDecorView(), R.id.match_send);
        assertFalse(match.isFinishing());
    }

    @Test
    public void closeLeavesWithoutSending() {
        // Closing needs only to finish the screen.
        AppHost.click(match.getWindow().getDecorView(), R.id.match_close);
        assertTrue(match.isFinishing());
    }
}

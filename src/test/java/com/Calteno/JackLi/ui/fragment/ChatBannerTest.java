/*
 * Checks the top-of-screen banner raised by VisistEventMsg events posted on the default EventBus.
 * Each test hosts a screen through ChatFlow, then posts an event or causes one, and reads the
 * latest PopupWindow Robolectric recorded for the application. A tap on the banner's content view
 * dismisses it, and for types 4 and 11 it also starts MainActivity or ChitChatActivity. The first
 * test swipes home cards and expects a type-10 event to be posted, a ClassCastException to be
 * recorded and no banner to be shown.
 */
package com.Calteno.JackLi.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.bean.event.VisistEventMsg;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.ui.ChatFlow;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.ChitChatActivity;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.Calteno.JackLi.ui.adapter.CardStackAdapter;
import com.yuyakaido.android.cardstackview.CardStackView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Job 37: the banners the home cards script, shown at the top of the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class ChatBannerTest {

    @Before
    public void signIn() {
        HomeFlow.signedIn();
    }

    /**
     * Returns the most recent popup the application showed, or null when none has been shown in
     * this test.
     */
    private static PopupWindow banner() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theEighthCardsBannerIsPostedButItsScreenReadsAHiddenKeyOfTheWrongType() throws Exception {
        HomeFragment home = HomeFragment.newInstance();
        // Hosting the home tab starts its first card request, which is awaited to end in the
        // connection error before cards are added by hand.
        ChatFlow.host(home);
        CardStackView cards = home.cardStackView;
        assertTrue(AppHost.awaitConnectionError());
        CardStackAdapter adapter = (CardStackAdapter) cards.getAdapter();
        // Ten accounts, ids 100 to 109, leave two cards after the eight swipes.
        for (int i = 0; i < 10; i++) {
            adapter.getData().add(User.AccountDto.newBuilder().setAccountid(100 + i).setNickName("Ann").build());
        }
        adapter.notifyDataSetChanged();
        ChatFlow.Events events = new ChatFlow.Events();

        // Eight left drags of 0.6 of the width, each after a fresh layout so the next top card is
        // in place; the eighth is the one expected to post the scripted event.
        for (int i = 0; i < 8; i++) {
            HomeFlow.layOut(cards);
            HomeFlow.drag(cards, -0.6f);
        }

        // The first event the listener caught is the one the swipes posted, with type 10.
        VisistEventMsg scripted = (VisistEventMsg) events.posted.get(0);
        assertEquals(10, scripted.type);
        // the screen checks the preference under the hidden key "" as an int; the home tab keeps a boolean there
        assertTrue(events.thrown.get(0) instanceof ClassCastException);
        assertNull(banner());
    }

    @Test
    public void aBannerShowsAtTheTopAndATapPutsItAway() {
        ChatFlow.host(new Fragment());

        // A type-2 event shows only its text, and a tap on the banner simply dismisses it.
        EventBus.getDefault().post(new VisistEventMsg("Ann liked you", 2));

        assertTrue(banner().isShowing());
        assertEquals(Arrays.asList("Ann liked you"), ChatFlow.texts(banner().getContentView()));
        banner().getContentView().performClick();
        assertFalse(banner().isShowing());
    }

    @Test
    public void aMatchBannerTappedOnAnotherScreenOpensTheMainScreen() {
        ChatFlow.Host screen = ChatFlow.host(new Fragment());

        // For type 4 the tap also asks the hosting screen to start MainActivity.
        EventBus.getDefault().post(new VisistEventMsg("Ann matched you", 4));
        banner().getContentView().performClick();

        assertEquals(MainActivity.class.getName(), HomeFlow.nextStarted(screen).getComponent().getClassName());
        assertFalse(banner().isShowing());
    }

    @Test
    public void theServiceBannerOpensTheServiceChat() {
        ChatFlow.Host screen = ChatFlow.host(new Fragment());

        // With the three-argument form the title "Service" is shown before the text "Welcome", and
        // a tap opens ChitChatActivity.
        EventBus.getDefault().post(new VisistEventMsg("Welcome", 11, "Service"));
        assertEquals(Arrays.asList("Service", "Welcome"), ChatFlow.texts(banner().getContentView()));
        banner().getContentView().performClick();

        assertEquals(ChitChatActivity.class.getName(), HomeFlow.nextStarted(screen).getComponent().getClassName());
        assertFalse(banner().isShowing());
    }
}

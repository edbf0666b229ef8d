/*
 * Drives the home tab's swipe-card stack, hosted through HomeFlow, for a signed-in user without
 * VIP. Setup waits for the first card request to end in the connection error and clears toasts.
 * Since no page of cards ever arrives, tests add accounts straight to the CardStackAdapter and lay
 * out the stack. A swipe is a horizontal drag of a fraction of the width, negative for left and
 * positive for right, and each expected server call is checked by awaiting the same connection
 * error. Other tests cover the match screen, a sticky like event, rewind, the filter drawer and
 * how a card binds its name and badges.
 */
package com.Calteno.JackLi.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.bean.event.SendLikeEventMsg;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.HomeMatchActivity;
import com.Calteno.JackLi.ui.activity.PayActivity;
import com.Calteno.JackLi.ui.adapter.CardStackAdapter;
import com.yuyakaido.android.cardstackview.CardStackView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * The fragment is kept so tests can reach its cardStackView; home is the activity that hosts
     * it and starts the other screens.
     */
    private HomeFragment fragment;
    private FragmentActivity home;
    private CardStackView cards;

    @Before
    public void openHomeTab() throws Exception {
        HomeFlow.signedIn();
        fragment = HomeFragment.newInstance();
        home = HomeFlow.host(fragment);
        cards = fragment.cardStackView;
        // the first page of cards is asked for at once; the call ends in the connection error
        assertTrue(AppHost.awaitConnectionError());
        ShadowToast.reset();
    }

    /** The cards a page of the server's list would bring, put where the list puts them. */
    private void dealCards(User.AccountDto... accounts) {
        // Notifying and then laying out the stack makes the added accounts into card views at
        // once, ahead of any swipe.
        CardStackAdapter adapter = (CardStackAdapter) cards.getAdapter();
        adapter.getData().addAll(Arrays.asList(accounts));
        adapter.notifyDataSetChanged();
        HomeFlow.layOut(cards);
    }

    private void swipe(float fraction) {
        // Layout is redone before every drag, so the drag acts on the current top card after the
        // previous swipe.
        HomeFlow.layOut(cards);
        HomeFlow.drag(cards, fraction);
    }

    private static User.AccountDto card(int id, int isLike) {
        // The nickname is URL-encoded ("Mia%2011" shows as "Mia 11"), and isLike 1 marks someone
        // who already liked the user.
        return User.AccountDto.newBuilder().setAccountid(id).setNickName("Mia%20" + id).setAge(25).setIsLike(isLike).build();
    }

    @Test
    public void theCardListEndsInTheErrorAndTheLoadingPageStays() {
        // With the request failed, the loading page stays in the hierarchy and the card stack
        // cannot be found by its id, while the filter icon still shows.
        assertNull(home.findViewById(R.id.home_card_stack_view));
        assertNotNull(home.findViewById(R.id.status_layout_manager_pb_status_loading));
        assertEquals(View.VISIBLE, home.findViewById(R.id.main_iv_select).getVisibility());
    }

    @Test
    public void swipingLeftAndRightSendsEachChoiceToTheServer() throws Exception {
        dealCards(card(11, 0), card(12, 0), card(13, 0));

        // A left swipe shows the rewind button and sends the choice, which is awaited as the
        // connection error.
        swipe(-0.6f);
        assertEquals(View.VISIBLE, home.findViewById(R.id.main_iv_back).getVisibility());
        assertTrue(AppHost.awaitConnectionError());

        ShadowToast.reset();
        swipe(0.6f);
        assertTrue(AppHost.awaitConnectionError());
    }

    @Test
    public void swipingTheLastCardSendsItsChoiceToo() throws Exception {
        // With a single card, swiping it away still sends its choice.
        dealCards(card(14, 0));

        swipe(-0.6f);
        assertTrue(AppHost.awaitConnectionError());
    }

    @Test
    public void swipingRightOnSomeoneWhoLikedMeOpensTheMatch() {
        dealCards(card(21, 1), card(22, 0));

        // A right swipe on card 21 (isLike 1) asks the host to start HomeMatchActivity, whose
        // Intent is then used to build that screen.
        swipe(0.6f);
        Intent match = HomeFlow.nextStarted(home);
        assertEquals(HomeMatchActivity.class.getName(), match.getComponent().getClassName());

        HomeMatchActivity screen = Robolectric.buildActivity(HomeMatchActivity.class, match).setup().get();
        String[] icebreakers = screen.getResources().getStringArray(R.array.match_pobing);
        String first = ((TextView) screen.findViewById(R.id.match_txt1)).getText().toString();
        // match_txt1 must be one of the icebreakers and match_txt2 the entry right after it, so
        // the first one shown is never the array's last.
        int at = Arrays.asList(icebreakers).indexOf(first);
        assertTrue(at >= 0);
        assertEquals(icebreakers[at + 1], ((TextView) screen.findViewById(R.id.match_txt2)).getText().toString());

        // the three extras share one hidden key: the id read back is not an int, so nothing is sent
        AppHost.click(screen.getWindow().getDecorView(), R.id.match_txt1);
        // Tapping the first icebreaker leaves the match screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aLikeFromAProfileSwipesTheTopCardRight() throws Exception {
        dealCards(card(51, 0), card(52, 0));

        // The like is posted sticky and given a second to be handled; the handler removes the
        // sticky event and swipes the top card right.
        EventBus.getDefault().postSticky(new SendLikeEventMsg());
        HomeFlow.advance(1000);

        assertNull(EventBus.getDefault().getStickyEvent(SendLikeEventMsg.class));
        // Unlike a left drag, this swipe leaves the rewind button GONE.
        assertEquals(View.GONE, home.findViewById(R.id.main_iv_back).getVisibility());
        assertTrue(AppHost.awaitConnectionError());
    }

    @Test
    public void rewindAndTheDrawersVipPartsSendANonVipToPay() {
        dealCards(card(31, 0), card(32, 0), card(33, 0));
        // One left swipe is needed first so that the rewind button is shown and can be tapped.
        swipe(-0.6f);

        AppHost.click(home.getWindow().getDecorView(), R.id.main_iv_back);
        assertEquals(PayActivity.class.getName(), HomeFlow.nextStarted(home).getComponent().getClassName());

        View decor = home.getWindow().getDecorView();
        // Opens the filter drawer, whose root is then found in the window.
        AppHost.click(decor, R.id.main_iv_select);
        assertNotNull(decor.findViewById(R.id.drawer_layout_common));
        AppHost.click(decor, R.id.drawer_ethnicity_iv);
        assertEquals(PayActivity.class.getName(), HomeFlow.nextStarted(home).getComponent().getClassName());
        AppHost.click(decor, R.id.drawer_body_iv);
        assertEquals(PayActivity.class.getName(), HomeFlow.nextStarted(home).getComponent().getClassName());
        // After both VIP-only choices send the user to pay, the drawer is still open.
        assertEquals(View.VISIBLE, decor.findViewById(R.id.drawer_layout_common).getVisibility());
    }

    @Test
    public void theFilterDrawerAsksForANewListWithItsChoices() throws Exception {
        View decor = home.getWindow().getDecorView();
        AppHost.click(decor, R.id.main_iv_select);
        // Choosing man selects its icon and deselects feman, so the two are exclusive.
        AppHost.click(decor, R.id.drawer_iv_man);
        assertTrue(decor.findViewById(R.id.drawer_iv_man).isSelected());
        assertFalse(decor.findViewById(R.id.drawer_iv_feman).isSelected());

        AppHost.click(decor, R.id.bt_confirm);
        // Confirming removes the drawer from the window and asks for a new list, which again ends
        // in the connection error.
        assertNull(decor.findViewById(R.id.drawer_layout_common));
        assertTrue(AppHost.awaitConnectionError());
    }

    @Test
    public void aCardShowsTheDecodedNameAndOnlyTheBadgesItHas() {
        // Card 41 sets OnlineStatus 1 and IsApprove 1 with IsExtreme 0; it is dealt first, so it
        // is the top card at position 0.
        dealCards(User.AccountDto.newBuilder().setAccountid(41).setNickName("Ana%20Lu").setAge(30)
                .setOnlineStatus(1).setIsExtreme(0).setIsApprove(1).build(), card(42, 0));
        View top = cards.getLayoutManager().findViewByPosition(0);

        // The name is decoded from "Ana%20Lu", and only the online and pef badges show while the
        // vip and video badges are GONE.
        assertEquals("Ana Lu", ((TextView) top.findViewById(R.id.item_name)).getText().toString());
        assertEquals(View.VISIBLE, top.findViewById(R.id.item_iv_online).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.item_iv_vip).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.item_iv_video).getVisibility());
        assertEquals(View.VISIBLE, top.findViewById(R.id.item_iv_pef).getVisibility());
    }
}

/*
 * Tests sending a gift from the chat. One test goes through ChatFragment's gift button. The others
 * show SendGiftDialog directly over a bare FragmentActivity. The dialog's gift-list request always
 * ends in the connection error, so answerGifts puts gifts into the private giftList field by
 * reflection and invokes initGiftList as a server answer would; tapGift then lays out the grid and
 * clicks one cell. The @Before gives the account 5 gold coins. That balance decides each case: a
 * price of 10 leads to MyCoinActivity, and a price of 2 sends a request to the server.
 */
package com.Calteno.JackLi.weight.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.Souvenir;
import com.Calteno.JackLi.ui.ChatFlow;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.me.MyCoinActivity;
import com.Calteno.JackLi.ui.fragment.ChatFragment;
import com.lxj.xpopup.XPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 35: sending a gift from the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {

    @Before
    public void signIn() {
        HomeFlow.signedIn();
        // The coin balance is a string. A value of 5 lies between the two prices used below, 2 and
        // 10.
        TorApplication.accountDto = TorApplication.accountDto.toBuilder().setGoldCoin("5").build();
    }

    @Test
    public void theChatsGiftButtonWaitsForThePeersAccount() throws Exception {
        FragmentActivity host = HomeFlow.host(ChatFragment.newInstance("Mia", "", "mia", "42", true));
        View screen = host.getWindow().getDecorView();
        // the peer's account number comes from the server, whose call ends in the connection error
        assertTrue(AppHost.awaitConnectionError());

        AppHost.click(screen, R.id.chat_more);
        AppHost.click(screen, R.id.chat_gift);

        // The peer's account never arrived, so the gift tap inflated no gift dialog, and the
        // extension panel ends hidden.
        assertNull(screen.findViewById(R.id.rv_gift));
        assertEquals(View.GONE, screen.findViewById(R.id.chat_extend_panel).getVisibility());
    }

    /**
     * Holds every gift the dialog passes to its select listener. JUnit makes a new test instance
     * for each test, so the list starts empty each time.
     */
    private final List<Souvenir.GiftDto> sent = new ArrayList<>();

    /** The dialog open over a screen as the chat opens it, its gift list asked for (the call ends in the error). */
    private SendGiftDialog open(FragmentActivity host) throws Exception {
        SendGiftDialog dialog = new SendGiftDialog(host, 42);
        dialog.setOnSelectListener(sent::add);
        new XPopup.Builder(host).autoDismiss(false).asCustom(dialog).show();
        // Showing the dialog sends its gift-list request. The test waits for that request to fail
        // before filling the list itself.
        assertTrue(AppHost.awaitConnectionError());
        return dialog;
    }

    /** What the gift list answer does with its gifts (the server's answer cannot arrive here). */
    private static void answerGifts(SendGiftDialog dialog, int count, String price) throws Exception {
        List<Souvenir.GiftDto> gifts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            gifts.add(Souvenir.GiftDto.newBuilder().setGiftid(i + 1).setName("Rose " + i).setPrice(price).build());
        }
        // giftList and initGiftList are private, so they are reached by reflection. Renaming
        // either breaks this helper at run time, not at compile time.
        Field list = SendGiftDialog.class.getDeclaredField("giftList");
        list.setAccessible(true);
        list.set(dialog, gifts);
        Method init = SendGiftDialog.class.getDeclaredMethod("initGiftList");
        init.setAccessible(true);
        init.invoke(dialog);
        // Runs the main-looper work that initGiftList queued, so the grid and the page dots exist
        // before the test reads them.
        AppHost.idle();
    }

    private static void tapGift(SendGiftDialog dialog, int position) {
        RecyclerView gifts = dialog.findViewById(R.id.rv_gift);
        // findViewHolderForAdapterPosition returns only holders that are laid out, so the grid is
        // laid out before the click.
        HomeFlow.layOut(gifts);
        gifts.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.idle();
    }

    @Test
    public void aGiftDearerThanTheCoinsLeadsToBuyingCoins() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SendGiftDialog dialog = open(host);
        answerGifts(dialog, 8, "10");
        // 8 gifts at 2 x 3 a page make two pages; a cell shows the gift's name and price
        assertEquals(2, ((LinearLayout) dialog.findViewById(R.id.indicator)).getChildCount());
        RecyclerView gifts = dialog.findViewById(R.id.rv_gift);
        HomeFlow.layOut(gifts);
        // One page shows 2 x 3 = 6 cells.
        assertEquals(6, gifts.getChildCount());
        assertEquals(Arrays.asList("Rose 0", "10"), ChatFlow.texts(gifts.getChildAt(0)));
        // a swipe turns to the second page, and its dot is the selected one
        HomeFlow.drag(gifts, -0.6f);
        // The second page holds the remaining 8 - 6 = 2 gifts.
        assertEquals(Arrays.asList("Rose 6", "10", "Rose 7", "10"), ChatFlow.texts(gifts));
        ImageView second = (ImageView) ((LinearLayout) dialog.findViewById(R.id.indicator)).getChildAt(1);
        assertEquals(R.drawable.gift_selected_radius, shadowOf(second.getDrawable()).getCreatedFromResId());

        // Gift 7 costs 10, more than the 5 coins, so the tap starts MyCoinActivity and closes the
        // dialog.
        tapGift(dialog, 7);

        assertEquals(MyCoinActivity.class.getName(), HomeFlow.nextStarted(host).getComponent().getClassName());
        assertFalse(dialog.isShow());
    }

    @Test
    public void anAffordableGiftGoesToTheServerAndTheCoinsStayOnFailure() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SendGiftDialog dialog = open(host);
        // Three gifts at price 2 fit on one page. Each one is affordable with 5 coins.
        answerGifts(dialog, 3, "2");

        tapGift(dialog, 1);
        // The send request ends in the connection error. The idle call that follows runs whatever
        // the failure posted to the main looper.
        assertTrue(AppHost.awaitConnectionError());
        AppHost.idle();

        assertFalse(dialog.isShow());
        // On failure, nothing reaches the select listener, the balance stays "5" and no activity
        // starts, but the dialog is still closed.
        assertTrue(sent.isEmpty());
        assertEquals("5", TorApplication.accountDto.getGoldCoin());
        assertNull(HomeFlow.nextStarted(host));
    }
}

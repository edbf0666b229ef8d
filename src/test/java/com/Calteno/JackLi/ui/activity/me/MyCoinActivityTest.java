package com.Calteno.JackLi.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.ui.PayFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The coin shop, opened from Me or the gift dialog. */
@RunWith(RobolectricTestRunner.class)
public class MyCoinActivityTest {

    @Test
    public void buyingCoinsShowsTheBalanceAndEndsAtTheServerWithNothingBought() throws Exception {
        PayFlow.signedIn();
        TorApplication.accountDto = TorApplication.accountDto.toBuilder().setGoldCoin("30").build();

        MyCoinActivity coins = Robolectric.buildActivity(MyCoinActivity.class).setup().get();
        assertEquals("30", ((TextView) coins.findViewById(R.id.tv_coin)).getText().toString());

        // the coin packs (getCoinInfo) are asked of the server; its error closes the loading dialog
        assertTrue(AppHost.awaitConnectionErrors(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // only the balance header: no pack to buy, the balance stays
        assertEquals(1, ((RecyclerView) coins.findViewById(R.id.rv_coin)).getAdapter().getItemCount());
        assertEquals("30", TorApplication.accountDto.getGoldCoin());
    }
}

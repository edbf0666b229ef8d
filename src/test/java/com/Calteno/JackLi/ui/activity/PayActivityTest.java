package com.Calteno.JackLi.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.ui.PayFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The VIP offer, opened as Me and the VIP gates open it. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private PayActivity pay;
    private View decor;

    @Before
    public void openTheOffer() throws Exception {
        PayFlow.signedIn();
        pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        decor = pay.getWindow().getDecorView();
        // days left (getVip) and the plans (getPurchaseList) are asked of the server: both end in its error
        assertTrue(AppHost.awaitConnectionErrors(2));
        ShadowToast.reset();
    }

    @Test
    public void buyingVipShowsTheOfferAndEndsUnpaid() {
        // the middle plan is chosen first; a tap moves the choice and its badge
        assertEquals(View.VISIBLE, pay.findViewById(R.id.pop2).getVisibility());
        AppHost.click(decor, R.id.pay_item1);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.pop1).getVisibility());
        assertEquals(View.INVISIBLE, pay.findViewById(R.id.pop2).getVisibility());

        AppHost.click(decor, R.id.pay_btn_buy);

        // no plan came from the server and Google Play can't be reached: nothing is bought or reported
        assertNull(PayFlow.nextStarted(pay));
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(AccountPrefs.isExtreme());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void restoringWithoutAnyPurchaseSubmitsNothing() {
        AppHost.click(decor, R.id.commo_tv_right);

        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(AccountPrefs.isExtreme());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void theBackIconCloses() {
        AppHost.click(decor, R.id.commo_iv_left);
        assertTrue(pay.isFinishing());
    }
}

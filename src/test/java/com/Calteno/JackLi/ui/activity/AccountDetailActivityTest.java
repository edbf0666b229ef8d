/*
 * Drives the profile screen opened from a home card through its buttons and menus. The tests check
 * sticky events, dialogs and started screens, and that each server call ends in the connection
 * error AppHost waits for. Setup signs in, starts the activity, waits for the profile request to
 * fail and clears toasts, so every test begins on a screen whose load has already failed. Menu
 * tests set DisplayMetricsHelper's width first, since the menus size themselves from it.
 */
package com.Calteno.JackLi.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.event.SendLikeEventMsg;
import com.Calteno.JackLi.tools.DisplayMetricsHelper;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.weight.dialog.BlockDialog;
import com.Calteno.JackLi.weight.dialog.BlogDetailDialog;
import com.Calteno.JackLi.weight.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountDetailActivityTest {

    private AccountDetailActivity profile;

    /** Opens a profile with the extras a tap on a home card gives it, and waits for its request to fail. */
    @Before
    public void openProfileFromACard() throws Exception {
        HomeFlow.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class);
        // These are the four extras a home card passes: a user id, a head image path and two
        // flags, under keys from StringCipher.decrypt.
        intent.putExtra(StringCipher.decrypt(""), "user-41");
        intent.putExtra(StringCipher.decrypt(""), "head/41.jpg");
        intent.putExtra(StringCipher.decrypt(""), false);
        intent.putExtra(StringCipher.decrypt(""), true);
        profile = Robolectric.buildActivity(AccountDetailActivity.class, intent).setup().get();
        // The profile request's failure is awaited before any test acts, so the LoadingDialog it
        // opened has already been dismissed.
        assertTrue(AppHost.awaitConnectionError());
        ShadowToast.reset();
    }

    @After
    public void dropStickyLike() {
        // A like posts SendLikeEventMsg as a sticky event on the default bus, which outlives a
        // single test; left in place, later tests would still find it.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private void click(int id) {
        AppHost.click(profile.getWindow().getDecorView(), id);
    }

    @Test
    public void viewingAProfileEndsInTheServersErrorAndTheLoadingGoes() {
        // The latest dialog is still the one setup's load opened. After the failure it is no
        // longer showing, and the failure does not close the screen.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertFalse(loading.isShowing());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void likingFromTheProfileSwipesTheCardAndTellsTheServer() throws Exception {
        click(R.id.acc_iv_sendlike);
        // The sticky like is what swipes the card. The awaited error is the like request sent to
        // the server.
        assertNotNull(EventBus.getDefault().getStickyEvent(SendLikeEventMsg.class));
        assertTrue(AppHost.awaitConnectionError());
    }

    @Test
    public void theBlockMenuStopsAtTheHiddenWindowServiceName() {
        // a fresh process: the menus size themselves from the window manager, asked for under a hidden name
        DisplayMetricsHelper.getInstance().width = 0;
        assertThrows(NullPointerException.class, () -> profile.findViewById(R.id.acc_black).performClick());
        AppHost.idle();
    }

    @Test
    public void blockingFromTheMenuTellsTheServer() throws Exception {
        // the screen width the menus ask for, as if it were known already
        DisplayMetricsHelper.getInstance().width = 480;
        click(R.id.acc_black);
        // The block menu opens as a BlockDialog. Its tv_album row closes the menu and sends the
        // block request.
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof BlockDialog);
        AppHost.click(menu.getWindow().getDecorView(), R.id.tv_album);

        assertFalse(menu.isShowing());
        assertTrue(AppHost.awaitConnectionError());
    }

    @Test
    public void reportingWithAReasonTellsTheServer() throws Exception {
        DisplayMetricsHelper.getInstance().width = 480;
        click(R.id.acc_black);
        // The same menu's tv_camera row opens the reasons dialog instead, and tv_faked picks a
        // reason, which closes it and sends the report.
        AppHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_camera);
        Dialog reasons = ShadowDialog.getLatestDialog();
        assertTrue(reasons instanceof BlogDetailDialog);
        AppHost.click(reasons.getWindow().getDecorView(), R.id.tv_faked);

        assertFalse(reasons.isShowing());
        assertTrue(AppHost.awaitConnectionError());
    }

    @Test
    public void messagingBeforeTheProfileLoadedLeadsToPay() {
        // Because setup's load failed, the profile never loaded, and a message tap starts
        // PayActivity. That start is looked for on the activity first, then on the application.
        click(R.id.acc_iv_sendmsg);
        assertEquals(PayActivity.class.getName(), HomeFlow.nextStarted(profile).getComponent().getClassName());
    }

    @Test
    public void backClosesTheProfile() {
        // The back button only has to finish the screen.
        click(R.id.iv_back);
        assertTrue(profile.isFinishing());
    }
}

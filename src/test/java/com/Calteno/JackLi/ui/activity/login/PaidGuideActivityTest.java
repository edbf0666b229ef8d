/*
 * Walks a non-VIP through the paid guide and the trial offer it leads to. The guide's back icon
 * finishes it and starts NextTryActivity; that screen's back icon opens an exit popup, whose no
 * answer starts MainActivity and finishes the trial screen, and whose yes answer removes the popup
 * and buys nothing. The guide also shows an online count from 900 to 1499 and text for the
 * account's sex, and goes back to the splash when the shared ValueHolder holds -1.
 */
package com.Calteno.JackLi.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.tools.ValueHolder;
import com.Calteno.JackLi.ui.PayFlow;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.Calteno.JackLi.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The paid guide a non-VIP meets after sign-in, and the trial offer its back leads to. */
@RunWith(RobolectricTestRunner.class)
public class PaidGuideActivityTest {

    /** Opens the guide, whose plans end at the server, and leaves it by its back icon for the trial offer. */
    private static Activity openTrialFromTheGuide() throws Exception {
        PayFlow.signedIn();
        PaidGuideActivity guide = Robolectric.buildActivity(PaidGuideActivity.class).setup().get();
        // The guide asks the server for its plans once; waiting for that single error keeps it
        // from landing later among a test's assertions.
        assertTrue(AppHost.awaitConnectionErrors(1));
        // Drops the connection-error toast so later toast checks see only what follows.
        ShadowToast.reset();
        AppHost.click(guide.getWindow().getDecorView(), R.id.commo_iv_left);
        assertTrue(guide.isFinishing());
        // Follow builds the screen the finishing guide started, which must be the trial offer.
        Activity trial = AppHost.follow(guide);
        assertEquals(NextTryActivity.class, trial.getClass());
        // the trial offer is asked of the server
        assertTrue(AppHost.awaitConnectionErrors(1));
        return trial;
    }

    @Test
    public void theGuideThenTheTrialOfferThenLeavingByTheExitPopup() throws Exception {
        Activity trial = openTrialFromTheGuide();
        View decor = trial.getWindow().getDecorView();

        // The left icon opens the exit popup; its answers are then found in the same decor view.
        AppHost.click(decor, R.id.commo_iv_left);
        AppHost.click(decor, R.id.tv_no);

        assertEquals(MainActivity.class.getName(), PayFlow.nextStarted(trial).getComponent().getClassName());
        assertTrue(trial.isFinishing());
        assertFalse(AccountPrefs.isExtreme());
    }

    @Test
    public void takingTheOfferInTheExitPopupBuysNothingWithoutATrial() throws Exception {
        Activity trial = openTrialFromTheGuide();
        View decor = trial.getWindow().getDecorView();
        AppHost.click(decor, R.id.commo_iv_left);

        // Yes is tapped while the trial request has already ended in the server error, so there is
        // no trial plan to buy.
        AppHost.click(decor, R.id.tv_yes);

        // The button is gone from the view tree, so the popup was removed, not just hidden.
        assertNull(decor.findViewById(R.id.tv_yes));
        assertNull(PayFlow.nextStarted(trial));
        assertFalse(trial.isFinishing());
        assertFalse(AccountPrefs.isExtreme());
    }

    @Test
    public void theGuideShowsAnOnlineCountAndTheTextForTheAccountsSex() {
        PayFlow.signedIn();
        PaidGuideActivity guide = Robolectric.buildActivity(PaidGuideActivity.class).setup().get();

        // The text is parsed as an integer, so non-numeric text fails; the bounds allow 900 up to
        // 1499, e.g. 1200 passes and 1500 fails.
        int online = Integer.parseInt(((TextView) guide.findViewById(R.id.gui_num)).getText().toString());
        assertTrue(online >= 900 && online < 1500);
        // The account PayFlow.signedIn prepares gets the man text.
        assertEquals(guide.getString(R.string.paygui_man), ((TextView) guide.findViewById(R.id.gui_content)).getText().toString());
    }

    @Test
    public void theGuideOpenedBeforeTheAppStartedGoesBackToTheSplash() {
        // Per this test, -1 in ValueHolder is read by the guide as the app not having started, so
        // it starts the splash and finishes.
        ValueHolder.getInstance().setValue(-1);
        PaidGuideActivity guide = Robolectric.buildActivity(PaidGuideActivity.class).setup().get();

        assertEquals(SplashActivity.class.getName(), PayFlow.nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}

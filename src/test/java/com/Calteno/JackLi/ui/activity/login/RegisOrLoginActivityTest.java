/*
 * Checks the register-or-log-in screen reached from a fresh install. The policy link opens
 * PolicyActivity, whose back icon finishes it. With the agreement unticked, email, log-in and
 * Facebook start nothing and show the agreement toast until it is ticked again. Facebook sign-up
 * first shows an agreement view that closes on tap and leaves the screen open.
 */
package com.Calteno.JackLi.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.me.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisOrLoginActivityTest {

    /**
     * Returns the view only if it exists and isShown, which also needs every ancestor visible, so
     * a hidden or a removed agreement panel both give null.
     */
    private static View shown(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    @Test
    public void readsThePolicyAndGoesBack() throws Exception {
        Activity regis = LoginFlow.regisOrLogin();
        AppHost.click(regis, R.id.login_tvAgress);
        Activity policy = AppHost.follow(regis);
        assertEquals(PolicyActivity.class, policy.getClass());

        AppHost.click(policy, R.id.commo_iv_left);
        assertTrue(policy.isFinishing());
    }

    @Test
    public void withTheAgreementUntickedNoSignInStartsUntilItIsTickedAgain() throws Exception {
        Activity regis = LoginFlow.regisOrLogin();
        // The agreement starts ticked, so this one tap unticks it before the three sign-in entries
        // are tried.
        AppHost.click(regis, R.id.login_ivAgree);
        AppHost.click(regis, R.id.login_iv_email);
        AppHost.click(regis, R.id.login_tv_loginin);
        AppHost.click(regis, R.id.login_iv_fb);
        // None of the three taps started a screen or opened the agreement panel; the last toast is
        // the agreement prompt.
        assertNull(HomeFlow.nextStarted(regis));
        assertNull(shown(regis, R.id.pact_agree));
        assertEquals(regis.getString(R.string.login_pact_text), AppHost.toastText());

        // Ticking again lets the email icon start EntranceActivity; only the intent is checked
        // because that screen cannot be built.
        AppHost.click(regis, R.id.login_ivAgree);
        AppHost.click(regis, R.id.login_iv_email);
        assertEquals(EntranceActivity.class.getName(), HomeFlow.nextStarted(regis).getComponent().getClassName());
    }

    @Test
    public void facebookSignUpAsksForTheAgreementFirst() throws Exception {
        Activity regis = LoginFlow.regisOrLogin();
        AppHost.click(regis, R.id.login_iv_fb);
        View agree = shown(regis, R.id.pact_agree);
        assertNotNull(agree);

        agree.performClick();
        AppHost.idle();
        // the agreement closes; Facebook can't be reached, so the screen stays with no sign-up started
        assertNull(shown(regis, R.id.pact_agree));
        // Nothing was started after the agreement closed, and the screen is not finishing.
        assertNull(AppHost.follow(regis));
        assertTrue(!regis.isFinishing());
    }
}

/*
 * Checks the screen shown for a deactivated account: reactivating sends a request that ends in the
 * connection error, signing out starts RegisOrLoginActivity, and the back key is consumed.
 */
package com.Calteno.JackLi.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.login.RegisOrLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivateAccountActivityTest {

    private ActivateAccountActivity screen;
    private View root;

    @Before
    public void openScreen() {
        // Signed-in state is set before each build so every test starts from the same account.
        HomeFlow.signedIn();
        screen = Robolectric.buildActivity(ActivateAccountActivity.class).setup().get();
        root = screen.getWindow().getDecorView();
    }

    @Test
    public void reactivatingAsksTheServerAndEndsInItsError() throws Exception {
        AppHost.click(root, R.id.act_activate);

        assertTrue(AppHost.awaitConnectionError());
    }

    @Test
    public void signingOutLeavesForTheSignInScreen() {
        AppHost.click(root, R.id.act_sign_out);

        assertEquals(RegisOrLoginActivity.class.getName(), HomeFlow.nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void theBackKeyDoesNotLeaveADeactivatedAccount() {
        // OnKeyDown returning true marks the key as handled, so the default back handling, which
        // would finish the screen, does not run.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }
}

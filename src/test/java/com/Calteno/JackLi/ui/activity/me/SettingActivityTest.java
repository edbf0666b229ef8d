/*
 * Tests the settings screen after a HomeFlow sign-in: each entry opens its screen, logging out
 * goes through a confirmation and clears the account, and the deactivate switch makes a server
 * call that fails. A fresh screen and its window root are built before each test, and all taps are
 * made on that root.
 */
package com.Calteno.JackLi.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.login.RegisOrLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Built anew before each test, so a screen finished by one test does not carry over to the
     * next.
     */
    private SettingActivity settings;
    private View root;

    @Before
    public void openSettings() {
        HomeFlow.signedIn();
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        root = settings.getWindow().getDecorView();
    }

    /**
     * Taps the entry and returns the class name of the screen it started, so one call checks one
     * entry.
     */
    private String opens(int id) {
        AppHost.click(root, id);
        return HomeFlow.nextStarted(settings).getComponent().getClassName();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        assertEquals(ChangePwdActivity.class.getName(), opens(R.id.set_pwd));
        assertEquals(BlockActivity.class.getName(), opens(R.id.set_block));
        assertEquals(SuggesActivity.class.getName(), opens(R.id.set_sugges));
        assertEquals(PolicyActivity.class.getName(), opens(R.id.set_terms));
        assertEquals(DeleteAccountChooseReasonActivity.class.getName(), opens(R.id.set_delete_acc));
    }

    @Test
    public void loggingOutAfterTheConfirmationLeavesForTheSignInScreen() {
        // The first tap only asks for confirmation, and the confirm button then does the log-out.
        AppHost.click(root, R.id.set_out);
        AppHost.click(root, R.id.confirm_ok);

        assertEquals(RegisOrLoginActivity.class.getName(), HomeFlow.nextStarted(settings).getComponent().getClassName());
        // Logging out clears the shared account as well as leaving the screen.
        assertNull(TorApplication.accountDto);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theDeactivateSwitchAsksTheServerAndEndsInItsError() throws Exception {
        AppHost.click(root, R.id.set_switch);

        assertTrue(AppHost.awaitConnectionError());
        // No screen is started when the server call fails.
        assertNull(HomeFlow.nextStarted(settings));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading closes
    }
}

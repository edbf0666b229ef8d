/*
 * Covers the gender step of the Facebook sign-up. Saving with no gender chosen shows a refusal
 * toast that is not the connection error, and no loading dialog. Picking female shows a
 * confirmation that is dismissed, a later tap on male moves the selection, and save sends the
 * request, which ends in the connection error with the loading dialog still showing.
 */
package com.Calteno.JackLi.ui.activity.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.tools.ValueHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Facebook sign-up's second screen, opened as the register-or-log-in screen opens it after Facebook. */
@RunWith(RobolectricTestRunner.class)
public class ChooseGenderActivityTest {

    /**
     * Sets the shared ValueHolder to 0, as the other login screen tests here do, then builds the
     * screen from an intent carrying a name, the way the previous screen launches it.
     */
    private static Activity chooseGender() {
        ValueHolder.getInstance().setValue(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseGenderActivity.class);
        intent.putExtra("", "Anna");
        return Robolectric.buildActivity(ChooseGenderActivity.class, intent).setup().get();
    }

    @Test
    public void savingWithoutAGenderIsRefused() throws Exception {
        Activity choose = chooseGender();
        AppHost.click(choose, R.id.choose_save);
        // No dialog at all shows that the refusal happens before any loading dialog is opened.
        assertNull(ShadowDialog.getLatestDialog());
        // Waits, then drains the main looper so the toast is on screen before its text is read.
        Thread.sleep(300);
        AppHost.idle();
        assertNotNull(AppHost.toastText());
        // The toast must differ from the connection-error text, proving the refusal came from the
        // screen and not from a server call.
        assertNotEquals(choose.getString(R.string.error_conn), AppHost.toastText());
    }

    @Test
    public void chosenGenderIsConfirmedOnceThenSavedAtTheServer() throws Exception {
        Activity choose = chooseGender();
        AppHost.click(choose, R.id.choose_female);
        assertTrue(choose.findViewById(R.id.choose_female).isSelected());
        // The confirmation's OK button is found in the activity's own view tree, and after the
        // click and idle it must no longer be shown.
        View ok = choose.getWindow().getDecorView().findViewById(R.id.confirm_ok);
        ok.performClick();
        AppHost.idle();
        assertFalse(ok.isShown());

        // Selecting male clears female, so only one gender is selected at a time.
        AppHost.click(choose, R.id.choose_man);
        assertTrue(choose.findViewById(R.id.choose_man).isSelected());
        assertFalse(choose.findViewById(R.id.choose_female).isSelected());

        AppHost.click(choose, R.id.choose_save);
        assertTrue(AppHost.awaitConnectionError());
        // the loading dialog stays: the request's observer has no error branch that closes it
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

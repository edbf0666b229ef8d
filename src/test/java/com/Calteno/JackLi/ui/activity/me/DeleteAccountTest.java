/*
 * Walks the account deletion path: pick a reason, pass the love-story stop by its proceed button
 * and confirm dialog, write an explanation, then confirm the password dialog, whose request ends
 * in the server error. Other tests cover Next with no reason, a ten-character explanation, a wrong
 * password and deactivating straight from the love-story screen. OpenReasons signs in and builds
 * the reasons screen before each test, though several tests build their own screens.
 */
package com.Calteno.JackLi.ui.activity.me;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.weight.dialog.DeleteDialog;
import com.Calteno.JackLi.weight.dialog.LoveStoryDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 45: reasons, the love-story stop, the explanation and the password dialog. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    private DeleteAccountChooseReasonActivity reasons;

    @Before
    public void openReasons() {
        HomeFlow.signedIn();
        reasons = Robolectric.buildActivity(DeleteAccountChooseReasonActivity.class).setup().get();
    }

    /**
     * Returns the first fragment of the given type that the support fragment manager holds, used
     * here to find dialog fragments, or null when none is attached.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Types the explanation and taps send, returning the same screen so the caller can look for
     * the password dialog.
     */
    private static DeleteAccountSendActivity explain(DeleteAccountSendActivity send, String text) {
        ((EditText) send.findViewById(R.id.delete_account_send_content)).setText(text);
        AppHost.click(send.getWindow().getDecorView(), R.id.delete_account_send);
        return send;
    }

    private static DeleteAccountSendActivity explanationScreen() {
        return Robolectric.buildActivity(DeleteAccountSendActivity.class).setup().get();
    }

    @Test
    public void deletingWithAReasonAndThePasswordAsksTheServerAndEndsInItsError() throws Exception {
        RecyclerView list = reasons.findViewById(R.id.delete_rv);
        // The list is laid out by hand so its first row exists to be clicked; selecting marks that
        // row's check view.
        HomeFlow.layOut(list);
        AppHost.click(list.getChildAt(0), R.id.delete_select);
        assertTrue(list.getChildAt(0).findViewById(R.id.delete_select).isSelected());
        AppHost.click(reasons.getWindow().getDecorView(), R.id.delete_next);
        // Next starts the love-story screen, which follow builds from the recorded intent.
        Activity loveStory = AppHost.follow(reasons);
        AppHost.click(loveStory.getWindow().getDecorView(), R.id.love_story_proceed);
        // Proceed shows LoveStoryDialog, whose confirm starts the explanation screen that follow
        // then builds.
        AppHost.click(shown((FragmentActivity) loveStory, LoveStoryDialog.class).getView(), R.id.confirm);
        DeleteAccountSendActivity send = explain((DeleteAccountSendActivity) AppHost.follow(loveStory), "I met someone here");

        // An accepted explanation opens the DeleteDialog asking for the password.
        DeleteDialog password = shown(send, DeleteDialog.class);
        assertNotNull(password);
        // the saved password of this fresh install is empty
        AppHost.click(password.getView(), R.id.confirm);

        assertTrue(AppHost.awaitConnectionError());
    }

    @Test
    public void deactivatingFromTheLoveStoryStopEndsInTheServerErrorAndClosesTheLoading() throws Exception {
        Activity loveStory = Robolectric.buildActivity(LoveStoryActivity.class).setup().get();
        AppHost.click(loveStory.getWindow().getDecorView(), R.id.love_story_deactive_account);

        assertTrue(AppHost.awaitConnectionError());
        // Deactivating starts no screen, and the loading dialog is closed once the error arrives.
        assertNull(HomeFlow.nextStarted(loveStory));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutAReasonNextGoesNowhere() {
        AppHost.click(reasons.getWindow().getDecorView(), R.id.delete_next);

        assertNull(HomeFlow.nextStarted(reasons));
    }

    @Test
    public void anExplanationOfTenCharactersIsRefused() {
        // Exactly ten characters opens no password dialog, while the longer explanation in the
        // other tests does, so it must be longer than ten.
        DeleteAccountSendActivity send = explain(explanationScreen(), "0123456789");

        assertNull(shown(send, DeleteDialog.class));
    }

    @Test
    public void aWrongPasswordKeepsTheDialogAndAsksNoServer() throws Exception {
        DeleteAccountSendActivity send = explain(explanationScreen(), "I met someone here");
        DeleteDialog password = shown(send, DeleteDialog.class);
        ((EditText) password.getView().findViewById(R.id.delete_password)).setText("wrong1");
        AppHost.click(password.getView(), R.id.confirm);

        // Waits and drains the looper so any toast is shown; it is not the connection error, so no
        // request was made, and the dialog stays open for another try.
        Thread.sleep(300);
        AppHost.idle();
        assertNotEquals(send.getString(R.string.error_conn), AppHost.toastText());
        assertTrue(password.getDialog().isShowing());
    }
}

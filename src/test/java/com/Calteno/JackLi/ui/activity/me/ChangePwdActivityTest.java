/*
 * Checks the change-password screen. Save fills both fields and taps change_save, and the screen
 * either refuses with a toast or sends the new password to the server, where it ends in the
 * connection error.
 */
package com.Calteno.JackLi.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.ui.HomeFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {

    private ChangePwdActivity screen;
    private View root;

    @Before
    public void openScreen() {
        HomeFlow.signedIn();
        screen = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        root = screen.getWindow().getDecorView();
    }

    /**
     * Both fields are overwritten before each tap, so calls made in a row within one test never
     * carry text over.
     */
    private void save(String pwd, String again) {
        ((EditText) root.findViewById(R.id.change_pwd_new)).setText(pwd);
        ((EditText) root.findViewById(R.id.change_pwd_new_again)).setText(again);
        AppHost.click(root, R.id.change_save);
    }

    @Test
    public void aNewPasswordTypedTwiceGoesToTheServer() throws Exception {
        save("secret7", "secret7");

        assertTrue(AppHost.awaitConnectionError());
    }

    @Test
    public void emptyMismatchedAndShortPasswordsAreRefused() {
        // An empty first field gives pwd_null even though the second is filled.
        save("", "secret7");
        assertEquals(screen.getString(R.string.pwd_null), AppHost.toastText());
        // Fields of equal length that differ give pwd_notmatch.
        save("secret7", "secret8");
        assertEquals(screen.getString(R.string.pwd_notmatch), AppHost.toastText());
        // Five matching characters are refused as too short while the seven of the other test are
        // sent, so the minimum length is six or seven.
        save("abc12", "abc12");
        assertEquals(screen.getString(R.string.hint_change_input_length), AppHost.toastText());
    }
}

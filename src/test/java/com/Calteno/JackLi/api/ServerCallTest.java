/*
 * Drives a real server call from the feedback screen and expects it to end in the connection-error
 * toast.
 */
package com.Calteno.JackLi.api;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.tools.ValueHolder;
import com.Calteno.JackLi.ui.activity.me.SuggesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerCallTest {

    @Test
    public void aCallMadeAsAScreenMakesItEndsInTheConnectionErrorToast() throws InterruptedException {
        ValueHolder.getInstance().setValue(0); // the splash has run in this process
        Activity feedback = Robolectric.buildActivity(SuggesActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.sugges_content)).setText("The app is nice");
        // The call's result arrives asynchronously, so the toast is polled below rather than read
        // once.
        feedback.findViewById(R.id.sugges_save).performClick();

        String expected = RuntimeEnvironment.getApplication().getString(R.string.error_conn);
        // Polls up to 100 times at 50 ms, about five seconds; each toastText call runs the main
        // looper so a posted result can show its toast.
        for (int i = 0; i < 100 && !expected.equals(AppHost.toastText()); i++) {
            Thread.sleep(50);
        }
        // Asserted again so a timed-out loop fails with the expected and actual text.
        assertEquals(expected, AppHost.toastText());
    }
}

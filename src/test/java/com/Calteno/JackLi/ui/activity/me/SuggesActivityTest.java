/*
 * Tests the feedback screen: typed text is sent to the server, whose error leaves the screen open,
 * while blank text is refused with a toast before any request. Each test builds a signed-in screen
 * and works on its window root.
 */
package com.Calteno.JackLi.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class SuggesActivityTest {

    private SuggesActivity screen;
    private View root;

    @Before
    public void openScreen() {
        HomeFlow.signedIn();
        screen = Robolectric.buildActivity(SuggesActivity.class).setup().get();
        root = screen.getWindow().getDecorView();
    }

    @Test
    public void sendingFeedbackAsksTheServerAndEndsInItsError() throws Exception {
        ((EditText) root.findViewById(R.id.sugges_content)).setText("More filters, please");
        AppHost.click(root, R.id.sugges_save);

        assertTrue(AppHost.awaitConnectionError());
        // The screen stays open after the failed send.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void blankFeedbackIsRefused() {
        ((EditText) root.findViewById(R.id.sugges_content)).setText("   ");
        AppHost.click(root, R.id.sugges_save);

        // Text made only of spaces counts as empty, so the hint toast is shown.
        assertEquals(screen.getString(R.string.hint_empty), AppHost.toastText());
    }
}

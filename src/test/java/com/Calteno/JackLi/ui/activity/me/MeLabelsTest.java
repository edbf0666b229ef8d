/*
 * Tests the label screen, which shows one question at a time inside its label container and steps
 * only through the questions the signed-in account has not answered. MeFlow.answeredExcept builds
 * an account with every label answered except the named ones, so each test controls which
 * questions appear and in what order. title reads the heading of the question shown at the moment.
 * The last test reaches the screen from the profile edit page and checks that the label picked
 * there is asked first.
 */
package com.Calteno.JackLi.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.ui.MeFlow;
import com.Calteno.JackLi.ui.activity.EditAccountInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 25: answering the profile labels one by one, skipping, and completing. */
@RunWith(RobolectricTestRunner.class)
public class MeLabelsTest {

    /**
     * Reads the heading from whichever question page MeFlow.shown returns for the container.
     */
    private static String title(Activity labels) {
        return ((TextView) MeFlow.shown(labels, R.id.label_container).findViewById(R.id.con_title)).getText().toString();
    }

    @Test
    public void answerSkipAndCompleteSendsTheLabels() throws Exception {
        // Only two questions are open, so one answer leads straight to the second.
        MeFlow.signedIn(MeFlow.answeredExcept("signature", "kids"), false);
        Activity labels = Robolectric.buildActivity(MeLabelActivity.class).setup().get();

        assertEquals(labels.getString(R.string.label1), title(labels));
        ((EditText) MeFlow.shown(labels, R.id.label_container).findViewById(R.id.con_et_text)).setText("I like hiking");
        AppHost.click(labels, R.id.con_next);
        assertEquals(labels.getString(R.string.label6), title(labels));
        assertEquals(View.GONE, labels.findViewById(R.id.con_next).getVisibility());

        // Skipping the last open question hides the question area and leaves the complete button
        // to press.
        AppHost.click(labels, R.id.label_iv_skip);
        assertEquals(View.GONE, labels.findViewById(R.id.label_rl).getVisibility());
        AppHost.click(labels, R.id.complete_btn);

        assertTrue(AppHost.awaitConnectionError());
        // The send fails, and the screen does not finish.
        assertFalse(labels.isFinishing());
    }

    @Test
    public void nextWithoutAnAnswerStaysOnTheLabel() {
        MeFlow.signedIn(MeFlow.answeredExcept("education", "job"), false);
        Activity labels = Robolectric.buildActivity(MeLabelActivity.class).setup().get();

        // Nothing has been typed, so next does not move on.
        AppHost.click(labels, R.id.con_next);

        assertEquals(labels.getString(R.string.label2), title(labels));
    }

    @Test
    public void choosingFromTheListMarksTheChoiceAndMovesOn() {
        MeFlow.signedIn(MeFlow.answeredExcept("kids", "diet"), false);
        Activity labels = Robolectric.buildActivity(MeLabelActivity.class).setup().get();
        RecyclerView choices = MeFlow.shown(labels, R.id.label_container).findViewById(R.id.con_recyclerview);
        // The second answer row in the list of choices for the open question.
        View second = choices.getChildAt(1);

        MeFlow.click(second.findViewById(R.id.item_content_root));

        assertTrue(second.isSelected());
        assertEquals(View.VISIBLE, second.findViewById(R.id.item_content_iv).getVisibility());
        assertEquals(labels.getString(R.string.label13), title(labels));
    }

    @Test
    public void labelChosenOnTheEditPageComesFirst() {
        MeFlow.signedIn(MeFlow.answeredExcept("signature"), false);
        Activity edit = Robolectric.buildActivity(EditAccountInfoActivity.class).setup().get();
        AppHost.click(edit, R.id.edit_diet);

        Activity labels = AppHost.follow(edit);

        assertEquals(labels.getString(R.string.label13), title(labels));
    }
}

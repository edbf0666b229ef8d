package com.Calteno.JackLi.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.weight.StepView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailSignUpTest {

    private static Activity signUpScreen() throws Exception {
        Activity regis = LoginFlow.regisOrLogin();
        LoginFlow.click(regis, R.id.login_iv_email);
        Activity entrance = AppHost.follow(regis);
        assertEquals(EntranceActivity.class, entrance.getClass());
        assertEquals(View.VISIBLE, entrance.findViewById(R.id.en_stepview).getVisibility());
        return entrance;
    }

    /** The view of the step now shown (earlier steps stay added but hidden). */
    private static View step(Activity entrance) {
        for (Fragment f : ((FragmentActivity) entrance).getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no step shown");
    }

    private static int currentStep(Activity entrance) {
        return ((StepView) entrance.findViewById(R.id.en_stepview)).getCurrentStep();
    }

    @Test
    public void emailSignUpStaysAtTheNicknameStep() throws Exception {
        Activity entrance = signUpScreen();
        assertEquals(1, currentStep(entrance));
        step(entrance).findViewById(R.id.email_female).performClick();
        AppHost.idle();
        assertEquals(2, currentStep(entrance));

        View nickname = step(entrance);
        assertFalse(nickname.findViewById(R.id.email_continue).isEnabled());
        ((EditText) nickname.findViewById(R.id.email_name)).setText("Anna");
        assertTrue(nickname.findViewById(R.id.email_continue).isEnabled());
        nickname.findViewById(R.id.email_continue).performClick();
        AppHost.idle();
        // a text page reads its page type from its arguments under a hidden key that its hint
        // overwrote, so it answers as the first step and the same nickname page stays
        assertEquals(2, currentStep(entrance));
        assertSame(nickname, step(entrance));
    }

    @Test
    public void backReturnsToThePreviousStepThenCloses() throws Exception {
        Activity entrance = signUpScreen();
        step(entrance).findViewById(R.id.email_man).performClick();
        AppHost.idle();
        assertEquals(2, currentStep(entrance));
        LoginFlow.click(entrance, R.id.en_iv_close);
        assertEquals(1, currentStep(entrance));
        assertFalse(entrance.isFinishing());
        LoginFlow.click(entrance, R.id.en_iv_close);
        assertTrue(entrance.isFinishing());
    }
}

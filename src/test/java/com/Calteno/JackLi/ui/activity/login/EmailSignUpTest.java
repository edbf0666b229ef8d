package com.Calteno.JackLi.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    private static void click(Activity entrance, int id) {
        step(entrance).findViewById(id).performClick();
        AppHost.idle();
    }

    private static void answer(Activity entrance, String text) {
        ((EditText) step(entrance).findViewById(R.id.email_name)).setText(text);
        click(entrance, R.id.email_continue);
    }

    private static int currentStep(Activity entrance) {
        return ((StepView) entrance.findViewById(R.id.en_stepview)).getCurrentStep();
    }

    /** Gender, nickname and email answered: the password step is shown. */
    private static Activity atPasswordStep() throws Exception {
        Activity entrance = signUpScreen();
        click(entrance, R.id.email_female);
        answer(entrance, "Anna");
        answer(entrance, "anna@example.com");
        assertEquals(4, currentStep(entrance));
        return entrance;
    }

    @Test
    public void emailSignUpInSevenStepsEndsAtTheServer() throws Exception {
        Activity entrance = atPasswordStep();
        answer(entrance, "secret1");
        assertEquals(5, currentStep(entrance));

        assertFalse(step(entrance).findViewById(R.id.email_continue).isEnabled());
        click(entrance, R.id.email_rl_age);
        View confirm = entrance.getWindow().getDecorView().findViewById(R.id.select_confirm);
        confirm.performClick();
        AppHost.idle();
        assertTrue(step(entrance).findViewById(R.id.email_continue).isEnabled());
        click(entrance, R.id.email_continue);

        click(entrance, R.id.email_tv_alow);
        assertEquals(7, currentStep(entrance));

        click(entrance, R.id.email_btn_album);
        LoginFlow.pickPhoto(entrance);
        assertEquals(LoginFlow.awaitConnectionError(), LoginFlow.toastText());
    }

    @Test
    public void aPasswordShorterThanSixIsRefused() throws Exception {
        Activity entrance = atPasswordStep();
        answer(entrance, "12345");
        assertEquals(4, currentStep(entrance));
    }

    @Test
    public void anInvalidEmailIsRefused() throws Exception {
        Activity entrance = signUpScreen();
        click(entrance, R.id.email_female);
        answer(entrance, "Anna");
        answer(entrance, "anna.example.com");
        assertEquals(3, currentStep(entrance));
    }

    @Test
    public void backReturnsToThePreviousStep() throws Exception {
        Activity entrance = signUpScreen();
        click(entrance, R.id.email_man);
        assertEquals(2, currentStep(entrance));
        LoginFlow.click(entrance, R.id.en_iv_close);
        assertEquals(1, currentStep(entrance));
        assertFalse(entrance.isFinishing());
        LoginFlow.click(entrance, R.id.en_iv_close);
        assertTrue(entrance.isFinishing());
    }
}

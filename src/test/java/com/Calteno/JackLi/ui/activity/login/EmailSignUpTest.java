package com.Calteno.JackLi.ui.activity.login;

import android.app.Activity;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailSignUpTest {

    /** The email icon opens the sign-up steps in the entrance screen, whose StepView can't be built. */
    @Test
    public void emailSignUpOpensTheEntranceWhichCannotBeBuilt() throws Exception {
        Activity regis = LoginFlow.regisOrLogin();
        AppHost.click(regis, R.id.login_iv_email);
        LoginFlow.assertStepScreenCannotOpen(regis, EntranceActivity.class);
    }
}

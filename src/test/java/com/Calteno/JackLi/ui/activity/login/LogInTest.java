package com.Calteno.JackLi.ui.activity.login;

import android.app.Activity;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogInTest {

    /** "Log in" opens the entrance screen, whose StepView can't be built: its line colours are hidden strings. */
    @Test
    public void logInOpensTheEntranceWhichCannotBeBuilt() throws Exception {
        Activity regis = LoginFlow.regisOrLogin();
        AppHost.click(regis, R.id.login_tv_loginin);
        LoginFlow.assertStepScreenCannotOpen(regis, EntranceActivity.class);
    }
}

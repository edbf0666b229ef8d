package com.Calteno.JackLi.ui.activity.login;

import android.app.Activity;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.tools.ValueHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Hobby onboarding, opened as the sign-up opens it when the switch sends a new account there. */
@RunWith(RobolectricTestRunner.class)
public class FindHobbyActivityTest {

    /** Start leads to the hobby cards, whose StepView can't be built: its line colours are hidden strings. */
    @Test
    public void startLeadsToTheHobbyCardsWhichCannotBeBuilt() throws Exception {
        ValueHolder.getInstance().setValue(0);
        Activity start = Robolectric.buildActivity(FindHobbyStartActivity.class).setup().get();
        AppHost.click(start, R.id.find_btn_start);
        LoginFlow.assertStepScreenCannotOpen(start, FindHobbyActivity.class);
    }
}

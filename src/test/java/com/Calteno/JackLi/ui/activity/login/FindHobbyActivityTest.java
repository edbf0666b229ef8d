package com.Calteno.JackLi.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.tools.ValueHolder;
import com.Calteno.JackLi.weight.StepView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Hobby onboarding, opened as the sign-up opens it when the switch sends a new account there. */
@RunWith(RobolectricTestRunner.class)
public class FindHobbyActivityTest {

    private static void swipe(Activity findHobby, int button) {
        findHobby.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Intent awaitStarted(Activity from) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
            AppHost.idle();
        }
        return null;
    }

    @Test
    public void fourHobbyCardsThenThePaidGuide() throws Exception {
        ValueHolder.getInstance().setValue(0);
        Activity start = Robolectric.buildActivity(FindHobbyStartActivity.class).setup().get();
        LoginFlow.click(start, R.id.find_btn_start);
        Activity findHobby = AppHost.follow(start);
        assertEquals(FindHobbyActivity.class, findHobby.getClass());

        StepView steps = findHobby.findViewById(R.id.find_stepview);
        swipe(findHobby, R.id.find_yes);
        assertEquals(2, steps.getCurrentStep());
        swipe(findHobby, R.id.find_no);
        swipe(findHobby, R.id.find_yes);
        swipe(findHobby, R.id.find_no);
        assertEquals(5, steps.getCurrentStep());

        Intent next = awaitStarted(findHobby);
        assertNotNull(next);
        assertEquals(PaidGuideActivity.class.getName(), next.getComponent().getClassName());
    }
}

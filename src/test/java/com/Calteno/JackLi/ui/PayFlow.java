package com.Calteno.JackLi.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.ValueHolder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A signed-in non-VIP session and what the pay screens show it. */
public final class PayFlow {
    private PayFlow() {
    }

    /** What a start leaves: the process marked started (as the splash does) and a signed-in account of sex 1. */
    public static User.AccountDto signedIn() {
        ValueHolder.getInstance().setValue(0);
        TorApplication.accountDto = User.AccountDto.newBuilder().setAccountid(7).setSex(1).build();
        ShadowToast.reset();
        return TorApplication.accountDto;
    }

    /** The activity the app asked the system to start last (from an activity or the application). */
    public static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}

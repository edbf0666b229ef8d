package com.Calteno.JackLi.tools;

import android.os.Bundle;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.common.TorApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsHelper {

    public static void logEvent(String user_id, String eventName) {

        Bundle bundle = new Bundle();
        bundle.putString(StringCipher.decrypt(""), user_id);

        FirebaseAnalytics firebaseAnalytics =
                FirebaseAnalytics.getInstance(TorApplication.getInstance().getApplicationContext());
        firebaseAnalytics.logEvent(eventName, bundle);
    }
}

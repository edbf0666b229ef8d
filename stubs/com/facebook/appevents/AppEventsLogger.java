// Stand-in for Facebook's AppEventsLogger (com.facebook.appevents): Facebook analytics is a
// service that can't be reached from here. Events are logged nowhere.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
    }
}

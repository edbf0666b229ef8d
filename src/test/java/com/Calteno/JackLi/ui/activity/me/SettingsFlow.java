package com.Calteno.JackLi.ui.activity.me;

import org.robolectric.RuntimeEnvironment;

/** The app's strings as the settings screens show them. */
final class SettingsFlow {
    private SettingsFlow() {
    }

    static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }
}

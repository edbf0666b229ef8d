package com.Calteno.JackLi.ui.activity;

import static org.junit.Assert.assertThrows;

import com.Calteno.JackLi.ui.HomeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Every preference key is the hidden "": the main screen counts its starts and keeps the time under it (a String
     * last), then the home tab reads its guide flag under the same key as a boolean.
     */
    @Test
    public void theTabsStopAtTheSharedHiddenPreferenceKey() {
        HomeFlow.signedIn();
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(MainActivity.class).setup());
    }
}

/*
 * Exercises the boost screen for a signed-in non-VIP. After the animation time passes, the title's
 * right icon starts the feature list, whose buy button starts the pay screen, as does the boost
 * screen's own buy button. The title's left icon finishes the boost screen. Each test gets a fresh
 * boost screen from openBoost, built only after HomeFlow.signedIn has prepared the account state.
 */
package com.Calteno.JackLi.ui.activity.incident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.FeatureActivity;
import com.Calteno.JackLi.ui.activity.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccelerateActivityTest {

    private AccelerateActivity boost;

    @Before
    public void openBoost() {
        // Runs before the build so the screen is created with the signed-in state HomeFlow
        // prepares.
        HomeFlow.signedIn();
        boost = Robolectric.buildActivity(AccelerateActivity.class).setup().get();
    }

    @Test
    public void boostAnimatesThenLeadsToTheFeaturesAndAFeatureBuyLeadsToPay() {
        // Moves the clock on by 4000 ms so the animation can add views to acc_asv; the check only
        // needs at least one child.
        HomeFlow.advance(4000);
        assertTrue(((ViewGroup) boost.findViewById(R.id.acc_asv)).getChildCount() > 0);

        // The icons sit inside the title view, so the click is searched for within accele_title
        // instead of the whole window.
        AppHost.click(boost.findViewById(R.id.accele_title), R.id.commo_iv_right);
        assertEquals(FeatureActivity.class.getName(), HomeFlow.nextStarted(boost).getComponent().getClassName());

        // The feature screen is built directly from the same signed-in state rather than followed
        // from the recorded intent.
        FeatureActivity features = Robolectric.buildActivity(FeatureActivity.class).setup().get();
        // a non-VIP sees every feature locked
        assertEquals(View.VISIBLE, features.findViewById(R.id.feature_iv_boost).getVisibility());
        AppHost.click(features.getWindow().getDecorView(), R.id.feature_btn_buy);
        assertEquals(PayActivity.class.getName(), HomeFlow.nextStarted(features).getComponent().getClassName());
    }

    @Test
    public void aNonVipBuysBoostOnPayAndBackCloses() {
        // A visible buy button confirms the account is treated as non-VIP before it is tapped.
        assertEquals(View.VISIBLE, boost.findViewById(R.id.accele_btn_buy).getVisibility());
        AppHost.click(boost.getWindow().getDecorView(), R.id.accele_btn_buy);
        assertEquals(PayActivity.class.getName(), HomeFlow.nextStarted(boost).getComponent().getClassName());

        AppHost.click(boost.findViewById(R.id.accele_title), R.id.commo_iv_left);
        assertTrue(boost.isFinishing());
    }
}

package com.Calteno.JackLi.common;

import com.Calteno.JackLi.StringCipher;

/**
 * Google Play product ids the screens hand to BillingManager (hidden, like every string of the app).
 */
public class Constants {

    // subscription ids of the VIP screens
    public static String[] SKU_TYPE = {StringCipher.decrypt("")};

    // second list of the coin screen
    public static String[] SUB_PRODUCT_IDS = {StringCipher.decrypt("")};

    // subscription ids of the trial offer
    public static String[] stringArrayZ = {StringCipher.decrypt("")};

    public static String[] subsSkus = {StringCipher.decrypt("")};

    // the next-login offers buy entry 1 (male) or 3 (female)
    public static String[] inAppSkus = {
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt("")
    };
}

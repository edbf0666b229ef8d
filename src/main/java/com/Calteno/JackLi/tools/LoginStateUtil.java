/*
 * Two request helpers: isNotLoggedIn treats a stored account id of 0 as logged out, and sign turns
 * request parameters into an MD5 signature.
 */
package com.Calteno.JackLi.tools;

import com.Calteno.JackLi.common.AccountPrefs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class LoginStateUtil {

    public static boolean isNotLoggedIn() {
        return AccountPrefs.getAccountId() == 0;
    }

    /**
     * Signs request parameters: the pairs sorted by name, joined as name=value&..., MD5 in hex.
     */
    public static String sign(HashMap<String, String> params) {
        StringBuilder joined = new StringBuilder();
        // The TreeMap copy orders keys as Strings, so the signature does not depend on HashMap
        // iteration order; e.g. {b=2, a=1} joins as a=1&b=2. A null value is appended as the text
        // null.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (joined.length() > 0) {
                joined.append('&');
            }
            joined.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(joined.toString().getBytes(StandardCharsets.UTF_8))) {
                // %02x pads each byte to two lowercase hex digits, so byte 0x0a gives 0a and the
                // result is always 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

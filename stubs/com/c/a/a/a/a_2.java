// Stand-in for the app's string cipher com.c.a.a.a.a_2 (an obfuscated library class that is
// missing from the decompiled source and served by no repository). Used only by
// com.Calteno.JackLi.StringCipher. House rule: no decoder is written, so every string
// stays as the code gives it (all of them are "" or cipher text, and stay hidden).
package com.c.a.a.a;

public class a_2 {

    /** Returns {@code msg} unchanged; {@code key} is not used. */
    public String a(String msg, String key) {
        return msg;
    }
}

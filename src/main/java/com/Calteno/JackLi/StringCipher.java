package com.Calteno.JackLi;

import com.c.a.a.a.a_2;

public final class StringCipher {

    private static final a_2 cipher = new a_2();

    public static String decrypt(String msg) {
        return cipher.a(msg, "torch");
    }
}

package com.Calteno.JackLi.tools;

public class AutoDisposeHelper {

    public static <T> com.uber.autodispose.d_2<T> autoDispose(androidx.lifecycle.h lifecycle) {

        return com.uber.autodispose.c_2.a(com.uber.autodispose.android.lifecycle.a_2.a(lifecycle));
    }

}

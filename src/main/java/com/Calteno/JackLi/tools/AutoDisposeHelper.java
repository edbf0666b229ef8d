package com.Calteno.JackLi.tools;

public class AutoDisposeHelper {

    public static <T> com.uber.autodispose.AutoDisposeConverter<T> autoDispose(androidx.lifecycle.LifecycleOwner lifecycle) {

        return com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(lifecycle));
    }

}

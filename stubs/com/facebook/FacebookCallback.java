// Stand-in for Facebook's result callback (com.facebook): Facebook sign-in is a service that can't
// be reached from here. The LoginManager stand-in only ever calls onError.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}

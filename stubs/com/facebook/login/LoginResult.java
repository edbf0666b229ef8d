// Stand-in for Facebook's login result (com.facebook.login): Facebook sign-in is a service that
// can't be reached from here, so no login succeeds and no result is ever made.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    private LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}

// Stand-in for Facebook's access token (com.facebook): Facebook sign-in is a service that can't be
// reached from here, so no token is ever issued. The app only passes it on.
package com.facebook;

public final class AccessToken {
}

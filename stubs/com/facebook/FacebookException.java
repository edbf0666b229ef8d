// Stand-in for Facebook's exception (com.facebook): Facebook sign-in is a service that can't be
// reached from here; the LoginManager stand-in reports that with this exception.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}

// Stand-in for Facebook's CallbackManager (com.facebook): Facebook sign-in is a service that can't
// be reached from here, so no Facebook activity is started and no activity result is ever ours.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}

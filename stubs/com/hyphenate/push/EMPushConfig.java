// Stand-in for Hyphenate IM SDK com.hyphenate.push.EMPushConfig (which push channels the IM cloud uses):
// the IM cloud and the push services can't be reached here, so the choices are only kept.
package com.hyphenate.push;

import android.content.Context;

public class EMPushConfig {

    private final boolean vivoPush;
    private final String fcmSenderId;

    private EMPushConfig(Builder builder) {
        this.vivoPush = builder.vivoPush;
        this.fcmSenderId = builder.fcmSenderId;
    }

    public static class Builder {

        private final Context context;
        private boolean vivoPush;
        private String fcmSenderId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enableVivoPush() {
            this.vivoPush = true;
            return this;
        }

        public Builder enableFCM(String senderId) {
            this.fcmSenderId = senderId;
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(this);
        }
    }
}

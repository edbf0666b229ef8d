// Stand-in for Hyphenate IM SDK com.hyphenate.chat.EMCmdMessageBody (action of a CMD message): the IM
// cloud can't be reached here, so the SDK is replaced by an in-memory one.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {

    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}

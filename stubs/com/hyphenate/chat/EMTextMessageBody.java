// Stand-in for Hyphenate IM SDK com.hyphenate.chat.EMTextMessageBody (text of a TXT message): the IM
// cloud can't be reached here, so the SDK is replaced by an in-memory one.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

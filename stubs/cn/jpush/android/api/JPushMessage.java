// Stand-in for JPush's alias/tag operation result (cn.jpush.android is not served here; the push
// cloud can't be reached). Made by the JPushInterface stand-in when it answers a call.
package cn.jpush.android.api;

public class JPushMessage {
    private final int sequence;
    private final int errorCode;

    JPushMessage(int sequence, int errorCode) {
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    /** 0 means the operation succeeded. */
    public int getErrorCode() {
        return errorCode;
    }
}

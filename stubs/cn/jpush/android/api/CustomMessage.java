// Stand-in for JPush's custom (in-app) message (cn.jpush.android is not served here; the push
// cloud can't be reached). Fields the app reads; a test fills them and hands the message to
// JPushInterface.deliver.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
}

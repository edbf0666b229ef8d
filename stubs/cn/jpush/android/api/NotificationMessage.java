// Stand-in for JPush's notification message (cn.jpush.android is not served here; the push
// cloud can't be reached). Fields the app reads; a test fills them and hands the message to
// JPushInterface.deliverOpened.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
}

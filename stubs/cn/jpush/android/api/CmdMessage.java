// Stand-in for JPush's command result message (cn.jpush.android is not served here; the push
// cloud can't be reached). The app only logs it, so it carries nothing.
package cn.jpush.android.api;

public class CmdMessage {
}

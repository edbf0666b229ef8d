// Stand-in for JPush's default notification style (cn.jpush.android is not served here; the push
// cloud can't be reached). Holds the settings the app gives; no push notification arrives here.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}

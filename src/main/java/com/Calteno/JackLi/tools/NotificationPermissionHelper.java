package com.Calteno.JackLi.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.Calteno.JackLi.StringCipher;

public class NotificationPermissionHelper {

    public static boolean hasNotificationPermission(Context context) {

        return androidx.core.app.NotificationManagerCompat.from(context.getApplicationContext()).areNotificationsEnabled();
    }

    public static void openNotificationSettings(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent();
            intent.setAction(StringCipher.decrypt(""));
            intent.putExtra(StringCipher.decrypt(""), activity.getPackageName());
            intent.putExtra(StringCipher.decrypt(""), activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        }else {
            SettingsNavigator.openSettings(activity);
        }
    }
}

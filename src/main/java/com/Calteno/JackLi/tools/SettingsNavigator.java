package com.Calteno.JackLi.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.Calteno.JackLi.StringCipher;

public class SettingsNavigator {

    public static void openSettings(Activity activity) {

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            openAppSettings(activity);
        } else {
            try {
                openAppDetailSettings(activity);
            } catch (Exception e) {
                e.printStackTrace();
                openAppSettings(activity);
            }
        }
    }

    public static void openAppDetailSettings(Activity activity) {

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(StringCipher.decrypt(""));
        Uri uri = Uri.fromParts(StringCipher.decrypt(""), activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    public static void openAppSettings(Activity activity) {
        try {
            Intent intent = new Intent(StringCipher.decrypt(""));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

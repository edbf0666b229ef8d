// Stand-in for Hyphenate EaseUI com.hyphenate.easeui.model.EaseNotifier (the served ease-im-kit 3.9.2 has
// no such class and its resources fail aapt 1). Vibrates and plays the notification tone for an incoming
// message, as the settings provider allows, at most once a second; keeps the notification info provider.
package com.hyphenate.easeui.model;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;

/**
 * Unlike the EaseUI kit's notifier, this stub posts no notifications: it only vibrates and plays
 * the default notification tone, and the info provider it keeps is never read.
 */
public class EaseNotifier {

    private static final long MIN_INTERVAL_MS = 1000;
    private static final long VIBRATE_MS = 200;

    private final Context appContext;
    private EaseNotificationInfoProvider notificationInfoProvider;
    private long lastNotifyTime;

    public EaseNotifier(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        this.notificationInfoProvider = provider;
    }

    public synchronized void vibrateAndPlayTone(EMMessage message) {
        long now = System.currentTimeMillis();
        if (now - lastNotifyTime < MIN_INTERVAL_MS) {
            return;
        }
        lastNotifyTime = now;

        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return;
        }
        EaseUI.EaseSettingsProvider settings = EaseUI.getInstance().getSettingsProvider();
        if (settings == null || settings.isMsgVibrateAllowed(message)) {
            Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_MS);
        }
        if ((settings == null || settings.isMsgSoundAllowed(message))
                && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            Ringtone ringtone = RingtoneManager.getRingtone(appContext,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                ringtone.play();
            }
        }
    }

    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }
}

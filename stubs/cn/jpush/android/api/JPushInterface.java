// Stand-in for JPush's entry point (cn.jpush.android is not served here; the push cloud can't be
// reached). Alias and tag calls are answered as a reachable cloud would answer them: with success,
// through the callback of the receiver that the manifest names (a JPushMessageReceiver).
// deliver/deliverOpened (stand-in only) hand a message from a test or host to that receiver, as
// the push service does when a message arrives or its notification is tapped.
package cn.jpush.android.api;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    private interface Callback {
        void call(JPushMessageReceiver receiver);
    }

    private static boolean stopped;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        stopped = false;
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        answerAlias(context, sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        answerAlias(context, sequence);
    }

    public static void getAlias(Context context, int sequence) {
        answerAlias(context, sequence);
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        answerTags(context, sequence);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        answerTags(context, sequence);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        answerTags(context, sequence);
    }

    public static void cleanTags(Context context, int sequence) {
        answerTags(context, sequence);
    }

    public static void getAllTags(Context context, int sequence) {
        answerTags(context, sequence);
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
        post(context, r -> r.onCheckTagOperatorResult(context, new JPushMessage(sequence, 0)));
    }

    /** Stand-in only: a custom message arrives (dropped while push is stopped). */
    public static void deliver(Context context, CustomMessage message) {
        if (!stopped) {
            post(context, r -> r.onMessage(context, message));
        }
    }

    /** Stand-in only: the user taps the notification of {@code message}. */
    public static void deliverOpened(Context context, NotificationMessage message) {
        post(context, r -> r.onNotifyMessageOpened(context, message));
    }

    private static void answerAlias(Context context, int sequence) {
        post(context, r -> r.onAliasOperatorResult(context, new JPushMessage(sequence, 0)));
    }

    private static void answerTags(Context context, int sequence) {
        post(context, r -> r.onTagOperatorResult(context, new JPushMessage(sequence, 0)));
    }

    /** Calls back on the main thread, on a new instance of the manifest's receiver, if there is one. */
    private static void post(Context context, Callback callback) {
        JPushMessageReceiver receiver = findReceiver(context);
        if (receiver != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.call(receiver));
        }
    }

    private static JPushMessageReceiver findReceiver(Context context) {
        try {
            ActivityInfo[] receivers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            if (receivers == null) {
                return null;
            }
            for (ActivityInfo info : receivers) {
                Class<?> type = Class.forName(info.name);
                if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                    return (JPushMessageReceiver) type.newInstance();
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            return null;
        }
        return null;
    }
}

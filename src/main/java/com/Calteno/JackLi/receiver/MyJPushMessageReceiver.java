package com.Calteno.JackLi.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.tools.JpushHelper;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;

/**
 * 自定义接收器
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = StringCipher.decrypt("");

    //自定义消息到达
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, StringCipher.decrypt("") + customMessage);
        if (!AppUtils.isAppForeground()) {
            showCustomNotification(context,customMessage);
        }

    }
    //通知栏消息打开
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, StringCipher.decrypt("") + message);

        //跳转到主界面
        try {
            //打开自定义的 Activity
            Intent i = new Intent(context, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringCipher.decrypt(""), message.notificationTitle);
            bundle.putString(StringCipher.decrypt(""), message.notificationContent);
            i.putExtras(bundle);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        } catch (Throwable throwable) {
            LogUtils.e(throwable);
        }
    }

    /**
     * 通知栏里面的按钮点击
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        String nActionExtra = intent.getExtras().getString(StringCipher.decrypt(""));

        if (nActionExtra == null) {
            return;
        }

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作
        if (nActionExtra.equals(StringCipher.decrypt(""))) {
        } else if (nActionExtra.equals(StringCipher.decrypt(""))) {
        } else if (nActionExtra.equals(StringCipher.decrypt(""))) {
        }
    }

    /**
     * 通知到达
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        //在这里可以做些统计，或者做些其他工作
        LogUtils.e(StringCipher.decrypt("") + message);
    }

    /**
     * 通知删除回调
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, StringCipher.decrypt("") + message);
    }

    /**
     * 注册回调
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, StringCipher.decrypt("") + registrationId);
    }

    /**
     * 长连接网络状态回调方法
     */
    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG, StringCipher.decrypt("") + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, StringCipher.decrypt("") + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JpushHelper.onTagOperatorResult(context,jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JpushHelper.onCheckTagOperatorResult(context,jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * 别名设置/取消回调
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        JpushHelper.onAliasOperatorResult(context,jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    private void showCustomNotification(Context context,CustomMessage customMessage) {
        // 这里的 channelId 为此通知的标识，你可以自己定义，在做 Android O 上适配时，会用到
        String channelId = context.getPackageName();
        String channelName = StringCipher.decrypt("");
        String description = StringCipher.decrypt("");
        // 随机 id，每次创建 Notification 的 id，这样才会每次都弹出新的通知，不会覆盖以前的通知。
        int NOTIFICATION_ID = (int) System.currentTimeMillis();
        // 震动、声音和闪灯参数
        long[] vPattern = new long[]{0,100,100,200};
        int color = Color.RED;
        Uri soundUrl = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringCipher.decrypt(""));

        // Android O 的通知注册方式有所变化（部分属性方法过期），需要先以 channelId 为参数注册 NotificationChannel，
        // 才能通过 NotificationCompat.Builder 构造器的 channelId 参数与此 Notification 关联。
        // 因此，需在 7.1.1 及以下版本的注册方式基础上再注册一个 Android O 的方式。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription(description);
            channel.setLightColor(color);
            channel.enableVibration(true);
            channel.setVibrationPattern(vPattern);
            notificationManager.createNotificationChannel(channel);
        }

        // 步骤二：设置 builder 的一些属性
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        // 此处是所有版本通用的设置
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            builder.setSmallIcon(R.mipmap.small_icon);

        }else{
            builder.setSmallIcon(R.mipmap.small_icon);
        }
        builder.setContentTitle(customMessage.title);
        builder.setContentText(EncodeUtils.urlDecode(customMessage.message));
        builder.setAutoCancel(true);
        // 设置自定义提示音
        builder.setSound(soundUrl);
        builder.setContentIntent(null);
        // 步骤四：设置点击跳转
        Intent clickIntent = new Intent(context, MainActivity.class);
        clickIntent.putExtra(StringCipher.decrypt(""), 3);
        PendingIntent clickPendingIntent = PendingIntent.getActivity(context, 0, clickIntent, 0);   // 点击通知栏跳转的页面
        builder.setContentIntent(clickPendingIntent);

        // 步骤五：构建出 Notification，并通过 NotificationManager 的 notify 方法触发通知
        Notification notification = builder.build();
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

}

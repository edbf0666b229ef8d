package com.Calteno.JackLi.weight;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.VisitorBean;
import com.Calteno.JackLi.bean.event.CommuNoticeBean;
import com.Calteno.JackLi.bean.event.RefreshConvesionEventMsg;
import com.Calteno.JackLi.bean.event.VisistEventMsg;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.tools.DatabaseManager;
import com.Calteno.JackLi.ui.activity.ChitChatActivity;
import com.Calteno.JackLi.ui.activity.login.RegisOrLoginActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.util.NetUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IMHelper {
    private EaseUI easeUI;

    private static IMHelper instance;

    /**
     * application context
     */
    private Context appContext = null;

    private IMHelper() {}

    public static synchronized IMHelper getInstance() {
        if (instance == null) {
            instance = new IMHelper();
        }
        return instance;
    }

    // init helper
    public void init(Context context) {
        EMOptions options = initChatOptions(context);
        if (EaseUI.getInstance().init(context, options)) {
            appContext = context;

            //set debug mode in development process
            EMClient.getInstance().setDebugMode(false);
            easeUI = EaseUI.getInstance();
            setEaseUIProviders();
            //set global listener
            setGlobalListeners();
            LocalBroadcastManager.getInstance(appContext);
        }
    }

    public void setVipOfIm(boolean isVip) {
        if(easeUI != null){
            easeUI.setVip(isVip);
        }
    }
    
    protected void setGlobalListeners(){
        // create the global connection listener
        connectionListener = new EMConnectionListener() {
            @Override
            public void onDisconnected(int error) {
                if (error == EMError.USER_REMOVED) {
                   ToastUtils.showShort(StringCipher.decrypt(""));
                }else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    ToastUtils.showShort(StringCipher.decrypt(""));
                }else if (!NetUtils.hasNetwork(appContext)) {
                    ToastUtils.showShort(StringCipher.decrypt(""));
                }
            }

            @Override
            public void onConnected() {
            }
        };

        //register connection listener
        EMClient.getInstance().addConnectionListener(connectionListener);
        //register message event listener
        registerMessageListener();
    }
    EMConnectionListener connectionListener;

    //register message listener
    protected void registerMessageListener() {
        EMMessageListener messageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                for (EMMessage message : messages) {
                    if (!easeUI.hasForegroundActivies()) {
                        EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
                    }
                }
                EventBus.getDefault().postSticky(new RefreshConvesionEventMsg());
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                String accountId = "" + AccountPrefs.getAccountId();
                for (EMMessage message : messages) {
                    EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
                    String nickname = EncodeUtils.urlDecode(message.getStringAttribute(StringCipher.decrypt(""), ""));
                    String fromUserId = message.getStringAttribute(StringCipher.decrypt(""), "");
                    String fromUserName = message.getStringAttribute(StringCipher.decrypt(""), "");
                    if (cmdMsgBody.action().equals(StringCipher.decrypt(""))) {
                        try{
                            VisitorBean visitorBean = new VisitorBean(fromUserId, nickname, message.getStringAttribute(StringCipher.decrypt(""), ""), accountId);

                            List<VisitorBean> existingVisitors = DatabaseManager.getInstance().queryVisitorsByAccountAndBeAccountId(fromUserId, accountId);

                            if (existingVisitors.size() == 0) {
                                DatabaseManager.getInstance().saveVisitor(visitorBean);
                            }
                            int type = message.getIntAttribute(StringCipher.decrypt(""), 2);
                            if (type == 1) {
                                EventBus.getDefault().post(new VisistEventMsg(nickname + StringCipher.decrypt(""), 1));
                            } else {
                                EventBus.getDefault().post(new VisistEventMsg(StringCipher.decrypt("") + nickname + StringCipher.decrypt(""), 1));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    } else if (cmdMsgBody.action().equals(StringCipher.decrypt(""))) {
                        EventBus.getDefault().post(new VisistEventMsg(nickname + StringCipher.decrypt(""), 2));
                    } else if (cmdMsgBody.action().equals(StringCipher.decrypt(""))) {
                        EventBus.getDefault().post(new CommuNoticeBean());
                        EventBus.getDefault().post(new VisistEventMsg(nickname + StringCipher.decrypt(""), 4));
                    } else if (cmdMsgBody.action().equals(StringCipher.decrypt(""))) {
                        EventBus.getDefault().post(new CommuNoticeBean());
                        EventBus.getDefault().post(new VisistEventMsg(nickname + StringCipher.decrypt("") + fromUserName, 4));
                    }
                }
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                EventBus.getDefault().postSticky(new RefreshConvesionEventMsg());
            }
        };

        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    private void sendMessageNotification(EMMessage message) {
        String nickname = message.getStringAttribute(StringCipher.decrypt(""),"");
        String notifyText = EaseCommonUtils.getMessageDigest(message, appContext);

        NotificationManager noticeManager = (NotificationManager) appContext.getSystemService(StringCipher.decrypt(""));
        Notification.Builder builder = new Notification.Builder(appContext);
        builder.setSmallIcon(R.mipmap.small_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(),R.mipmap.small_icon));
        builder.setContentTitle(nickname);
        builder.setContentText(notifyText);
        builder.setTicker(StringCipher.decrypt(""));
        builder.setContentInfo(StringCipher.decrypt(""));
        Intent intent = new Intent(appContext, ChitChatActivity.class);
        intent.putExtra(StringCipher.decrypt(""),message.conversationId());
        intent.putExtra(StringCipher.decrypt(""),message.getStringAttribute(StringCipher.decrypt(""),""));
        intent.putExtra(StringCipher.decrypt(""),message.getStringAttribute(StringCipher.decrypt(""),""));
        intent.putExtra(StringCipher.decrypt(""),message.getStringAttribute(StringCipher.decrypt(""),""));
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, 100, intent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pendingIntent);
        noticeManager.notify(1, builder.build());
    }

    private void setEaseUIProviders() {

        easeUI.setSettingsProvider(new EaseUI.EaseSettingsProvider() {


            @Override
            public boolean isSpeakerOpened() {
                return true;
            }

            @Override
            public boolean isMsgVibrateAllowed(EMMessage message) {
                return true;
            }

            @Override
            public boolean isMsgSoundAllowed(EMMessage message) {
                return true;
            }

            @Override
            public boolean isMsgNotifyAllowed(EMMessage message) {
                return true;
            }
        });

        //set notification provider
        easeUI.getNotifier().setNotificationInfoProvider(new EaseNotifier.EaseNotificationInfoProvider() {

            @Override
            public String getTitle(EMMessage message) {
                //you can update title here
                return StringCipher.decrypt("");
            }

            @Override
            public int getSmallIcon(EMMessage message) {
                //you can update icon here
                return R.mipmap.small_icon;
            }

            @Override
            public String getDisplayedText(EMMessage message) {
                // be used on notification bar, different text according the message type.
                String digest = EaseCommonUtils.getMessageDigest(message, appContext);
                if(message.getType() == EMMessage.Type.TXT){
                    digest = digest.replaceAll(StringCipher.decrypt(""), StringCipher.decrypt(""));
                }
                return message.getStringAttribute(StringCipher.decrypt(""),"") + StringCipher.decrypt("")+ digest;
            }

            @Override
            public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
                // here you can customize the text.
                return fromUsersNum + StringCipher.decrypt("") + messageNum + StringCipher.decrypt("");
            }

            @Override
            public Intent getLaunchIntent(EMMessage message) {
                //you can set what activity you want display when user click the notification
                Intent intent = new Intent(appContext, ChitChatActivity.class);
                intent.putExtra(StringCipher.decrypt(""),message.conversationId());
                intent.putExtra(StringCipher.decrypt(""),message.getStringAttribute(StringCipher.decrypt(""),""));
                intent.putExtra(StringCipher.decrypt(""),message.getStringAttribute(StringCipher.decrypt(""),""));
                intent.putExtra(StringCipher.decrypt(""),message.getStringAttribute(StringCipher.decrypt(""),""));
                return intent;
            }
        });


    }

    private EMOptions initChatOptions(Context context) {
        EMOptions options = new EMOptions();
        // set if transfer message attachments automatically
        options.setAutoTransferMessageAttachments(true);
        // set if auto download thumbnail
        options.setAutoDownloadThumbnail(true);
        options.setUseFCM(true);
        EMPushConfig.Builder pushBuilder = new EMPushConfig.Builder(context);
        // vivo推送配置
        pushBuilder.enableVivoPush();
        // fcm推送配置
        pushBuilder.enableFCM(StringCipher.decrypt(""));
        // 将SDK推送的配置给SDK
        options.setPushConfig(pushBuilder.build());
        return options;
    }
    public void EMLogout(final Activity activity) {
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                logOut(activity);
            }
            @Override
            public void onError(int code, String error) {
                logOut(activity);
            }
            @Override
            public void onProgress(int progress, String status) {}

        });
    }

    public void logOut(Activity activity) {
        try {
            SPUtils.getInstance().put(StringCipher.decrypt(""), 0);
            TorApplication.accountDto = null;
            ActivityUtils.finishAllActivities();
            ActivityUtils.startActivity(RegisOrLoginActivity.class);
        } catch (Exception e) {

        }
    }
}

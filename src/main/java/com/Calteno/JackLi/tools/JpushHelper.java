package com.Calteno.JackLi.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.TorApplication;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class JpushHelper {

    public static int sequence = 1;//通过sequence来唯一区分Action.
    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_CLEAN = 4;
    public static final int ACTION_GET = 5;
    public static final int ACTION_CHECK = 6;
    private static SparseArray<Object> setActionCache = new SparseArray<>();
    //延迟发送消息
    public static final int DELAY_SEND_ACTION = 1;
    //延迟设置手机号码
    public static final int DELAY_SET_MOBILE_NUMBER_ACTION = 2;


    //在Handler保存延迟消息的action属性。
    private static Handler delaySendHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            if (msg.what == DELAY_SEND_ACTION) {
                if (msg.obj != null && msg.obj instanceof JpushAction) {
                    sequence++;
                    JpushAction jpushAction = (JpushAction) msg.obj;
                    setActionCache.put(sequence, jpushAction);
                    handleAction(sequence, jpushAction);
                }
            }
        }
    };

    public static Object get(int sequence) {

        return setActionCache.get(sequence);
    }

    public static Object remove(int sequence){

        Object action = setActionCache.get(sequence);
        setActionCache.remove(sequence);
        return action;
    }

    public static void put(int sequence, Object action) {

        setActionCache.put(sequence, action);
    }

    public static void stopPush(){

        JPushInterface.stopPush(TorApplication.getInstance());
    }

    public static void startPush(){

        JPushInterface.resumePush(TorApplication.getInstance());
    }

    /**
     * @param action
     * 1-添加, 2-设置, 3-删除, 4-获取, 5-清除, 6-检查 Tag;
     * 7-设置, 8-获取, 9-删除 Alias
     */
    public static void setAliasAndTags(int action) {


        String accountId = AccountPrefs.getAccountNumber();

        if (StringUtils.isEmpty(accountId)) {
            return;
        }

        boolean isExtreme = AccountPrefs.isExtreme();

        String tag = StringCipher.decrypt(isExtreme ? "" : "");

        Set<String> tagsSet = new LinkedHashSet<>();

        tagsSet.add(tag);

        int realAction = 0;
        boolean isAliasAction = false;

        switch (action) {
            case 1:
                realAction = ACTION_ADD;
                break;
            case 2:
                realAction = ACTION_SET;
                break;
            case 3:
                realAction = ACTION_DELETE;
                break;
            case 4:
                realAction = ACTION_GET;
                break;
            case 5:
                realAction = ACTION_CLEAN;
                break;
            case 6:
                realAction = ACTION_CHECK;
                break;
            case 7:
                realAction = ACTION_SET;
                isAliasAction = true;
                break;
            case 8:
                realAction = ACTION_GET;
                isAliasAction = true;
                break;
            case 9:
                realAction = ACTION_DELETE;
                isAliasAction = true;
                break;
            default:
                realAction = -1;
        }

        JpushAction jpushAction = new JpushAction();
        jpushAction.action = realAction;

        sequence++;

        if (isAliasAction) {

            jpushAction.alias = accountId;
        } else {
            jpushAction.tags = tagsSet;
        }

        jpushAction.isAliasAction = isAliasAction;
        handleAction(sequence, jpushAction);
    }

    public static void handleAction(int sequence, JpushAction jpushAction) {

        Context context = TorApplication.getInstance().getApplicationContext();

        if (jpushAction == null || context == null) {
            com.blankj.utilcode.util.LogUtils.i(StringCipher.decrypt(""));
            return;
        }

        put(sequence, jpushAction);

        if (jpushAction.isAliasAction) {

            switch (jpushAction.action) {

                case ACTION_SET:

                    com.blankj.utilcode.util.LogUtils.i(StringCipher.decrypt(""));
                    //setAlias 成功后回调会保存标记, 之后不再重复设置
                    boolean isAliasSet = com.blankj.utilcode.util.SPUtils.getInstance()
                    .getBoolean(StringCipher.decrypt(""));
                    if (!isAliasSet) {
                        JPushInterface.setAlias(context, sequence, jpushAction.alias);
                    }
                    break;

                case ACTION_DELETE:
                    JPushInterface.deleteAlias(context, sequence);
                    break;

                case ACTION_GET:
                    JPushInterface.getAlias(context, sequence);
                    break;

                default:
                    break;
            }
        } else {

            switch (jpushAction.action) {

                case ACTION_ADD:
                    JPushInterface.addTags(context, sequence, jpushAction.tags);
                    break;
                case ACTION_CHECK:
                    JPushInterface.checkTagBindState(context, sequence,
                            (String) jpushAction.tags.toArray()[0]);
                    break;
                case ACTION_SET:

                    com.blankj.utilcode.util.LogUtils.i(StringCipher.decrypt(""));
                    boolean isTagSet =
                            com.blankj.utilcode.util.SPUtils.getInstance().getBoolean(StringCipher.decrypt(""));

                    if (isTagSet && AccountPrefs.isExtreme()) {
                        break;
                    }
                    JPushInterface.setTags(context, sequence, jpushAction.tags);
                    break;

                case ACTION_DELETE:
                    JPushInterface.deleteTags(context, sequence, jpushAction.tags);
                    break;

                case ACTION_CLEAN:
                    JPushInterface.cleanTags(context, sequence);
                    break;

                case ACTION_GET:
                    JPushInterface.getAllTags(context, sequence);
                    break;

                default:
                    break;
            }
        }
    }

    private static boolean RetryActionIfNeeded(int errorCode, JpushAction jpushAction) {
        if (!NetworkUtils.isConnected()) {
            com.blankj.utilcode.util.LogUtils.e(StringCipher.decrypt(""));
            return false;
        }

        if (errorCode == 6002 || errorCode == 6014) {

            com.blankj.utilcode.util.LogUtils.e(StringCipher.decrypt(""));

            if (jpushAction != null) {
                Message message = new Message();
                message.what = DELAY_SEND_ACTION;
                message.obj = jpushAction;
                delaySendHandler.sendMessageDelayed(message, 1000 * 60);

                return true;
            }
        }
        return false;
    }

    public static void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        JpushAction jpushAction = (JpushAction) setActionCache.get(sequence);
        if (jpushAction == null) {

            com.blankj.utilcode.util.LogUtils.e(StringCipher.decrypt(""), context);
            return;
        }

        if (jPushMessage.getErrorCode() == 0) {
            setActionCache.remove(sequence);

            com.blankj.utilcode.util.SPUtils.getInstance().put(StringCipher.decrypt(""), true);
        } else {

            RetryActionIfNeeded(jPushMessage.getErrorCode(), jpushAction);
        }
    }

    public static void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {

        int sequence = jPushMessage.getSequence();

        JpushAction jpushAction = (JpushAction) setActionCache.get(sequence);

        if (jpushAction == null) {

            return;
        }

        if (jPushMessage.getErrorCode() == 0) {

            setActionCache.remove(sequence);
        } else {

            RetryActionIfNeeded(jPushMessage.getErrorCode(), jpushAction);
        }
    }

    public static void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {

        int sequence = jPushMessage.getSequence();
        JpushAction jpushAction = (JpushAction) setActionCache.get(sequence);

        if (jpushAction == null) {

            return;
        }

        if (jPushMessage.getErrorCode() == 0) {

            setActionCache.remove(sequence);

            com.blankj.utilcode.util.SPUtils.getInstance().put(StringCipher.decrypt(""), true);
        } else {

            RetryActionIfNeeded(jPushMessage.getErrorCode(), jpushAction);
        }
    }



    public static class JpushAction {
        int action;
        Set<String> tags;
        String alias;
        boolean isAliasAction;

        @Override
        public String toString() {
            return StringCipher.decrypt("") + action +
                    StringCipher.decrypt("") + tags + StringCipher.decrypt("")
                    + alias + '\'' + StringCipher.decrypt("") + isAliasAction + '}';
        }
    }
}

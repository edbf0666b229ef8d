// Stand-in for Hyphenate IM SDK (io.hyphenate:hyphenate-chat) com.hyphenate.chat.EMClient: the IM cloud
// can't be reached here and the real client loads Android-only native libraries. This one keeps the
// session in memory: login answers on the calling thread, isLoggedInBefore() stays false until a login.
// The state belongs to one app process: init() for another Application (each Robolectric test brings
// a new one) starts afresh.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    private static EMClient instance;

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    private Context context;
    private EMOptions options;
    private boolean debugMode;
    private String currentUser;

    private EMClient() {
    }

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public void init(Context context, EMOptions options) {
        Context appContext = context.getApplicationContext();
        if (this.context != null && this.context != appContext) {
            connectionListeners.clear();
            chatManager.reset();
            endSession();
        }
        this.context = appContext;
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            callback.onError(EMError.INVALID_USER_NAME, "username is empty");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            callback.onError(EMError.INVALID_PASSWORD, "password is empty");
            return;
        }
        synchronized (this) {
            if (currentUser != null) {
                callback.onError(EMError.USER_ALREADY_LOGIN, "user already logged in");
                return;
            }
            currentUser = username;
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        endSession();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Test-facing: the cloud ends the connection with the given EMError code. For USER_REMOVED and
     * USER_LOGIN_ANOTHER_DEVICE the session is dropped, as the cloud does.
     */
    public void disconnect(int error) {
        if (error == EMError.USER_REMOVED || error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
            endSession();
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onDisconnected(error);
        }
    }

    private void endSession() {
        synchronized (this) {
            currentUser = null;
        }
        chatManager.clear();
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }
}

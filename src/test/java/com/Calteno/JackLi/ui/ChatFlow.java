package com.Calteno.JackLi.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.base.BaseActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Messages arriving from the IM cloud, and the screens the chat jobs run in. */
public final class ChatFlow {
    private ChatFlow() {
    }

    /** A text message from the given IM user, not yet delivered. */
    public static EMMessage textFrom(String from, String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(text));
        message.setFrom(from);
        return message;
    }

    /** The message reaches the app, as the IM cloud delivers it. */
    public static EMMessage receive(EMMessage message) {
        EMClient.getInstance().chatManager().receive(message);
        AppHost.idle();
        return message;
    }

    public static EMMessage receiveText(String from, String text) {
        return receive(textFrom(from, text));
    }

    /** The texts the view and its children show, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Zeroes utilcode's count of started screens (AppUtils.isAppForeground), which outlives each test's app in
     * the one test JVM; a new process starts with none.
     */
    public static void forgetStartedScreens() throws ReflectiveOperationException {
        Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
        Field instance = lifecycle.getDeclaredField("INSTANCE");
        Field count = lifecycle.getDeclaredField("mForegroundCount");
        instance.setAccessible(true);
        count.setAccessible(true);
        count.setInt(instance.get(null), 0);
    }

    /** A screen of the app's own kind (a BaseActivity, as MainActivity is) holding one fragment. */
    public static class Host extends BaseActivity {
        public static Fragment next;

        @Override
        protected int getLayoutId() {
            return R.layout.activity_chitchat;
        }

        @Override
        protected void initData(Bundle savedInstanceState) {
            getSupportFragmentManager().beginTransaction().add(R.id.chat_container, next).commitNow();
        }
    }

    public static Host host(Fragment fragment) {
        Host.next = fragment;
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AppHost.idle();
        return host;
    }

    /** Hears what the app posts on the event bus, and the exceptions its subscribers throw. */
    public static class Events {
        public final List<Object> posted = new ArrayList<>();
        public final List<Throwable> thrown = new ArrayList<>();

        public Events() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void on(Object event) {
            if (event instanceof SubscriberExceptionEvent) {
                thrown.add(((SubscriberExceptionEvent) event).throwable);
            } else {
                posted.add(event);
            }
        }
    }
}

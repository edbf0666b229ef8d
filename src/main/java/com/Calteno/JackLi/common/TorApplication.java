/*
 * Application subclass whose onCreate stores a singleton and installs itself as the default
 * uncaught-exception handler. It then initializes utilities, push, IM, Facebook, Crashlytics and
 * video player settings. It holds process-wide static state: the current account DTO read by
 * AccountPrefs, a SKU details cache, and the Facebook event logger that trackEvent uses. On an
 * uncaught exception it relaunches SplashActivity in a fresh task and kills the process. It passes
 * the exception to the previous handler only if that relaunch throws.
 */
package com.Calteno.JackLi.common;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.ui.activity.SplashActivity;
import com.Calteno.JackLi.weight.IMHelper;
import com.bumptech.glide.request.target.ViewTarget;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.HashMap;
import java.util.Map;

import io.fabric.sdk.android.Fabric;
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class TorApplication extends Application implements Thread.UncaughtExceptionHandler {
	private static TorApplication instance;
	private static com.facebook.appevents.AppEventsLogger eventLogger;
	public static Map<String,com.android.billingclient.api.SkuDetails> cache = new HashMap<>();
	/**
	 * Handler that was the default before installation, kept as the fallback when restartToSplash
	 * fails.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;
	/**
	 * Static account shared across the process; AccountPrefs' label builders read it and find
	 * nothing while it is null.
	 */
	public static User.AccountDto accountDto;

	public static TorApplication getInstance(){
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first, so getInstance works for everything initialized below.
		instance = this;
		// Installed before library setup, so exceptions thrown during the initialization below
		// also reach this handler.
		installCrashHandler();

		// Glide stores its request under this id instead of the view's plain tag.
		ViewTarget.setTagId(R.id.glide_tag);
		// Must run before initLibraries, which configures LogUtils from the same utility library.
		com.blankj.utilcode.util.Utils.init(this);
		initLibraries();
		// Failures are printed and swallowed, which leaves eventLogger unassigned.
		try {
			AppEventsLogger.activateApp(this);
			eventLogger = com.facebook.appevents.AppEventsLogger.newLogger(this);
		}catch (Exception ex){
			ex.printStackTrace();
		}

	}


	private void initLibraries() {
		initPush();
		initIM();
		initPlaceholder();
		initFacebook();
		Fabric.with(this, new Crashlytics());
		// Turns off the utility library's log output.
		com.blankj.utilcode.util.LogUtils.getConfig().setLogSwitch(false);
		// Sets GSY video player to the Exo2-based player manager.
		PlayerFactory.setPlayManager(Exo2PlayerManager.class);
		GSYVideoType.setShowType(-4);
	}

	private void initFacebook() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
	}

	private void initIM() {
		IMHelper.getInstance().init(this);
	}

	/**
	 * Push notifications auto-cancel when tapped, show lights, and use the default sound,
	 * vibration and lights. This builder becomes the default for every push notification.
	 */
	private void initPush() {
		JPushInterface.setDebugMode(false);
		JPushInterface.init(this);
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
		builder.statusBarDrawable = R.mipmap.small_icon;
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL
				| Notification.FLAG_SHOW_LIGHTS;
		builder.notificationDefaults = Notification.DEFAULT_SOUND
				| Notification.DEFAULT_VIBRATE
				| Notification.DEFAULT_LIGHTS;
		JPushInterface.setDefaultPushNotificationBuilder(builder);
	}


	private void initPlaceholder() {
	}

	/**
	 * Logs one event carrying money as its value, with channel and event in a bundle; the event
	 * name and keys come from StringCipher.decrypt. It uses the logger created in onCreate.
	 */
	public static void trackEvent(String channel,String event,double money){
		Bundle bundle = new Bundle();
		bundle.putString(StringCipher.decrypt(""),channel);
		bundle.putString(StringCipher.decrypt(""),event);
		eventLogger.logEvent(StringCipher.decrypt(""), money, bundle);
	}

	/**
	 * Saves the existing default handler before replacing it, so the fallback is not lost.
	 */
	private void installCrashHandler() {
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * Starts SplashActivity with CLEAR_TASK and NEW_TASK; NEW_TASK is required when starting from
	 * an application context. It then kills the current process. Returns false only if an
	 * exception is thrown before the process ends.
	 */
	private boolean restartToSplash() {
		try {
			Intent i = new Intent(getApplicationContext(), SplashActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		if (!restartToSplash()) {
			if (defaultHandler != null) {
				defaultHandler.uncaughtException(t, e);
			}
		}
	}
}

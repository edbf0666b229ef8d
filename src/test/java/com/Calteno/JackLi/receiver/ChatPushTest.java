/*
 * Tests how push messages reach the user and how the home tab asks for notification permission.
 * Each test first signs in. A tapped notification must start the main screen, a custom message
 * must post nothing while an activity is in front, and in the background its handling stops in
 * showCustomNotification. The last test disables notifications, clicks the home prompt and
 * inspects the settings intent it starts.
 */
package com.Calteno.JackLi.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.ui.ChatFlow;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.Calteno.JackLi.ui.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** Job 38: push messages, and the home tab asking for notifications. */
@RunWith(RobolectricTestRunner.class)
public class ChatPushTest {

    private Application app;

    @Before
    public void signIn() {
        // Every test starts signed in and keeps the application for shadows and deliveries.
        HomeFlow.signedIn();
        app = RuntimeEnvironment.getApplication();
    }

    private static CustomMessage custom() {
        CustomMessage message = new CustomMessage();
        message.messageId = "m1";
        message.title = "Ann";
        message.message = "Hi%20there";
        return message;
    }

    @Test
    public void tappingAPushNotificationOpensTheMainScreen() {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "Ann";
        message.notificationContent = "Hi there";

        JPushInterface.deliverOpened(app, message);
        AppHost.idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // assertEquals on the whole flag set means no other flag may be added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags());
    }

    @Test
    public void aMessageWithTheAppOpenIsLeftToTheScreen() {
        // A resumed activity counts as the app being open.
        Robolectric.buildActivity(FragmentActivity.class).setup();

        JPushInterface.deliver(app, custom());
        AppHost.idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification is posted while the screen is up.
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void aMessageWithTheAppInTheBackgroundStopsAtTheHiddenServiceName() throws Exception {
        // Clears screens recorded as started before; the paused and stopped activity then leaves
        // the app in the background.
        ChatFlow.forgetStartedScreens();
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.pause().stop();

        // Delivery alone does not throw; the exception comes only when the main looper runs the
        // queued work.
        JPushInterface.deliver(app, custom());

        // its own notification asks getSystemService("") (the name is hidden) for the manager: null
        NullPointerException stop = assertThrows(NullPointerException.class, AppHost::idle);
        // The top frame pins the stop inside showCustomNotification rather than anywhere else
        // along the path.
        assertEquals("showCustomNotification", stop.getStackTrace()[0].getMethodName());
    }

    @Test
    public void homeAsksToAllowNotificationsAndOpensTheirSettings() {
        // With notifications off the home tab shows its prompt, whose confirm button is clicked
        // below.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        FragmentActivity host = HomeFlow.host(HomeFragment.newInstance());
        View screen = host.getWindow().getDecorView();

        AppHost.click(screen, R.id.notify_sure);

        // the settings screen's action and extras' names are hidden (""); the app's package goes along
        Intent settings = HomeFlow.nextStarted(host);
        assertEquals("", settings.getAction());
        // The extra checked is the app's uid, read as an int with -1 as the default when missing.
        assertEquals(app.getApplicationInfo().uid, settings.getIntExtra("", -1));
    }
}

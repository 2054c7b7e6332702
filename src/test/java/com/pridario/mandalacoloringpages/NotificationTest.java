/*
 * Checks the activity's local notification calls against Robolectric's alarm and notification
 * shadows. ScheudleNotif sets an alarm whose PendingIntent targets MyReceiver. Firing that alarm
 * and draining the main looper posts the notification. The cancel methods must remove both the
 * alarms and the shown notifications by id. launch keeps both shadows, so each test can inspect
 * what was scheduled and posted.
 */
package com.pridario.mandalacoloringpages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.stream.Collectors;

/** J4 and J5: the game's local notifications, scheduled as alarms that fire MyReceiver, and their cancelling. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private UnityPlayerActivity activity;
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager notifications;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private void fireNextAlarm() {
        // Fires only the earliest alarm, then drains the looper so the receiver's work runs before
        // the assertions.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void scheduledNotificationIsPostedWhenItsAlarmFiresAndReplacesTheSameId() {
        long before = System.currentTimeMillis();
        // The subject arrives URL-encoded and the delay is in seconds: 2,592,000 s times 1000
        // gives the 2,592,000,000 ms lower bound checked below.
        activity.ScheudleNotif("Your%20mandala%20awaits", 101, 2_592_000);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        long delay = alarm.getTriggerAtMs() - before;
        // The upper bound adds the real time spent in the call, because the trigger is computed
        // from the clock at the moment of scheduling.
        assertTrue(delay >= 2_592_000_000L && delay <= System.currentTimeMillis() - before + 2_592_000_000L);
        assertEquals(MyReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        fireNextAlarm();

        Notification posted = notifications.getNotification(101);
        assertEquals(activity.getString(R.string.app_name), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your mandala awaits", text(posted));
        assertNotNull(posted.extras.get(Notification.EXTRA_PICTURE));
        assertEquals("mandala_adult_coloring", posted.getChannelId());
        assertEquals(Color.parseColor("#a78af5"), posted.color);
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // A second broadcast with id 101 must replace, not add: one notification remains, carrying
        // the new decoded text.
        activity.sendBroadcast(new Intent(activity, MyReceiver.class).putExtra(MyReceiver.SUBJECT_KEY, "Come%20back").putExtra(MyReceiver.ID_KEY, 101));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications.size());
        assertEquals("Come back", text(notifications.getNotification(101)));
    }

    @Test
    public void broadcastWithoutAnIdPostsId100() {
        // No ID_KEY extra is given, so the receiver is expected to fall back to id 100.
        activity.sendBroadcast(new Intent(activity, MyReceiver.class).putExtra(MyReceiver.SUBJECT_KEY, "Hello"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hello", text(notifications.getNotification(100)));
    }

    @Test
    public void izbrisiRemovesTheAlarmAndTheShownNotification() {
        activity.ScheudleNotif("First", 102, 10);
        fireNextAlarm();
        activity.ScheudleNotif("Second", 102, 10);
        // Rescheduling 102 after its notification was shown leaves both an alarm and a posted
        // notification, and izbrisiNotifikaciju must clear both.
        activity.izbrisiNotifikaciju(102);
        assertNull(alarms.peekNextScheduledAlarm());
        assertNull(notifications.getNotification(102));
    }

    @Test
    public void cancelAllClearsIds100To103Only() {
        activity.ScheudleNotif("Kept", 104, 10);
        activity.ScheudleNotif("Cleared", 103, 10);
        activity.ScheudleNotif("Cleared", 100, 10);
        // Ids 100 and 103 are cleared and 104 is not. The alarms' request codes carry the
        // notification id, so only 104 should remain.
        activity.CancelAllNotif("");
        assertEquals(java.util.List.of(104), alarms.getScheduledAlarms().stream()
                .map(alarm -> shadowOf(alarm.operation).getRequestCode()).collect(Collectors.toList()));
    }
}

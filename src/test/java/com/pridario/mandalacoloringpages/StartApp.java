/*
 * Plays a script of one command per line against the launched activity and prints what changed
 * after each step. play handles tap, row, wait and grant itself and hands any other word to call,
 * which finds a public method by reflection. settle then drains background and main-thread work,
 * and report compares toasts, notifications, started activities, list rows and orientation with
 * what the fields held after the previous step. Those fields persist across lines, so report has
 * to follow every step for its changes to be right.
 */
package com.pridario.mandalacoloringpages;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The start, not a test (surefire leaves it out; the README runs it): Robolectric plays Android and
 * launches the app from its manifest, then each line of the file named by -Dcalls is played as the
 * Unity game or a person would, and what came of it is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private UnityPlayerActivity activity;
    /**
     * Total time passed to wait, in ms; it is added to System.currentTimeMillis() when deciding
     * which alarms are due.
     */
    private long clockMovedMs;
    private int toastsSeen;
    private Map<Integer, Notification> shown = new HashMap<>();
    private List<String> rows = new ArrayList<>();
    /**
     * Last orientation seen, taken at launch, so only changes get printed.
     */
    private int orientation;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Launch intent from the manifest's launcher entry, so the activity starts as Android's
        // launcher would start it.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = Robolectric.buildActivity(UnityPlayerActivity.class, launcher).setup().get();
        orientation = activity.getRequestedOrientation();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            // Blank lines and lines starting with # are skipped entirely: they are neither echoed
            // nor followed by a report.
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                // Splits into at most two parts: the command, and everything after the first space
                // as one argument, which call splits further.
                play(line.trim().split(" ", 2));
            } catch (Exception e) {
                // Method.invoke wraps the method's own exception, so the cause is printed when
                // there is one, and the script goes on with the next line.
                System.out.println("  error: " + (e.getCause() != null ? e.getCause() : e));
            }
            settle();
            report();
        }
    }

    private void play(String[] words) throws Exception {
        String argument = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap":
                // The argument is the id's resource name, resolved at run time, so any view id the
                // app defines can be tapped by name.
                activity.findViewById(activity.getResources().getIdentifier(argument, "id", activity.getPackageName())).performClick();
                break;
            case "row":
                ListView list = activity.findViewById(R.id.billing_list);
                int position = Integer.parseInt(argument);
                list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
                break;
            case "wait":
                waitSeconds(Integer.parseInt(argument));
                break;
            case "grant":
                // The grant comes first, so checks made inside the callback see it. If nothing was
                // requested, request is null, and the resulting error is printed by run.
                shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
                break;
            default:
                call(words[0], argument);
        }
    }

    /** Calls the public method of that name on the activity, or on the permission helper that the game also reaches. */
    private void call(String name, String argument) throws Exception {
        // The helper is a private field, read by reflection so its public methods can also be
        // called. The activity is searched first, so it wins when both have a matching method.
        Field helperField = UnityPlayerActivity.class.getDeclaredField("userPermisionsHelper");
        helperField.setAccessible(true);
        for (Object target : new Object[] {activity, helperField.get(activity)}) {
            for (Method method : target.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                // Splits into as many parts as the method takes, so the last parameter keeps any
                // remaining spaces: for a two-parameter method, the argument a b c gives a and b
                // c.
                String[] values = argument.isEmpty() ? new String[0] : argument.split(" ", types.length);
                if (!method.getName().equals(name) || values.length != types.length) {
                    continue;
                }
                Object[] arguments = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    // Only int parameters are parsed; every other parameter receives the raw
                    // string.
                    arguments[i] = types[i] == int.class ? (Object) Integer.parseInt(values[i]) : values[i];
                }
                Object result = method.invoke(target, arguments);
                if (method.getReturnType() != void.class) {
                    System.out.println("  returned " + result);
                }
                return;
            }
        }
        throw new NoSuchMethodException(name + " with arguments \"" + argument + "\"");
    }

    /** Moves the clock on: the main thread's delayed work runs, and the alarms now due fire. */
    private void waitSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        clockMovedMs += seconds * 1000L;
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Due means the trigger is no later than the wall clock plus all waiting so far; after
            // wait 10 and wait 20, an alarm set 25 s ahead is due in the second.
            if (alarm.triggerAtTime <= System.currentTimeMillis() + clockMovedMs) {
                alarms.fireAlarm(alarm);
            }
        }
    }

    /** Lets background work finish, then the main thread run what it was handed. */
    private static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The task runs only after the tasks queued before it on the serial executor. The wait is
        // capped at 10 s and its result ignored, so a stuck task only delays the report.
        AsyncTask.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void report() {
        // Toasts are counted, not compared, so a step that shows several prints only the latest
        // text.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        Map<Integer, Notification> now = new HashMap<>();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification posted : notifications.getActiveNotifications()) {
            now.put(posted.getId(), posted.getNotification());
            // Identity comparison: a notification reposted under the same id is a new object, so a
            // replacement is reported as posted again.
            if (shown.get(posted.getId()) != posted.getNotification()) {
                System.out.println("  notification " + posted.getId() + " posted: " + posted.getNotification().extras.get(Notification.EXTRA_TITLE)
                        + " / " + posted.getNotification().extras.get(Notification.EXTRA_TEXT));
            }
        }
        for (Integer id : shown.keySet()) {
            if (!now.containsKey(id)) {
                System.out.println("  notification " + id + " cancelled");
            }
        }
        shown = now;
        // Drains every activity started since the last report, printing the class, or the action
        // and data for an implicit intent.
        for (Intent started; (started = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("  activity started: " + (started.getComponent() != null ? started.getComponent().getClassName() : started.getAction() + " " + started.getData()));
        }
        ListView list = activity.findViewById(R.id.billing_list);
        // The list exists only once the billing panel is shown; before that it counts as empty.
        ListAdapter adapter = list == null ? null : list.getAdapter();
        List<String> nowRows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            nowRows.add(String.valueOf(adapter.getItem(i)));
        }
        if (!nowRows.equals(rows)) {
            System.out.println("  list: " + nowRows);
            rows = nowRows;
        }
        if (activity.getRequestedOrientation() != orientation) {
            orientation = activity.getRequestedOrientation();
            System.out.println("  requested orientation: " + orientation);
        }
    }
}

/*
 * Drives the activity through Robolectric's lifecycle controller and calls its input and engine
 * callbacks directly. It then reads which player methods ran from the first word of each
 * UnityPlayer log entry. launch clears the log after setup, so each test compares only the calls
 * it made itself.
 */
package com.pridario.mandalacoloringpages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;
import java.util.stream.Collectors;

/** J2: Android's lifecycle and input calls and the engine's callbacks reach the player as the activity says. */
@RunWith(RobolectricTestRunner.class)
public class PlayerLifecycleTest {
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
        ShadowLog.clear();
    }

    private static List<String> playerCalls() {
        // Splits on spaces and keeps word 0, so any arguments logged after the method name are
        // ignored.
        return ShadowLog.getLogsForTag("UnityPlayer").stream().map(log -> log.msg.split(" ")[0]).collect(Collectors.toList());
    }

    @Test
    public void lifecycleAndInputReachThePlayerAndResumeClosesTheLoader() {
        activity.Loader("");
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and then resuming is expected to dismiss the loader shown just before.
        controller.pause().resume();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // ACTION_MULTIPLE with a repeat count of 2 is expected to reach the player as a single
        // injectEvent entry.
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2));
        controller.destroy();
        assertEquals(List.of("pause", "resume", "injectEvent", "destroy"), playerCalls());
    }

    @Test
    public void onlyCriticalTrimLevelReachesThePlayer() {
        // RUNNING_LOW is below the critical level, so nothing may reach the player.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertTrue(playerCalls().isEmpty());
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        assertEquals(List.of("lowMemory"), playerCalls());
    }

    @Test
    public void unloadedSendsTheTaskBackAndQuittedKillsTheProcess() {
        activity.onUnityPlayerUnloaded();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        // ShadowProcess records the kill of this pid instead of ending the test JVM, so the check
        // can follow it.
        activity.onUnityPlayerQuitted();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}

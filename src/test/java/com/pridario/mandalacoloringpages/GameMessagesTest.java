/*
 * Calls the activity's game-facing methods directly, as the engine would, and checks what they
 * show. The start message is read back from the UnityPlayer log, the loader from the latest alert
 * dialog, and toasts from the toast shadow. Calls made from a separate thread are joined first and
 * the main looper is drained afterwards, because the activity is expected to post its UI work
 * there.
 */
package com.pridario.mandalacoloringpages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** J3, J8 and J9: the game is started in the device's language, and the loader and toasts it asks for. */
@RunWith(RobolectricTestRunner.class)
public class GameMessagesTest {
    private UnityPlayerActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastPlayerLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UnityPlayer");
        // Only the newest UnityPlayer entry counts, so messages logged during launch don't
        // interfere; an empty log makes get(-1) throw.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void gameStartsInEnglishByDefault() {
        activity.PokrenutUnityZaPaljenjeIgre("");
        assertEquals("UnitySendMessage Communication StartGame Engleski", lastPlayerLog());
    }

    @Test
    @Config(qualifiers = "it")
    public void gameStartsInTheLocalesLanguage() {
        activity.PokrenutUnityZaPaljenjeIgre("");
        assertEquals("UnitySendMessage Communication StartGame Italijanski", lastPlayerLog());
    }

    @Test
    public void loaderShowsUntilClosedAndCekajClosesItAfterTwoSeconds() throws InterruptedException {
        activity.Loader("");
        idle();
        AlertDialog loader = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(loader.isShowing());
        assertFalse(shadowOf(loader).isCancelable());
        assertEquals(activity.getString(R.string.please_wait_title), shadowOf(loader).getTitle().toString());
        activity.UgasiLoader("");
        idle();
        assertFalse(loader.isShowing());

        activity.Loader("");
        idle();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        activity.Loader("");
        idle();
        // Showing a loader while one is up is expected to dismiss the first, so only the newest
        // stays shown.
        assertFalse(first.isShowing());
        loader = ShadowAlertDialog.getLatestAlertDialog();
        Thread game = new Thread(activity::CekajIUgasiLoader);
        game.start();
        game.join();
        // CekajIUgasiLoader is called off the main thread and is expected to post a dismissal 2000
        // ms ahead. At 1999 ms of looper time the loader still shows, and one more millisecond
        // closes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(loader.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(loader.isShowing());
    }

    @Test
    public void toastsComeFromAnyThread() throws InterruptedException {
        Thread game = new Thread(() -> activity.Toastuj("Saved 3 pages"));
        game.start();
        game.join();
        idle();
        assertEquals("Saved 3 pages", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        activity.NoInternetConnection("");
        idle();
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }
}

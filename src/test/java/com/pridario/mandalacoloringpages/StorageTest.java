/*
 * Exercises picture saving and the storage checks on a fresh activity. launch writes a three-byte
 * file into the app's files directory. Each test grants or withholds the external storage
 * permission before calling the activity as the game would. saved gives the path under DCIM where
 * a copy is expected, and idle drains the main looper so posted work such as toasts runs before
 * the checks.
 */
package com.pridario.mandalacoloringpages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** J6, J7 and J10: saving a picture to the gallery, the storage permission it needs, and the low storage check. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private UnityPlayerActivity activity;
    private File picture;

    @Before
    public void launch() throws Exception {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        picture = new File(activity.getFilesDir(), "mandala_7.png");
        // Known bytes let the copy be compared byte for byte, not just checked for existence.
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
    }

    private void grant() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File saved(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "MandalaColoringPages/" + name);
    }

    @Test
    public void withPermissionThePictureIsCopiedRegisteredScannedAndToasted() throws Exception {
        grant();
        activity.SaveImage(picture.getPath());
        idle();

        File copy = saved("mandala_7.png");
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy.toPath()));
        // Index 0: the save is expected to make the first insert, into the external images table,
        // with DATA set to the copy's path.
        ShadowContentResolver.InsertStatement row = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getUri());
        assertEquals(copy.getAbsolutePath(), row.getContentValues().getAsString(MediaStore.Images.Media.DATA));
        // The scan broadcast names the copy by file Uri, so the media scanner indexes it.
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(copy), scan.getData());
        assertEquals(activity.getString(R.string.photo_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPermissionItIsRequestedAndThePendingPictureSavedOnceGranted() {
        activity.SaveImage(picture.getPath());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 2000 is the request code expected for storage requests. The result callback below has to
        // pass the same code for the pending picture to be saved.
        assertEquals(2000, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertFalse(saved("mandala_7.png").exists());

        grant();
        // 0 is PERMISSION_GRANTED. The grant is made beforehand, so a check inside the callback
        // sees it.
        activity.onRequestPermissionsResult(2000, request.requestedPermissions, new int[] {0});
        idle();
        assertTrue(saved("mandala_7.png").exists());
    }

    @Test
    public void missingPictureIsOnlyLogged() {
        grant();
        activity.SaveImage(new File(activity.getFilesDir(), "gone.png").getPath());
        idle();
        // A missing source is expected to end with only a log entry: no toast and no copy.
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(saved("gone.png").exists());
    }

    @Test
    public void permissionCheckFollowsTheGrantAndProveriAsksOnlyWhenNotGranted() {
        assertFalse(activity.CheckExternalStoragePermision(""));
        activity.ProveriPermisijuExternalStorage("");
        assertEquals(2000, shadowOf(activity).getLastRequestedPermission().requestCode);

        // A new activity is needed because the first already holds a recorded request; with the
        // grant in place, ProveriPermisijuExternalStorage must request nothing.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        grant();
        assertTrue(activity.CheckExternalStoragePermision(""));
        activity.ProveriPermisijuExternalStorage("");
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void helperAsksDirectlyOrOpensThisAppsSettingsForResult2000() {
        // Built on the activity, so its requests and started activities are recorded on that
        // activity's shadow.
        UserPermisionsHelper helper = new UserPermisionsHelper(activity);
        helper.PozoviPermisijuExternalStorage("");
        assertEquals(2000, shadowOf(activity).getLastRequestedPermission().requestCode);

        helper.GoToSettingsExternalStorage("");
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2000, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(Uri.parse("package:com.pridario.mandalacoloringpages"), settings.intent.getData());
    }

    @Test
    public void lowMemoryDialogIsSentOnlyUnder100MbFree() {
        String card = System.getenv("SECONDARY_STORAGE");
        // ShadowStatFs uses a 4096-byte block, so 30,000 available blocks are about 123 MB and
        // 20,000 about 82 MB, one on each side of the 100 MB limit.
        ShadowStatFs.registerStats(card, 100_000, 30_000, 30_000);
        activity.ProverSlobodnuMemoriju("");
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").stream().noneMatch(log -> log.msg.contains("LowMemoryDialog")));

        ShadowStatFs.registerStats(card, 100_000, 20_000, 20_000);
        activity.ProverSlobodnuMemoriju("");
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").stream().anyMatch(log -> log.msg.equals("UnitySendMessage DialogsControl LowMemoryDialog nema")));
    }
}

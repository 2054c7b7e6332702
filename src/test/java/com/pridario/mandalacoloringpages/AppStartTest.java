/*
 * Boots the app under Robolectric and checks the start-up chain. The application object must be
 * GameAppClass, must be the same instance stored as MainApplication.context, and must have logged
 * its creation under the Unity tag. Then it launches UnityPlayerActivity with a unity extra and
 * expects the player view as the focused first child of the content frame, with the extra kept and
 * no action bar.
 */
package com.pridario.mandalacoloringpages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.buongiorno.wrapper.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J1: Android starts GameAppClass, then the launcher activity with the Unity player as its content. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartShowsTheFocusedUnityPlayerAndKeepsTheUnityExtra() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GameAppClass);
        // Identity check, not equality: the static context must be this exact application
        // instance.
        assertSame(app, MainApplication.context);
        assertTrue(ShadowLog.getLogsForTag("Unity").stream().anyMatch(log -> log.msg.startsWith("ON CREATEFLURRY")));

        Intent intent = new Intent(app, UnityPlayerActivity.class).putExtra("unity", "-force-gles30");
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // Index 0: the player view is expected as the first child of the content frame.
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.isFocused());
        assertEquals("-force-gles30", activity.getIntent().getStringExtra("unity"));
        assertNull(activity.getActionBar());
    }
}

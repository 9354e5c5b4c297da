/*
 * Checks that each start-up screen shows an image and, exactly 2000 ms later, starts the next
 * screen and finishes itself. The splash leads to JkyxActivity, and JkyxActivity leads to
 * UnityPlayerActivity.
 */
package com.pelvavik.channel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvavik.channel.common.JkyxActivity;
import com.unity3d.player.UnityPlayerActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static void assertShowsImageThenStarts(Class<? extends Activity> screen, Class<?> next) {
        Activity activity = Robolectric.setupActivity(screen);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The layout's first view must be an ImageView with a drawable, or the cast or the assert
        // fails.
        assertNotNull(((ImageView) content.getChildAt(0)).getDrawable());
        // 1900 ms is 100 ms short of the 2000 ms delay, so nothing may have started yet; the next
        // 100 ms reaches it.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // This is set once the screen has called finish().
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashStartsTheAdviceScreen() {
        assertShowsImageThenStarts(ChannelWelcomeActivity.class, JkyxActivity.class);
    }

    @Test
    public void adviceScreenStartsTheGame() {
        assertShowsImageThenStarts(JkyxActivity.class, UnityPlayerActivity.class);
    }
}

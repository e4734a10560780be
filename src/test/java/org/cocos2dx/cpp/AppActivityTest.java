/*
 * Launches AppActivity once and checks the state it starts in. The content view should hold the
 * game view and then the ad layer, with all nine ad frames empty. FunctionTester and the ad layer
 * should both report the display height. The pop-up should appear at three seconds and not before.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import jp.co.cyvabex.TokyoTowerKakurenbo.R;
import jp.cyvabex.Tokyotower.cocos2dxInterface.FunctionTester;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: the app launched as Android launches it. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * All nine ad frame ids; each one should be empty right after launch.
     */
    static final int[] AD_FRAMES = {R.id.top_icon_frame, R.id.bottom_banner_frame1, R.id.bottom_banner_frame2,
            R.id.bottom_banner_frame3, R.id.icon_frame1, R.id.icon_frame2, R.id.icon_frame3, R.id.icon_frame4,
            R.id.icon_frame5};

    @Test
    public void launchShowsTheGameUnderAnEmptyAdLayerAndAPopUpThreeSecondsLater() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        assertEquals("Game", ((TextView) content.getChildAt(0)).getText().toString());
        ViewGroup adLayer = (ViewGroup) content.getChildAt(1);
        for (int id : AD_FRAMES) {
            assertEquals(0, ((ViewGroup) adLayer.findViewById(id)).getChildCount());
        }
        // The same display height that AppActivity.onCreate stores in its static field, which
        // FunctionTester reports.
        int displayHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        assertEquals(displayHeight, FunctionTester.TF_S_HP_HR());
        assertEquals(displayHeight, adLayer.getHeight());

        // Advancing 2900 ms and then 100 ms more brackets the delay: there is no dialog at 2.9 s
        // and a non-cancelable one by 3.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertTrue(popUp.isShowing());
        assertFalse(shadowOf(popUp).isCancelable());
    }
}

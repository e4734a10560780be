/*
 * Drives AdsViewHandler's static calls the way the game's native code would, against a fresh
 * AppActivity that Robolectric launches before each test. Each call is followed by draining the
 * main looper before anything is checked, so that any work the call queued there has finished. The
 * tests then check the results in four places: the ad frames in the activity's view tree, the
 * intents the activity started, the dialogs Robolectric recorded, and the analytics hits the stub
 * Tracker wrote to the log. The stub ad SDKs show solid placeholders, so the checks look at child
 * counts, parents, positions and backgrounds rather than ad content.
 */
package jp.cyvabex.Tokyotower.cocos2dxInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.google.android.gms.analytics.Tracker;
import com.socdm.d.adgeneration.ADG;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyvabex.TokyoTowerKakurenbo.R;
import jp.maru.mrd.IconCell;
import jp.maru.mrd.astawall.MrdAstaWallActivity;

import net.talterel.sdk.activity.AdcViewListActivity;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Each call the game's native code makes, through AppActivity as Android launches it. */
@RunWith(RobolectricTestRunner.class)
public class AdsViewHandlerTest {
    /**
     * Replaced before every test; its onCreate builds the AdsViewHandler that the static calls
     * reach.
     */
    private AppActivity activity;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so AppActivity.height is
        // recorded and the handler exists before any call.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Runs the tasks already due on the main looper; delayed tasks such as the launch pop-up stay
     * queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup frame(int id) {
        return activity.findViewById(id);
    }

    /**
     * Every call passes 320 and 60 as the last two arguments; only some positions use x and y,
     * with y measured up from the screen bottom.
     */
    private void show(int position, float x, float y) {
        AdsViewHandler.showIcon(position, x, y, 320, 60);
        idle();
    }

    private void hide(int position) {
        AdsViewHandler.hideIcon(position);
        idle();
    }

    /**
     * The stub Tracker logs each hit as one line from a TreeMap, so its fields print in
     * alphabetical key order; the expected strings below follow that order.
     */
    private List<String> hits() {
        List<String> hits = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Tracker.LOG_TAG)) {
            hits.add(item.msg);
        }
        return hits;
    }

    /**
     * Returns the view the dialog was given through setContentView, the first child of its content
     * frame.
     */
    private static View dialogContent(Dialog dialog) {
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void screenViewSendsOneHitWithTheScreenNameAndTrackingId() {
        AdsViewHandler.startGAView("Title");
        idle();
        // Exactly one hit, so starting a view sends nothing more than the screen view.
        assertEquals(List.of("{hitType=screenview, screenName=Title, trackingId="
                + activity.getString(R.string.ga_trackingId) + "}"), hits());
    }

    @Test
    public void eventCarriesItsFieldsAndTheScreenNameSetBefore() {
        AdsViewHandler.startGAView("Title");
        AdsViewHandler.startGAEvent("stage", "clear", "3");
        idle();
        List<String> hits = hits();
        // Two hits: the screen view at index 0 and the event at index 1, which still carries the
        // screen name set by startGAView.
        assertEquals(2, hits.size());
        assertEquals("{action=clear, category=stage, hitType=event, label=3, screenName=Title, trackingId="
                + activity.getString(R.string.ga_trackingId) + "}", hits.get(1));
    }

    /**
     * One ADG banner moves among the three bottom-banner frames: position 2 uses frame 1, position
     * 3 uses frame 2, and position 9 uses frame 3. Hiding position 3 remembers whether frame 3 was
     * showing.
     */
    @Test
    public void theOneBannerMovesBetweenItsFramesAndPositionThreeRestoresNine() {
        int displayHeight = AppActivity.height;
        int displayWidth = activity.getResources().getDisplayMetrics().widthPixels;
        ViewGroup frame1 = frame(R.id.bottom_banner_frame1);
        ViewGroup frame2 = frame(R.id.bottom_banner_frame2);
        ViewGroup frame3 = frame(R.id.bottom_banner_frame3);

        show(2, 0, 0);
        ADG banner = (ADG) frame1.getChildAt(0);
        assertEquals(View.VISIBLE, frame1.getVisibility());
        // Position 2 ignores x and y and pins the banner to the bottom centre; on an 800 px tall,
        // 480 px wide display its bottom is 800 and its centre is 240.
        assertEquals(displayHeight, banner.getBottom());
        assertEquals(displayWidth / 2, (banner.getLeft() + banner.getRight()) / 2);

        show(3, 150, 200);
        // assertSame shows that the same banner view was moved, not that a second one was made.
        assertSame(frame2, banner.getParent());
        assertEquals(View.VISIBLE, frame2.getVisibility());
        // Here x and y place the banner's centre: with y = 200 on an 800 px display, the vertical
        // centre is 600.
        assertEquals(150, (banner.getLeft() + banner.getRight()) / 2);
        assertEquals(displayHeight - 200, (banner.getTop() + banner.getBottom()) / 2);

        show(9, 0, 0);
        assertSame(frame3, banner.getParent());
        assertEquals(View.VISIBLE, frame3.getVisibility());

        // Hiding 2 and 3 clears all three frames, even though only frame 3 was showing.
        hide(2);
        hide(3);
        assertEquals(View.INVISIBLE, frame1.getVisibility());
        assertEquals(View.INVISIBLE, frame2.getVisibility());
        assertEquals(View.INVISIBLE, frame3.getVisibility());

        // Frame 3 was up when 3 was hidden, so the next show of 3 brings frame 3 back.
        show(3, 150, 200);
        assertSame(frame3, banner.getParent());
        assertEquals(View.VISIBLE, frame3.getVisibility());
        assertEquals(View.INVISIBLE, frame2.getVisibility());

        // Position 9 hides frame 3 directly.
        hide(9);
        assertEquals(View.INVISIBLE, frame3.getVisibility());
    }

    @Test
    public void iconAdsFillTheirFrameOnceAndAreReusedAfterHiding() {
        // Position 5 sits on the bottom edge, 1 and 6 on the top edge.
        int bottomTop = AppActivity.height - (int) (50 * activity.getResources().getDisplayMetrics().density);
        // Columns: position, frame id, icons expected in the frame's container, and the
        // container's expected top in pixels.
        int[][] cases = {{1, R.id.top_icon_frame, 4, 0}, {5, R.id.icon_frame2, 1, bottomTop}, {6, R.id.icon_frame3, 1, 0}};
        for (int[] c : cases) {
            ViewGroup frame = frame(c[1]);
            show(c[0], 0, 0);
            assertEquals(View.VISIBLE, frame.getVisibility());
            // The container is the frame's only child, and the icon SDK stub fills it with one
            // view per requested icon.
            ViewGroup container = (ViewGroup) frame.getChildAt(0);
            assertEquals(c[2], container.getChildCount());
            assertEquals(c[3], container.getTop());
            hide(c[0]);
            assertEquals(View.INVISIBLE, frame.getVisibility());
            show(c[0], 0, 0);
            assertEquals(View.VISIBLE, frame.getVisibility());
            // Still one child after hiding and showing again, and the same container with the same
            // icon count, so a second show adds no second set.
            assertEquals(1, frame.getChildCount());
            assertSame(container, frame.getChildAt(0));
            assertEquals(c[2], container.getChildCount());
        }
    }

    @Test
    public void theOneIconRowMovesToEachOfItsFrames() {
        // Positions 4, 7 and 8 share one icon row, which is shown at 10, 100 in each frame in
        // turn.
        int[][] cases = {{4, R.id.icon_frame1}, {7, R.id.icon_frame4}, {8, R.id.icon_frame5}};
        ViewGroup previous = null;
        for (int[] c : cases) {
            ViewGroup frame = frame(c[1]);
            show(c[0], 10, 100);
            assertEquals(View.VISIBLE, frame.getVisibility());
            ViewGroup row = (ViewGroup) frame.getChildAt(0);
            // The row has four cells; only three are expected to hold a loaded icon.
            assertEquals(4, row.getChildCount());
            int icons = 0;
            for (int i = 0; i < row.getChildCount(); i++) {
                ViewGroup cell = (ViewGroup) row.getChildAt(i);
                // The stub IconCell gets a background only when its loader starts, so a non-null
                // background means loading was started for that cell.
                if (cell.getChildCount() > 0 && cell.getChildAt(0) instanceof IconCell
                        && cell.getChildAt(0).getBackground() != null) {
                    icons++;
                }
            }
            assertEquals(3, icons);
            if (previous != null) {
                // The frame used before is now empty, so the row was moved out of it rather than
                // copied.
                assertEquals(0, previous.getChildCount());
            }
            hide(c[0]);
            assertEquals(View.INVISIBLE, frame.getVisibility());
            previous = frame;
        }
    }

    /**
     * Positions 11 and 21 each start a wall activity with the id from resources in its extra.
     * Position 13 shows the wall as a dialog instead.
     */
    @Test
    public void wallsStartTheirScreensWithTheirIds() {
        show(11, 0, 0);
        Intent amoad = shadowOf(activity).getNextStartedActivity();
        assertEquals(AMoAdSdkWallActivity.class.getName(), amoad.getComponent().getClassName());
        assertEquals(activity.getString(R.string.ad_amoadgames_id), amoad.getStringExtra("appKey"));

        show(21, 0, 0);
        Intent asta = shadowOf(activity).getNextStartedActivity();
        assertEquals(MrdAstaWallActivity.class.getName(), asta.getComponent().getClassName());
        assertEquals(activity.getString(R.string.ast_wall_id), asta.getStringExtra("id"));

        show(13, 0, 0);
        Dialog wall = ShadowDialog.getLatestDialog();
        assertTrue(wall.isShowing());
        // The imobile stub shows its wall only for a spot that was registered and then started,
        // and the wall names that spot.
        assertTrue(((TextView) dialogContent(wall)).getText().toString()
                .contains(activity.getString(R.string.imobile_wall_spot_id)));
    }

    /**
     * Position 12 starts the offer list when the SDK accepts initialization. When it refuses, no
     * activity is started and an alert shows the SDK's security message.
     */
    @Test
    public void offerListStartsOrShowsTheSecurityErrorWhenTheSdkRefuses() {
        show(12, 0, 0);
        assertEquals(AdcViewListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Without this manifest entry, the stub AdcController.initialize throws
        // AdcSecurityException.
        shadowOf(activity.getPackageManager()).removeActivity(new ComponentName(activity, AdcViewListActivity.class));
        show(12, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(activity.getString(R.string.talterel_list_view_error_dialog_title),
                shadowOf(alert).getTitle().toString());
        assertEquals(activity.getString(net.talterel.sdk.view.R.string.talterel_list_view_error_dialog_msg_security),
                shadowOf(alert).getMessage().toString());
    }

    @Test
    public void popUpIsPlainTextAtLaunchAndAnImageOnPositionThirtyOne() {
        // The launch pop-up is delayed, so the looper is advanced three seconds before the first
        // dialog exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(dialogContent(first) instanceof TextView);

        // Position 31 builds a new, non-cancelable dialog whose creative is an image rather than
        // the launch pop-up's text.
        show(31, 0, 0);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        assertFalse(shadowOf(second).isCancelable());
        assertTrue(dialogContent(second) instanceof ImageView);
    }

    @Test
    public void anUnlistedPositionChangesNothing() {
        // The ad layer is the second child of the content view; the game view comes first.
        ViewGroup adLayer = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
        String before = describe(adLayer);
        show(10, 10, 10);
        hide(10);
        assertEquals(before, describe(adLayer));
        // No started activity and no dialog at all, since the looper never reaches the launch
        // pop-up's delay here.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Gives each frame as visibility/child count; for example "0/1 4/0 " means the first frame is
     * VISIBLE (0) with one child and the second is INVISIBLE (4) and empty.
     */
    private static String describe(ViewGroup adLayer) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adLayer.getChildCount(); i++) {
            ViewGroup frame = (ViewGroup) adLayer.getChildAt(i);
            sb.append(frame.getVisibility()).append('/').append(frame.getChildCount()).append(' ');
        }
        return sb.toString();
    }
}

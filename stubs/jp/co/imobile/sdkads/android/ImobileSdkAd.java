// Stand-in for the icon and wall ad SDK: spots are registered and started by id, and a started
// spot shows plain placeholders (solid icons, or a full-screen wall) instead of fetched ads.
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public class ImobileSdkAd {
    private static final Set<String> registeredSpots = new HashSet<String>();
    private static final Set<String> startedSpots = new HashSet<String>();

    public static void registerSpotInline(Activity activity, String publisherId, String mediaId, String spotId) {
        registeredSpots.add(spotId);
    }

    public static void start(String spotId) {
        if (registeredSpots.contains(spotId)) {
            startedSpots.add(spotId);
        }
    }

    /** Fills the container with the icons the params ask for, in place of what it held. */
    public static void showAd(Activity activity, String spotId, ViewGroup container, ImobileIconParams params) {
        if (!startedSpots.contains(spotId)) {
            return;
        }
        container.removeAllViews();
        int size = (int) (params.iconSize * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < params.iconNumber; i++) {
            View icon = new View(activity);
            icon.setBackgroundColor(Color.rgb(255, 140, 0));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
            lp.leftMargin = i * size;
            container.addView(icon, lp);
        }
    }

    /** Shows the wall spot as a full-screen placeholder. */
    public static void showAd(Activity activity, String spotId) {
        if (!startedSpots.contains(spotId)) {
            return;
        }
        TextView wall = new TextView(activity);
        wall.setText("Ad wall " + spotId);
        wall.setGravity(Gravity.CENTER);
        wall.setTextColor(Color.WHITE);
        wall.setBackgroundColor(Color.rgb(128, 0, 128));
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(wall);
        dialog.show();
    }
}

// Stand-in for the pop-up ad SDK's controller: showDialog asks the blocker first, then builds a
// plain dialog in the current creative style (text, or a solid placeholder image), hands it to
// dialogDidCreated and shows it. No creative is fetched.
package jp.live_aid.aid;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AdController {
    public enum DialogType { ON_DEMAND, ON_EXIT }

    public enum CreativeStyle { PLAIN_TEXT, POPUP_IMAGE }

    public interface DialogBlocker {
        boolean shouldBlock(AdController controller, DialogType dialogType);
    }

    private final String mediaCode;
    private final Activity activity;
    private CreativeStyle creativeStyle = CreativeStyle.PLAIN_TEXT;
    private DialogBlocker dialogBlocker;

    public AdController(String mediaCode, Activity activity) {
        this.mediaCode = mediaCode;
        this.activity = activity;
    }

    public void setCreativeStyle(CreativeStyle creativeStyle) {
        this.creativeStyle = creativeStyle;
    }

    public void setDialogBlocker(DialogBlocker dialogBlocker) {
        this.dialogBlocker = dialogBlocker;
    }

    public void startPreloading() {
    }

    /** Nothing here caps how often a dialog shows, so the attempts are not kept. */
    public void countAttemptsToShowDialogOfType(DialogType dialogType) {
    }

    public void showDialog(DialogType dialogType) {
        if (dialogBlocker != null && dialogBlocker.shouldBlock(this, dialogType)) {
            return;
        }
        View creative;
        if (creativeStyle == CreativeStyle.POPUP_IMAGE) {
            ImageView image = new ImageView(activity);
            image.setMinimumWidth(300);
            image.setMinimumHeight(250);
            image.setBackgroundColor(Color.MAGENTA);
            creative = image;
        } else {
            TextView text = new TextView(activity);
            text.setText("Ad " + mediaCode);
            creative = text;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(creative);
        dialogDidCreated(dialog);
        dialog.show();
    }

    protected void dialogDidCreated(Dialog dialog) {
    }
}

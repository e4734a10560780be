// Stand-in for the icon ad SDK's cell view, inflatable from XML: it shows a solid placeholder icon,
// with a title when asked for one, once its loader starts.
package jp.maru.mrd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class IconCell extends TextView {
    private boolean shouldDrawTitle = true;

    public IconCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
    }

    public void addToIconLoader(IconLoader<?> loader) {
        loader.add(this);
    }

    public void setShouldDrawTitle(boolean shouldDrawTitle) {
        this.shouldDrawTitle = shouldDrawTitle;
    }

    void showIcon(String mediaCode) {
        setBackgroundColor(Color.GREEN);
        setText(shouldDrawTitle ? "Icon " + mediaCode : "");
    }
}

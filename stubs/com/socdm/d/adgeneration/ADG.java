// Stand-in for the banner ad SDK's view: a plain placeholder banner that names its location id;
// no ad is fetched.
package com.socdm.d.adgeneration;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ADG extends TextView {
    /** Banner sizes in dp. */
    public enum AdFrameSize {
        SP(320, 50);

        final int width;
        final int height;

        AdFrameSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private AdFrameSize adFrameSize;

    public ADG(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.BLUE);
    }

    public void setLocationId(String locationId) {
        setText("Ad " + locationId);
    }

    public void setAdFrameSize(AdFrameSize adFrameSize) {
        this.adFrameSize = adFrameSize;
        requestLayout();
    }

    /** Once a frame size is set, the banner takes that size, whatever room it is given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adFrameSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (adFrameSize.width * density);
        int height = (int) (adFrameSize.height * density);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}

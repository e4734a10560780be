// Stand-in for the icon ad SDK's loader: the cells added to it get a placeholder icon when it
// starts loading; nothing is fetched.
package jp.maru.mrd;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class IconLoader<T> {
    private final String mediaCode;
    private final List<IconCell> cells = new ArrayList<IconCell>();

    public IconLoader(String mediaCode, Context context) {
        this.mediaCode = mediaCode;
    }

    /** The placeholders never change, so there is nothing to refresh. */
    public void setRefreshInterval(int seconds) {
    }

    void add(IconCell cell) {
        cells.add(cell);
    }

    public void startLoading() {
        for (IconCell cell : cells) {
            cell.showIcon(mediaCode);
        }
    }
}

// Stand-in for the icon ad SDK's parameters: how many icons to show, and their size in dp.
package jp.co.imobile.sdkads.android;

public class ImobileIconParams {
    int iconNumber;
    int iconSize;

    public void setIconNumber(int iconNumber) {
        this.iconNumber = iconNumber;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    /** The placeholder icons have no title either way. */
    public void setIconTitleEnable(boolean iconTitleEnable) {
    }
}

package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.DisplayMetrics;

import jp.cyvabex.Tokyotower.cocos2dxInterface.AdsViewHandler;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The activity Android launches: the game's engine activity with the ad layer on top.
 */
public class AppActivity extends Cocos2dxActivity {
    /** The display's height in pixels, recorded at launch; FunctionTester reports it. */
    public static int height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        height = metrics.heightPixels;
        // The handler registers itself for the static calls the game makes.
        new AdsViewHandler(this, metrics.widthPixels, height);
    }
}

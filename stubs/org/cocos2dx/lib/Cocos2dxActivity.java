// Stand-in for the cocos2d-x engine's activity: the engine itself is not here, so a plain
// placeholder view stands where the game would draw.
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView gameView = new TextView(this);
        gameView.setText("Game");
        gameView.setGravity(Gravity.CENTER);
        gameView.setTextColor(Color.WHITE);
        gameView.setBackgroundColor(Color.DKGRAY);
        setContentView(gameView);
    }
}

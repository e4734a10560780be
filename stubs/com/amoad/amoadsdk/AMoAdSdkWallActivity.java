// Stand-in for the game-wall ad SDK's screen: a plain placeholder naming the appKey it was started
// with.
package com.amoad.amoadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AMoAdSdkWallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView wall = new TextView(this);
        wall.setText("Game wall " + getIntent().getStringExtra("appKey"));
        setContentView(wall);
    }
}

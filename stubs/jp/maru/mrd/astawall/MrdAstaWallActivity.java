// Stand-in for the icon ad SDK's wall screen: a plain placeholder naming the id it was started with.
package jp.maru.mrd.astawall;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MrdAstaWallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView wall = new TextView(this);
        wall.setText("Ad wall " + getIntent().getStringExtra("id"));
        setContentView(wall);
    }
}

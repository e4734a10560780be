// Stand-in for the offer-list SDK's list screen: a plain placeholder.
package net.talterel.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AdcViewListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView list = new TextView(this);
        list.setText("Offer list");
        setContentView(list);
    }
}

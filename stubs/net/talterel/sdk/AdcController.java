// Stand-in for the offer-list SDK's controller: initialize sets up the one instance, and refuses,
// leaving none, when the app's manifest does not declare the list activity.
package net.talterel.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import net.talterel.sdk.activity.AdcViewListActivity;
import net.talterel.sdk.exception.AdcSecurityException;

public class AdcController {
    private static AdcController instance;

    public static synchronized void initialize(Context context) throws AdcSecurityException {
        try {
            context.getPackageManager().getActivityInfo(new ComponentName(context, AdcViewListActivity.class), 0);
        } catch (PackageManager.NameNotFoundException e) {
            instance = null;
            throw new AdcSecurityException(AdcViewListActivity.class.getName() + " is not declared in the manifest");
        }
        if (instance == null) {
            instance = new AdcController();
        }
    }

    public static synchronized boolean isInstance() {
        return instance != null;
    }
}

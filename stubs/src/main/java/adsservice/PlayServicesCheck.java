package adsservice;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the ad service's Play-services check: the full ads SDK runs inside Google Play
 * services, which this build does not talk to. It looks the services package up on the device
 * and names what is missing, so ad loads take the app's own lite path.
 */
public final class PlayServicesCheck {
    public static final String SERVICES_PACKAGE = "com.google.android.gms";

    private PlayServicesCheck() {
    }

    /** Null when the services package is installed and enabled, else why ads cannot use it. */
    public static String unavailableReason(Context context) {
        try {
            if (context.getPackageManager().getApplicationInfo(SERVICES_PACKAGE, 0).enabled) {
                return null;
            }
            return "Google Play services is disabled";
        } catch (PackageManager.NameNotFoundException e) {
            return "Google Play services missing";
        }
    }
}

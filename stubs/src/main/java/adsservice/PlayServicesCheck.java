// Stand-in for the ad service's Play-services check: the full ads SDK runs inside Google Play
// services, which this build does not talk to, so the check always names them missing and ad
// loads take the app's own lite path.
package adsservice;

import android.content.Context;

public final class PlayServicesCheck {
    private PlayServicesCheck() {
    }

    /** Why ads cannot use the services: here, always that they are missing. */
    public static String unavailableReason(Context context) {
        return "Google Play services missing";
    }
}

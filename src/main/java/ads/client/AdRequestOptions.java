/*
 * Mutable holder for ad request settings. Its collections are created empty in the constructor and
 * never replaced, so callers fill them in place.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public final class AdRequestOptions {
    public int childDirectedType;
    public final HashSet contentUrls;
    public final Bundle customTargeting;
    /**
     * birthday has no default and stays null until set.
     */
    public Date birthday;
    public final HashMap extrasMap;
    public final HashSet keywords;
    public final Bundle networkExtras;
    public final ArrayList neighboringContentUrls;
    public boolean nonPersonalizedAds;
    public int timeoutMillis;
    public final HashSet testDeviceIds;
    public int genderType;

    public AdRequestOptions() {
        keywords = new HashSet<>();
        customTargeting = new Bundle();
        extrasMap = new HashMap<>();
        testDeviceIds = new HashSet<>();
        networkExtras = new Bundle();
        contentUrls = new HashSet<>();
        neighboringContentUrls = new ArrayList<>();
        // Both type fields start at -1, and the timeout starts at 60000 milliseconds, which is one
        // minute.
        genderType = -1;
        childDirectedType = -1;
        timeoutMillis = 60000;
    }
}

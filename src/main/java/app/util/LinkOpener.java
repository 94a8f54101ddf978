/*
 * Hands each url to whichever app the system picks for viewing it; the launch goes through the
 * held activity, so the new screen opens on top of it.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links in the app that handles them (a browser for web links).
 */
public final class LinkOpener {
    public final Activity activity;

    public LinkOpener(Activity activity) {
        this.activity = activity;
    }

    /** Opens the url with an ACTION_VIEW intent. */
    public final void open(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

package androidx.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links in the app that handles them (a browser for web links).
 */
public final class s_2 {
    public final Activity activity;

    public s_2(Activity activity) {
        this.activity = activity;
    }

    /** Opens the url with an ACTION_VIEW intent. */
    public final void e(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

package http;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * Builds a Volley request queue over a disk cache in the app's cache dir and an
 * HttpURLConnection network; the caller starts it. (Volley's own factory and network classes link
 * the platform's legacy Apache HTTP classes, which the class path the app runs on here lacks.)
 */
public final class RequestQueueFactory {
    private RequestQueueFactory() {
    }

    public static RequestQueue create(Context context) {
        return new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new UrlConnectionNetwork());
    }
}

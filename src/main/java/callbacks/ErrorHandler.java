/*
 * Volley error listener that only writes a warning to the log, with the request's kind number, the
 * simple class name of the context and the error's stack trace; nothing is retried or shown to the
 * user.
 */
package callbacks;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Logs a failed request, tagged with the kind of request it was.
 */
public final class ErrorHandler implements Response.ErrorListener {
    public final Context context;
    public final int kind;

    public ErrorHandler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.w("ErrorHandler", "Request of kind " + kind + " failed in " + context.getClass().getSimpleName(), error);
    }
}

/*
 * Volley GET whose URL comes from a system property or, when it is unset, from a string resource.
 */
package http;

import android.content.Context;

import com.android.volley.Response;
import com.belvovio.belvovio.phoenix.R;

/**
 * GET of the home screen's request URL, the string resource home_request_url. A run can point it
 * elsewhere (e.g. at a local server) with the system property "phoenix.request.url".
 */
public final class StringRequest extends com.android.volley.toolbox.StringRequest {
    public static final String URL_PROPERTY = "phoenix.request.url";

    public StringRequest(Context context, Response.ErrorListener errorListener, Response.Listener<String> listener) {
        // The property is read once, here; Volley takes the listener before the error listener,
        // the reverse of this constructor.
        super(Method.GET, System.getProperty(URL_PROPERTY, context.getString(R.string.home_request_url)), listener, errorListener);
    }
}

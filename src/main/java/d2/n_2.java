/*
 * A Volley error type that only wraps a cause, adding nothing.
 */
package d2;

import com.android.volley.VolleyError;

public final class n_2 extends VolleyError {

    public n_2(Throwable cause) {
        super(cause);
    }
}

/*
 * A Volley error built from a network response, which goes to VolleyError's constructor unchanged.
 */
package d2;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public final class AuthFailureError extends VolleyError {

    public AuthFailureError(NetworkResponse body) {
        super(body);
    }

    /**
     * Returns the superclass message unchanged.
     */
    @Override
    public String getMessage() {
        return super.getMessage();
    }
}

package d2;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public final class a_2 extends VolleyError {

    public a_2(NetworkResponse body) {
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

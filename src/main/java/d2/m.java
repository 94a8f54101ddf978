/*
 * A Volley network error type with an optional cause and nothing added.
 */
package d2;

import com.android.volley.NetworkError;

public final class m extends NetworkError {

    public m(Throwable cause) {
        super(cause);
    }

    public m() {
    }
}

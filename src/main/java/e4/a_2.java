package e4;

import android.os.Bundle;

import a4.LogEventTask;
import a4.w1_2;

/**
 * Measurement facade over the client a.
 */
public final class a_2 {
    public final w1_2 a;

    public a_2(w1_2 client) {
        this.a = client;
    }

    /** Logs an event for the origin. */
    public void a(String origin, String name, Bundle params) {
        a.b(new LogEventTask(a, origin, name, params));
    }
}

/*
 * Checks that every mediation failure handler passes one AdFailure to the listener three ways, in
 * order: as an error object, then as message and code, then as a bare code. It also checks that
 * the handler stops as soon as one report throws RemoteException. Each handler runs three times:
 * with no failure, and with the listener failing on its first or its second report.
 */
package ads.internal;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ads.client.AdInfo;
import errors.AdFailure;
import mediation.MediationLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class MediationFailureTest {
    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }

    /** Records each report; throws a RemoteException at the given call (0 = never). */
    private IMediationAdListener listener(int failAt) {
        return new IMediationAdListener() {
            private void record(String call) {
                calls.add(call);
                // The count comes from the shared list, which is why calls is cleared before each
                // handler runs.
                if (calls.size() == failAt) {
                    sneakyThrow(new RemoteException("gone"));
                }
            }

            @Override public void onAdFailedWithError(AdInfo error) { record("error " + error.code + " " + error.message + " " + error.domain); }
            @Override public void onAdFailedWithMessage(int code, String message) { record("message " + code + " " + message); }
            @Override public void onAdFailedWithCode(int code) { record("code " + code); }
            @Override public IBinder asBinder() { return null; }
        };
    }

    @Test
    public void everyHandlerReportsErrorMessageCodeInOrderAndStopsAtARemoteException() {
        e3.MediationAdapter adapter = new e3.MediationAdapter() { };
        MediationAdapterHolder holder = new MediationAdapterHolder(adapter);
        // Indexed by failAt: 0 gives all three reports, 1 stops after the error, and 2 stops after
        // the message.
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("error 3 no fill ads", "message 3 no fill", "code 3"),
                Collections.singletonList("error 3 no fill ads"),
                Arrays.asList("error 3 no fill ads", "message 3 no fill"));
        for (int failAt = 0; failAt <= 2; failAt++) {
            List<MediationLoadCallback> handlers = Arrays.asList(
                    new MediationAdFailureHandler(holder, listener(failAt)),
                    new MediationAdLoadErrorHandler(holder, listener(failAt)),
                    new MediationAdLoadFailureHandler(holder, listener(failAt)),
                    new MediationAdFailureListener(listener(failAt), adapter),
                    new MediationLoadFailureListener(holder, listener(failAt)));
            for (MediationLoadCallback handler : handlers) {
                calls.clear();
                // The error has no cause; "3 no fill ads" in the report shows that code, message
                // and domain pass through unchanged.
                handler.onLoadFailure(new AdFailure(3, "no fill", "ads", null));
                assertEquals(handler.getClass().getSimpleName(), expected.get(failAt), calls);
            }
        }
    }
}

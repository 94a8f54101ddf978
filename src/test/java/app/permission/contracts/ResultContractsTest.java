/*
 * Checks activity result contracts and small Volley pieces. PermissionResultContract pairs
 * requested permission names with grant results, DefaultResultContract passes the intent and
 * result code straight through, and a network-queue runnable hands its request to the queue.
 */
package app.permission.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultContractsTest {

    @Test
    public void permissionGrantsArePairedByName() {
        PermissionResultContract contract = new PermissionResultContract();
        // The result holds only a and b: the null never takes a result slot, so b still pairs with
        // DENIED, and c has no matching result and is left out.
        String[] asked = {"a", null, "b", "c"};
        Intent request = contract.createIntent(RuntimeEnvironment.getApplication(), asked);
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", request.getStringArrayExtra(
                        "androidx.activity.result.contract.extra.PERMISSIONS"))
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Map<String, Boolean> expected = new HashMap<>();
        expected.put("a", true);
        expected.put("b", false);
        assertEquals(expected, contract.parseResult(Activity.RESULT_OK, data));
        // A code other than RESULT_OK, or a null intent, gives an empty map.
        assertTrue(((Map<?, ?>) contract.parseResult(Activity.RESULT_CANCELED, data)).isEmpty());
        assertTrue(((Map<?, ?>) contract.parseResult(Activity.RESULT_OK, null)).isEmpty());
    }

    @Test
    public void resultCodeAndIntentPassThrough() {
        DefaultResultContract contract = new DefaultResultContract();
        Intent intent = new Intent("x");
        // createIntent returns the given intent itself.
        assertSame(intent, contract.createIntent(RuntimeEnvironment.getApplication(), intent));
        ActivityResult result = (ActivityResult) contract.parseResult(Activity.RESULT_CANCELED, intent);
        assertEquals(Activity.RESULT_CANCELED, result.getResultCode());
        assertSame(intent, result.getData());
    }

    @Test
    public void volleyPieces() throws Exception {
        LinkedBlockingQueue<Request<?>> network = new LinkedBlockingQueue<>();
        Request<?> request = new StringRequest("http://localhost/", r -> { }, e -> { });
        // Running the runnable places its request on the network queue, where take() finds it.
        new d2.NetworkQueueRunnable(network, request).run();
        assertSame(request, network.take());
        NetworkResponse response = new NetworkResponse(new byte[0]);
        assertSame(response, new d2.AuthFailureError(response).networkResponse);
        Exception cause = new Exception();
        assertSame(cause, new d2.m(cause).getCause());
        assertSame(cause, new d2.n_2(cause).getCause());
    }
}

/*
 * Drives SignInCoordinator as a binder stub by writing Parcels in the ISignInCallbacks layout and
 * calling transact. The tests check which codes are handled, that each code reads all its
 * arguments and writes only an empty no-exception reply, that a foreign interface token is
 * rejected, and that the sign-in response arrives later through the coordinator's main-looper
 * Handler.
 */
package app.signin.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.SignInCoordinator;
import signin.AuthenticationInfo;
import signin.BaseRuntimeException;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbacksStubTest {
    private static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";

    private final SignInCoordinator coordinator = new SignInCoordinator(new Handler(Looper.getMainLooper()));

    /**
     * Writes the token and each argument as a typed object, then transacts; a handled call must
     * leave nothing in the reply after the exception header, and every call must use up all the
     * data.
     */
    private boolean call(int code, String token, Parcelable... args) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(token);
        for (Parcelable arg : args) {
            data.writeTypedObject(arg, 0);
        }
        boolean handled = coordinator.transact(code, data, reply, 0);
        if (handled) {
            reply.readException();
            assertEquals(0, reply.dataAvail());
        }
        assertEquals(0, data.dataAvail());
        return handled;
    }

    @Test
    public void signInResponseIsDeliveredOnTheCoordinatorsHandler() throws Exception {
        // Code 8 does not deliver synchronously: the response stays null until the looper idles,
        // then carries the 4 from BaseRuntimeException(4).
        assertTrue(call(8, DESCRIPTOR, new BaseRuntimeException(4)));
        assertNull(coordinator.response);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, coordinator.response.resultCode);
    }

    @Test
    public void otherCodesReadTheirArgumentsAndUnknownOnesAreRefused() throws Exception {
        assertTrue(call(3, DESCRIPTOR, new ConnectionResult(0), new AuthenticationInfo(0, "a@b")));
        assertTrue(call(4, DESCRIPTOR, new Status(0)));
        assertTrue(call(6, DESCRIPTOR, new Status(8)));
        assertTrue(call(7, DESCRIPTOR, new Status(0), new GoogleSignInAccount("1", "a@b")));
        // Code 5 is not handled, so transact returns false.
        assertFalse(call(5, DESCRIPTOR));
        try {
            // A wrong interface token makes transact throw SecurityException, and no response
            // appears even after idling.
            call(8, "other.Descriptor", new BaseRuntimeException(0));
            throw new AssertionError("foreign token accepted");
        } catch (SecurityException expected) {
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(coordinator.response);
        }
    }
}

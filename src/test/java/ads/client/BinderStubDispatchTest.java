/*
 * Robolectric tests that drive several binder stubs through Binder.transact as a remote caller
 * would, with call building each request parcel from the interface token and the arguments. The
 * tests check that each code reaches the right listener method and that a code past the last one
 * is unhandled with an empty reply. They also check that surplus trailing arguments raise
 * BadParcelableException and that a null listener is tolerated. The events list records every
 * callback in order and is compared once at the end of each test.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.internal.AppEventForwarder;
import ads.internal.BinderStub;
import ads.internal.InitializationCallbackStub;
import ads.internal.ParcelHelper;
import ads.internal.RewardedAdCallbackAdapter;
import ads.internal.ViewOptionsParcel;
import errors.AdFailure;

@RunWith(RobolectricTestRunner.class)
public class BinderStubDispatchTest {
    /**
     * JUnit creates a fresh instance for each test method, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    /** Sends one call to the stub through Binder.transact, as a remote caller would. */
    private static Parcel call(BinderStub stub, int code, Object... args) throws Exception {
        Parcel data = Parcel.obtain();
        // Written before any argument, as a binder proxy would; the token is taken from the stub's
        // own descriptor.
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        for (Object arg : args) {
            // The argument's type picks the write: Integer writes an int, null a null strong
            // binder, String a string, and anything else a Parcelable through ParcelHelper.
            if (arg instanceof Integer) {
                data.writeInt((Integer) arg);
            } else if (arg == null) {
                data.writeStrongBinder(null);
            } else if (arg instanceof String) {
                data.writeString((String) arg);
            } else {
                ParcelHelper.writeParcelable(data, (Parcelable) arg);
            }
        }
        Parcel reply = Parcel.obtain();
        // transact returns false when the stub does not handle the code.
        boolean handled = stub.transact(code, data, reply, 0);
        if (!handled) {
            // An unhandled code must leave the reply empty.
            assertEquals("an unknown code writes no reply", 0, reply.dataSize());
            return null;
        }
        // Rethrows any exception the stub wrote into the reply; otherwise the reply is handed back
        // to the caller.
        reply.readException();
        return reply;
    }

    @Test
    public void adListenerHolderForwardsEachCode() throws Exception {
        AdListenerHolder holder = new AdListenerHolder(new sdk.AdEventListener() {
            @Override public void onAdClosed() { events.add("closed"); }
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdOpened() { events.add("opened"); }
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdImpression() { events.add("impression"); }
            @Override public void onAdFailedToLoad(w2.LoadAdError error) { events.add("failed " + error.code + " " + error.message); }
        });
        call(holder, 1);
        // Code 2 takes one int argument; a second int is shown below to be rejected.
        call(holder, 2, 3);
        call(holder, 3);
        // Codes 1 to 7 produce only the five plain events between them, so two of those codes
        // record nothing.
        for (int code = 4; code <= 7; code++) {
            call(holder, code);
        }
        // Code 8 carries an AdInfo whose code 3 and message reach onAdFailedToLoad, recorded as
        // "failed 3 no fill".
        call(holder, 8, new AdInfo(3, "no fill", "ads", null, null));
        // Code 9 is past the last code, so call returns null.
        assertNull(call(holder, 9));
        assertEquals(Arrays.asList("closed", "loaded", "opened", "clicked", "impression", "failed 3 no fill"), events);
        // A surplus int after code 2's argument makes the stub throw.
        assertThrows(BadParcelableException.class, () -> call(holder, 2, 3, 4));
        // Without a listener every code is still answered.
        call(new AdListenerHolder(null), 8, new AdInfo(1, "x", "y", null, null));
    }

    @Test
    public void smallStubsForwardToTheirListeners() throws Exception {
        // Click stub: code 1 fires the listener, and code 2 is not handled.
        AdClickListenerStub click = new AdClickListenerStub(() -> events.add("click"));
        call(click, 1);
        assertNull(call(click, 2));

        AppEventForwarder appEvents = new AppEventForwarder((name, info) -> events.add(name + "=" + info));
        // Two strings give the event name and its info, recorded as "level=5"; a third string is
        // rejected.
        call(appEvents, 1, "level", "5");
        assertNull(call(appEvents, 2));
        assertThrows(BadParcelableException.class, () -> call(appEvents, 1, "a", "b", "c"));

        sdk.FullScreenCallback shows = new sdk.FullScreenCallback() {
            @Override public void onAdDismissedFullScreenContent() { events.add("dismissed"); }
            @Override public void onAdFailedToShowFullScreenContent(AdFailure error) { events.add("show failed " + error.message); }
            @Override public void onAdShowedFullScreenContent() { events.add("shown"); }
        };
        FullScreenCallbackHolder2 fullScreen = new FullScreenCallbackHolder2(shows);
        // Code 1 takes an AdInfo and reports a show failure with its message. Codes 2 to 5 take no
        // arguments and add only "shown" and "dismissed" between them, per the final list.
        call(fullScreen, 1, new AdInfo(4, "expired", "ads", null, null));
        call(fullScreen, 2);
        call(fullScreen, 3);
        call(fullScreen, 4);
        call(fullScreen, 5);
        assertNull(call(fullScreen, 6));
        // A surplus int after the AdInfo is rejected.
        assertThrows(BadParcelableException.class, () -> call(fullScreen, 1, new AdInfo(4, "e", "a", null, null), 1));
        // A holder with no callback still accepts the call without throwing.
        call(new FullScreenCallbackHolder2(null), 2);

        // The rewarded callback: 1 shown, 2 dismissed, 3 reward (no listener here), 5 show failed.
        RewardedAdCallbackAdapter rewarded = new RewardedAdCallbackAdapter(shows, null);
        call(rewarded, 1);
        call(rewarded, 2);
        // The cast makes null a single vararg element rather than a null array, so call writes a
        // null strong binder.
        call(rewarded, 3, (Object) null);
        // Codes 3, 4, 6 and 7 add no events, as the final list shows only shown, dismissed and the
        // show failure from this adapter.
        call(rewarded, 4, 1);
        call(rewarded, 5, new AdInfo(1, "no ad", "ads", null, null));
        call(rewarded, 6);
        call(rewarded, 7);
        assertNull(call(rewarded, 8));
        // Code 4 takes exactly one int.
        assertThrows(BadParcelableException.class, () -> call(rewarded, 4, 1, 2));

        // The anonymous subclass only makes the abstract stub instantiable; code 2 is not handled.
        InitializationCallbackStub init = new InitializationCallbackStub() {
            @Override public void onInitializationStatuses(List<ViewOptionsParcel> statuses) { }
        };
        assertNull(call(init, 2));

        // One list serves the whole test, so it shows each stub's events in the order the calls
        // were made.
        assertEquals(Arrays.asList("click", "level=5", "show failed expired", "shown", "dismissed", "shown", "dismissed", "show failed no ad"), events);
    }
}

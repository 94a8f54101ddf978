/*
 * Calls the measurement proxy stub the way a remote caller would. Each transaction writes the
 * interface token and arguments, and the stub decodes them and forwards them to a
 * MeasurementClient whose executor runs tasks inline. The tests check, by transaction code, the
 * state kept between calls: user properties, events, conditional properties, screen, consent, ad
 * exposure, default parameters and the app instance id. They also check that unknown codes and
 * leftover trailing data are refused.
 */
package ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import a4.MeasurementClient;
import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class AppMeasurementProxyStubTest {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.measurement.IAppMeasurementProxy";

    /**
     * Runnable::run runs posted work on the calling thread, so results are ready when transact
     * returns.
     */
    private final MeasurementClient client = new MeasurementClient("app.id", Runnable::run);
    private final AppMeasurementProxy proxy = new AppMeasurementProxy(new e4.MeasurementFacade(client));

    private interface Args {
        void write(Parcel data);
    }

    /**
     * Asserts the stub handled the code. readException then rethrows any exception the stub wrote,
     * so a refused call surfaces as an exception in the test, and the reply is left positioned at
     * the return value.
     */
    private Parcel call(int code, Args args) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        args.write(data);
        assertTrue(proxy.transact(code, data, reply, 0));
        reply.readException();
        return reply;
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void userPropertiesAndEventsKeepState() throws Exception {
        // Code 4 takes the app, the property name and a wrapped value; "_first" is a name the next
        // listing leaves out.
        call(4, d -> { d.writeString("app"); d.writeString("level"); d.writeStrongBinder(new ObjectWrapper(7L)); });
        call(4, d -> { d.writeString("app"); d.writeString("_first"); d.writeStrongBinder(new ObjectWrapper("x")); });
        call(4, d -> { d.writeString("other"); d.writeString("lang"); d.writeStrongBinder(new ObjectWrapper("en")); });
        Map<String, Object> expected = new HashMap<>();
        expected.put("level", 7L);
        // Code 5 takes the app, a name prefix and an int flag; with the empty prefix and 0, only
        // "level" is returned, as a Long.
        Map<?, ?> map = call(5, d -> { d.writeString("app"); d.writeString(""); d.writeInt(0); }).readHashMap(null);
        assertEquals(expected, map);
        // A non-zero int counts as true and brings in the internal names; a null value removes one.
        call(4, d -> { d.writeString("app"); d.writeString("level"); d.writeStrongBinder(null); });
        // With flag 2 and a null prefix the internal "_first" appears, while "level", just set to
        // null, is gone.
        map = call(5, d -> { d.writeString("app"); d.writeString(null); d.writeInt(2); }).readHashMap(null);
        assertEquals(1, map.size());
        assertEquals("x", map.get("_first"));
        assertEquals(25, call(6, d -> d.writeString("app")).readInt());

        call(3, d -> { d.writeString("app"); d.writeString("open"); d.writeTypedObject(bundle("a", "1"), 0); });
        // Code 12 returns a long that grows by one on each call.
        long first = call(12, d -> { }).readLong();
        assertEquals(first + 1, call(12, d -> { }).readLong());
        // Code 3 recorded one event, carrying its name and its params bundle.
        assertEquals(1, client.events.size());
        assertEquals("open", client.events.get(0).getString("name"));
        assertEquals("1", client.events.get(0).getBundle("params").getString("a"));
        assertEquals("app.id", call(18, d -> { }).readString());
    }

    @Test
    public void conditionalPropertiesAreSetListedAndCleared() throws Exception {
        Bundle property = bundle("name", "tier");
        property.putString("origin", "app");
        call(7, d -> d.writeTypedObject(property, 0));
        List<Bundle> list = new ArrayList<>();
        // Code 9 takes an origin and a name prefix; "ti" matches "tier" under origin "app".
        call(9, d -> { d.writeString("app"); d.writeString("ti"); }).readList(list, Bundle.class.getClassLoader());
        assertEquals(1, list.size());
        assertEquals("tier", list.get(0).getString("name"));
        call(9, d -> { d.writeString("other"); d.writeString(null); }).readList(list = new ArrayList<>(), null);
        assertTrue(list.isEmpty());

        // Code 8 takes the property name, an event name and the event's params; it removes the
        // property and logs the event with the property's origin.
        call(8, d -> { d.writeString("tier"); d.writeString("cleared"); d.writeTypedObject(bundle("b", "2"), 0); });
        // With null filters the list is still empty after the clear.
        call(9, d -> { d.writeString(null); d.writeString(null); }).readList(list, null);
        assertTrue(list.isEmpty());
        assertEquals("cleared", client.events.get(0).getString("name"));
        assertEquals("app", client.events.get(0).getString("origin"));
    }

    @Test
    public void screenConsentExposureAndDefaultParams() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Code 15 takes the wrapped activity, a screen name and a class name; a null class name
        // falls back to the activity's simple class name.
        call(15, d -> { d.writeStrongBinder(new ObjectWrapper(activity)); d.writeString("Home"); d.writeString(null); });
        assertEquals("Home", call(11, d -> { }).readString());
        assertEquals("Activity", call(16, d -> { }).readString());
        call(15, d -> { d.writeStrongBinder(null); d.writeString("Quiz"); d.writeString("QuizScreen"); });
        assertEquals("QuizScreen", call(16, d -> { }).readString());

        call(19, d -> d.writeTypedObject(bundle("ad_storage", "denied"), 0));
        assertEquals("denied", client.consent.get("ad_storage"));
        call(13, d -> d.writeString("unit"));
        call(14, d -> d.writeString("unit"));
        // Codes 13 and 14 called with the same unit leave an entry for it.
        assertTrue(client.adExposure.containsKey("unit"));

        call(1, d -> d.writeTypedObject(bundle("c", "3"), 0));
        Parcel reply = call(2, d -> d.writeTypedObject(bundle("d", "4"), 0));
        // The code-2 reply holds only the bundle from that call; "c" from code 1 is not in it.
        Bundle defaults = reply.readTypedObject(Bundle.CREATOR);
        assertEquals("4", defaults.getString("d"));
        assertNull(defaults.getString("c"));
    }

    @Test
    public void instanceIdComesFromTheWorkerWithinTheTimeout() throws Exception {
        // Code 17 returns the cached id, which is null until code 10 has fetched one.
        assertNull(call(17, d -> { }).readString());
        String id = call(10, d -> { }).readString();
        assertEquals(id, call(17, d -> { }).readString());

        // An executor that drops tasks leaves the fetch unfinished, yet code 10 still returns,
        // with a null id.
        MeasurementClient idle = new MeasurementClient("app.id", task -> { });
        AppMeasurementProxy stalled = new AppMeasurementProxy(new e4.MeasurementFacade(idle));
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        stalled.transact(10, data, reply, 0);
        reply.readException();
        assertNull(reply.readString());
    }

    @Test
    public void unknownCodeAndLeftoverDataAreRefused() throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // Code 20 is not handled, so transact returns false without an exception.
        assertFalse(proxy.transact(20, data, Parcel.obtain(), 0));
        try {
            call(19, d -> { d.writeTypedObject(bundle("ad_storage", "granted"), 0); d.writeInt(1); });
            throw new AssertionError("leftover data accepted");
        } catch (RuntimeException expected) {
            // The leftover int makes the call fail before the consent is applied.
            assertTrue(client.consent.isEmpty());
        }
    }
}

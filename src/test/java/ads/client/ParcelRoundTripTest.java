/*
 * Checks the parcel forms of the ad data types: each value is written, read back through its
 * CREATOR and compared field by field. Objects are framed by an object header, a size and
 * id-tagged fields. The last tests build parcels by hand, through ParcelWriter or from raw ints.
 * They show that unknown fields are skipped, that a repeated field keeps its last value, and that
 * sizes that are too large, too small or negative end in BadParcelableException.
 */
package ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import ads.internal.AppEventForwarder;
import ads.internal.ViewOptionsParcel;
import ads.internal.MediationOptions;
import app.ads.parcel.AppEventParcel;
import app.ads.parcel.FlagBinderParcel;
import common.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /**
     * Writes with flags 0, rewinds to the start and reads with the creator; the parcel is recycled
     * here, so callers get only the decoded object.
     */
    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        // Equal position and size prove the reader consumed every byte written, neither stopping
        // short nor running past the end.
        assertEquals("reading stops at the end", parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void smallParcelsComeBackThroughTheirCreators() {
        AdSizePair size = (AdSizePair) roundTrip(new AdSizePair(320, 50), AdSizePair.CREATOR);
        VersionInfo version = (VersionInfo) roundTrip(new VersionInfo(22, 5, "lite"), VersionInfo.CREATOR);
        ViewOptionsParcel status = (ViewOptionsParcel) roundTrip(new ViewOptionsParcel("adapter", true, 12, "ready"), ViewOptionsParcel.CREATOR);
        MediationOptions options = (MediationOptions) roundTrip(new MediationOptions("name", 3, 4, true, false), MediationOptions.CREATOR);
        // The expected list follows the actual one: width and height, then the inline StringParcel
        // and VideoLifecycleParcel results ("query", 7), then the version, view-options and
        // mediation-options fields.
        assertEquals(Arrays.asList(320, 50, "query", 7, 22, 5, "lite", "adapter", true, 12, "ready", "name", 3, 4, true, false),
                Arrays.asList(size.width, size.height, ((StringParcel) roundTrip(new StringParcel("query"), StringParcel.CREATOR)).value,
                        ((VideoLifecycleParcel) roundTrip(new VideoLifecycleParcel(7), VideoLifecycleParcel.CREATOR)).flags,
                        version.major, version.minor, version.label, status.key, status.enabled, status.priority, status.value,
                        options.name, options.first, options.second, options.firstFlag, options.secondFlag));
    }

    @Test
    public void errorsNestTheirCauseAndBinder() {
        Binder binder = new Binder();
        AdInfo cause = new AdInfo(2, "network", "net", null, null);
        // The error carries a Binder and a nested cause that has no cause or binder of its own;
        // both the nested object and the binder must survive.
        AdInfo info = (AdInfo) roundTrip(new AdInfo(3, "no fill", "ads", cause, binder), AdInfo.CREATOR);
        // The last entry shows that toLoadError turns the nested cause into the load error's
        // cause, so "network" appears twice.
        assertEquals(Arrays.asList(3, "no fill", "ads", 2, "network", null, binder, "network"),
                Arrays.asList(info.code, info.message, info.domain, info.cause.code, info.cause.message, info.cause.cause, info.binder,
                        info.toLoadError().cause.message));
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        AdapterResponseData response = (AdapterResponseData) roundTrip(
                new AdapterResponseData("unit", 1234L, info, extras, "Response", "Adapter", "req", "extra"), AdapterResponseData.CREATOR);
        // The nested error is read back inside the response, down to its cause's message.
        assertEquals(Arrays.asList("unit", 1234L, "no fill", "network", "v", "Response", "Adapter", "req", "extra"),
                Arrays.asList(response.adUnitId, response.timeMillis, response.adError.message, response.adError.cause.message,
                        response.extras.getString("k"), response.responseClass, response.adapterClass, response.requestId, response.extraInfo));
    }

    @Test
    public void requestParcelKeepsAll24Fields() {
        Bundle bundle = new Bundle();
        bundle.putInt("a", 1);
        Location location = new Location("gps");
        location.setLatitude(1.5);
        ArrayList<String> list = new ArrayList<>(Arrays.asList("x", "y"));
        // The same bundle fills fields 3, 13 and 14, and the same list fills fields 5, 15 and 22.
        // So the checks read "a" as 1 each time and compare the lists by content.
        RequestParcel r = (RequestParcel) roundTrip(new RequestParcel(8, 99L, bundle, 1, list, true, 3, true, "s9",
                new StringParcel("s10"), location, "s12", bundle, bundle, list, "s16", "s17", true, new ExtraParcel(), 2, "T", list, 60000, "s24"),
                RequestParcel.CREATOR);
        // Field 10 is compared by its string, field 11 by latitude only, and field 19 is left out
        // here.
        assertEquals(Arrays.asList(8, 99L, 1, 1, list, true, 3, true, "s9", "s10", 1.5, "s12", 1, 1, list, "s16", "s17", true, 2, "T", list, 60000, "s24"),
                Arrays.asList(r.field1, r.field2, r.field3.getInt("a"), r.field4, r.field5, r.field6, r.field7, r.field8, r.field9, r.field10.value,
                        r.field11.getLatitude(), r.field12, r.field13.getInt("a"), r.field14.getInt("a"), r.field15, r.field16, r.field17, r.field18,
                        r.field20, r.field21, r.field22, r.field23, r.field24));
        // ExtraParcel is checked only for its type, since none of its fields are compared.
        assertTrue(r.field19 instanceof ExtraParcel);
    }

    @Test
    public void binderParcelsKeepListenersAndNulls() {
        AppEventForwarder forwarder = new AppEventForwarder((name, info) -> { });
        Binder secondary = new Binder();
        AppEventParcel event = (AppEventParcel) roundTrip(new AppEventParcel(true, forwarder, secondary), AppEventParcel.CREATOR);
        assertTrue(event.enabled);
        // Within one process the binder read back is the same local object, not a remote
        // reference.
        assertSame("a local listener comes back as itself", forwarder, event.appEventListener);
        assertSame(secondary, event.secondaryBinder);
        // A null listener and a null binder must come back as null rather than as empty objects.
        AppEventParcel empty = (AppEventParcel) roundTrip(new AppEventParcel(false, null, null), AppEventParcel.CREATOR);
        assertNull(empty.appEventListener);
        assertNull(empty.secondaryBinder);
        FlagBinderParcel flag = (FlagBinderParcel) roundTrip(new FlagBinderParcel(true, secondary), FlagBinderParcel.CREATOR);
        assertTrue(flag.enabled);
        assertSame(secondary, flag.binder);
    }

    @Test
    public void unknownFieldsAreSkippedAndTheLastRepeatWins() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Field 1 is written twice, and fields 9 and 8 are ones AdSizePair does not read. The
        // reader must step over those by their sizes, ending with width 11 from the second field 1
        // and height 20 from field 2.
        ParcelWriter.writeInt(parcel, 1, 10);
        ParcelWriter.writeString(parcel, 9, "unknown");
        ParcelWriter.writeLong(parcel, 8, 5L);
        ParcelWriter.writeInt(parcel, 1, 11);
        ParcelWriter.writeInt(parcel, 2, 20);
        ParcelWriter.finishObject(parcel, start);
        parcel.setDataPosition(0);
        AdSizePair size = AdSizePair.CREATOR.createFromParcel(parcel);
        assertArrayEquals(new int[] {11, 20}, new int[] {size.width, size.height});
        parcel.recycle();
    }

    @Test
    public void shortOrOverlongObjectsAreRejected() {
        // The object claims 100 bytes, but the parcel ends after 8.
        Parcel cut = Parcel.obtain();
        // Header ints combine 0xFFFF0000 with the id; the next int, 100, is the size the object
        // claims, while only two ints of field data follow.
        cut.writeInt(0xFFFF0000 | 20293);
        cut.writeInt(100);
        cut.writeInt(1);
        cut.writeInt(2);
        cut.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> AdSizePair.CREATOR.createFromParcel(cut));

        // The object claims 8 bytes, but its one field holds 12: reading overruns the end.
        Parcel overlong = Parcel.obtain();
        overlong.writeInt(0xFFFF0000 | 20293);
        overlong.writeInt(8);
        // A field header with its size, 8, in the upper 16 bits and id 1 in the lower; together
        // with the 8-byte long the field takes 12 bytes against the object's 8.
        overlong.writeInt((8 << 16) | 1);
        overlong.writeLong(1L);
        overlong.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> StringParcel.CREATOR.createFromParcel(overlong));

        // A field whose size is negative would point reading back at its own header.
        Parcel negative = Parcel.obtain();
        negative.writeInt(0xFFFF0000 | 20293);
        negative.writeInt(8);
        // Field 9 with its size in the next int, -8; the object's 8 bytes cover just this header
        // and that size.
        negative.writeInt(0xFFFF0000 | 9);
        negative.writeInt(-8);
        negative.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> AdSizePair.CREATOR.createFromParcel(negative));

        Parcel notAnObject = Parcel.obtain();
        // The parcel starts with a field header instead of an object header, which the creator
        // refuses.
        ParcelWriter.writeInt(notAnObject, 1, 5);
        notAnObject.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> AdSizePair.CREATOR.createFromParcel(notAnObject));
    }
}

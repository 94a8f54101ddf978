/*
 * Checks the client proxies for several binder interfaces against a Recorder standing in for the
 * remote side. Each proxy call writes a token and arguments, and Recorder keeps a copy along with
 * the code and flags, then answers with a reply the test sets beforehand. The test reads the copy
 * in the order the proxy must have written it and checks how the proxy decodes the reply. The last
 * test joins proxies to real stubs, so data goes both ways through transact.
 */
package ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ads.client.AdInfo;
import ads.client.AdManagerCreatorProxy;
import ads.client.AdapterResponseData;
import ads.client.LiteSdkInfoProxy;
import ads.client.LiteSdkInfoStub;
import ads.client.ProviderFactory;
import ads.client.ResponseInfoProxy;
import ads.client.VersionInfo;
import internal.AdapterCreator;
import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class ProxyMarshallingTest {

    /** Stands for the remote side: keeps a copy of each call (code, flags, data past the token) and answers with reply. */
    static final class Recorder extends Binder {
        final String descriptor;
        int code;
        int flags;
        Parcel data;
        /**
         * Set before each call; it writes the return value after the no-exception marker.
         */
        java.util.function.Consumer<Parcel> reply = p -> { };

        Recorder(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            this.flags = flags;
            // A copy is kept because data and reply belong to the caller, who may reuse or recycle
            // them once transact returns.
            this.data = Parcel.obtain();
            this.data.appendFrom(data, 0, data.dataSize());
            this.data.setDataPosition(0);
            // Checks and consumes the token, so the kept copy starts at the first argument.
            this.data.enforceInterface(descriptor);
            // The proxy reads the exception header first, so it must come before the test's reply.
            reply.writeNoException();
            this.reply.accept(reply);
            return true;
        }
    }

    private static final String CLIENT = "com.google.android.gms.ads.internal.client.";

    @Test
    public void responseInfoProxyReadsEachReply() {
        Recorder remote = new Recorder(CLIENT + "IResponseInfo");
        ResponseInfoProxy proxy = new ResponseInfoProxy(remote);
        // One string reply serves both getters; the checks tell them apart by their codes, 1 and
        // 2.
        remote.reply = p -> p.writeString("text");
        assertEquals(Arrays.asList("text", 1), Arrays.asList(proxy.getResponseId(), remote.code));
        assertEquals(Arrays.asList("text", 2), Arrays.asList(proxy.getMediationAdapterClassName(), remote.code));
        AdapterResponseData response = new AdapterResponseData("unit", 5L, null, null, "R", "A", "q", "e");
        // Code 3 reads a typed list; codes 4 and 5 read a single Parcelable written by
        // ParcelHelper, and code 5 decodes it as a Bundle.
        remote.reply = p -> p.writeTypedList(Collections.singletonList(response));
        assertEquals(Arrays.asList("unit", 3), Arrays.asList(((AdapterResponseData) proxy.getAdapterResponses().get(0)).adUnitId, remote.code));
        remote.reply = p -> ParcelHelper.writeParcelable(p, response);
        assertEquals(Arrays.asList("R", 4), Arrays.asList(proxy.getLoadedAdapterResponse().responseClass, remote.code));
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        remote.reply = p -> ParcelHelper.writeParcelable(p, extras);
        assertEquals(Arrays.asList("v", 5), Arrays.asList(proxy.getResponseExtras().getString("k"), remote.code));
    }

    @Test
    public void callsWriteTheirArgumentsInOrder() {
        ObjectWrapper wrapped = new ObjectWrapper("context");
        Binder creator = new Binder();
        Binder manager = new Binder();
        Recorder remote = new Recorder(CLIENT + "IAdManagerCreator");
        remote.reply = p -> p.writeStrongBinder(manager);
        assertSame(manager, new AdManagerCreatorProxy(remote).newAdManager(wrapped, new ProviderFactory(), "unit", () -> creator, 4));
        Parcel d = remote.data;
        // Code 2, then the wrapped context as a binder, then a 1 ahead of the ProviderFactory.
        assertEquals(Arrays.asList(2, wrapped, 1), Arrays.asList(remote.code, d.readStrongBinder(), d.readInt()));
        // The 8 bytes after the 1 are passed over; the test checks only what follows them.
        d.setDataPosition(d.dataPosition() + 8);
        // Then come the unit id, the creator's binder, a fixed int and the caller's 4.
        assertEquals(Arrays.asList("unit", creator, 222508000, 4), Arrays.asList(d.readString(), d.readStrongBinder(), d.readInt(), d.readInt()));

        Recorder measurement = new Recorder("com.google.android.gms.ads.measurement.IMeasurementManager");
        Binder callback = new Binder();
        new MeasurementManagerProxy(measurement).startMeasurement(wrapped, () -> callback);
        // startMeasurement goes one-way and writes the wrapped object, then the callback's binder.
        assertEquals(Arrays.asList(2, IBinder.FLAG_ONEWAY, wrapped, callback),
                Arrays.asList(measurement.code, measurement.flags, measurement.data.readStrongBinder(), measurement.data.readStrongBinder()));

        Recorder template = new Recorder("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
        NativeCustomTemplateAdProxy ad = new NativeCustomTemplateAdProxy(template);
        template.reply = p -> p.writeString("tmpl");
        assertEquals("tmpl", ad.getCustomTemplateId());
        assertEquals(4, template.code);
        template.reply = p -> p.writeInt(1);
        // An int reply of 1 is read as true.
        assertTrue(ad.recordImpression(wrapped));
        assertEquals(10, template.code);
        assertSame(wrapped, template.data.readStrongBinder());
        template.reply = p -> p.writeStrongBinder(wrapped);
        // The binder reply is turned back into the wrapper holding "context".
        assertEquals("context", ObjectWrapper.unwrap(ad.getMediaView()));
        assertEquals(9, template.code);

        Recorder delegates = new Recorder("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        delegates.reply = p -> p.writeStrongBinder(manager);
        ObjectWrapper second = new ObjectWrapper(1);
        assertSame(manager, new NativeAdViewDelegateCreatorProxy(delegates).createNativeAdViewDelegate(wrapped, second, null));
        d = delegates.data;
        // A null third argument is written as a null binder, followed by the same fixed int.
        assertEquals(Arrays.asList(1, wrapped, second, null, 222508000),
                Arrays.asList(delegates.code, d.readStrongBinder(), d.readStrongBinder(), d.readStrongBinder(), d.readInt()));
    }

    @Test
    public void offlineAndRewardedCallsUseTheirCodes() {
        ObjectWrapper wrapped = new ObjectWrapper("context");
        Recorder utils = new Recorder("com.google.android.gms.ads.internal.offline.IOfflineUtils");
        Recorder creator = new Recorder("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
        creator.reply = p -> p.writeStrongBinder(utils);
        // createOfflineUtils wraps the returned binder in an OfflineUtilsProxy, whose calls then
        // reach utils.
        IOfflineUtils offline = new OfflineUtilsCreatorProxy(creator).createOfflineUtils(wrapped, null);
        Parcel d = creator.data;
        assertEquals(Arrays.asList(1, wrapped, null, 222508000), Arrays.asList(creator.code, d.readStrongBinder(), d.readStrongBinder(), d.readInt()));
        assertTrue(offline instanceof OfflineUtilsProxy);
        offline.handleIntent(new Intent("open"));
        // A 1 comes before the Intent written in the data.
        assertEquals(Arrays.asList(1, 1, "open"), Arrays.asList(utils.code, utils.data.readInt(), Intent.CREATOR.createFromParcel(utils.data).getAction()));
        offline.loadOfflineUrl(wrapped, "a", "b");
        d = utils.data;
        assertEquals(Arrays.asList(2, wrapped, "a", "b"), Arrays.asList(utils.code, d.readStrongBinder(), d.readString(), d.readString()));
        offline.initialize();
        assertEquals(3, utils.code);

        Recorder rewarded = new Recorder("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
        RewardedAdProxy ad = new RewardedAdProxy(rewarded);
        Binder callback = new Binder();
        ad.setCallback(() -> callback);
        assertEquals(2, rewarded.code);
        assertSame(callback, rewarded.data.readStrongBinder());
        ad.loadAd(null, () -> callback);
        // The null request is written as 0 with no object after it, before the callback's binder.
        assertEquals(Arrays.asList(1, 0, callback), Arrays.asList(rewarded.code, rewarded.data.readInt(), rewarded.data.readStrongBinder()));
        ad.setOnPaidEventListener(wrapped);
        assertEquals(5, rewarded.code);
        ad.onAdClosed();
        assertEquals(15, rewarded.code);
        // onAdClosed takes no arguments; its data holds a single int, 1, after the token.
        assertEquals(1, rewarded.data.readInt());
    }

    @Test
    public void proxyAndStubOfOneInterfaceTalk() throws Exception {
        List<ViewOptionsParcel> received = new ArrayList<>();
        InitializationCallbackStub stub = new InitializationCallbackStub() {
            @Override public void onInitializationStatuses(List<ViewOptionsParcel> statuses) { received.addAll(statuses); }
        };
        // The proxy writes the list into a parcel and the stub reads it back, so the status value
        // must survive both sides.
        new InitializationCallbackProxy(stub).onInitializationStatuses(Arrays.asList(new ViewOptionsParcel("a", false, 2, "missing")));
        assertEquals("missing", received.get(0).value);

        Binder creatorBinder = new Binder();
        LiteSdkInfoStub info = new LiteSdkInfoStub() {
            @Override public VersionInfo getLiteSdkVersion() { return new VersionInfo(22, 1, "lite"); }
            @Override public AdapterCreator getAdapterCreator() { return () -> creatorBinder; }
        };
        LiteSdkInfoProxy proxy = new LiteSdkInfoProxy(info);
        VersionInfo version = proxy.getLiteSdkVersion();
        assertEquals(Arrays.asList(22, 1), Arrays.asList(version.major, version.minor));
        assertEquals("lite", version.label);
        // The creator comes back as an interface whose binder is the one the stub returned.
        assertSame(creatorBinder, proxy.getAdapterCreator().asBinder());

        List<String> failures = new ArrayList<>();
        new ads.client.AdListenerProxy(new ads.client.AdListenerHolder(new sdk.AdEventListener() {
            @Override public void onAdFailedToLoad(w2.LoadAdError error) { failures.add(error.domain); }
        })).onAdFailedToLoad(new AdInfo(2, "m", "net", null, null));
        assertEquals(Collections.singletonList("net"), failures);
    }
}

/*
 * Unpacks incoming binder transactions for the ads measurement proxy and routes each code to the
 * measurement client held by the facade. Each case reads its arguments, calls enforceNoDataAvail,
 * then either answers at once from a client getter or hands a task to the client's submit. Getter
 * cases write their own reply and return true. Task cases break, so the shared tail writes an
 * empty success reply. Unknown codes return false and leave the reply untouched.
 */
package ads.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import wrapper.IObjectWrapper;
import ads.internal.AppMeasurementProxy;
import wrapper.ObjectWrapper;
import ads.internal.IAppMeasurementProxy;

/**
 * Service-side dispatcher. Every case reads its arguments in a fixed order and forwards them to
 * the measurement object reached through ((AppMeasurementProxy) this).facade. This cast fails
 * unless the instance is an AppMeasurementProxy.
 */
public abstract class AppMeasurementProxyStub extends BinderStub implements IAppMeasurementProxy {
    public AppMeasurementProxyStub() {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Parcel reads are positional, so each case must read in exactly the order the caller
        // wrote. Swapping two readString calls would swap their values.
        switch (code) {
            default:
                return false;
            case 19: {
                // Codes 19 and 7 build the same ConditionalPropertyOrConsentTask and differ only in the
                // last argument, 1 versus 0.
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                a4.MeasurementClient measurement = ((AppMeasurementProxy) this).facade.client;
                // A missing measurement object throws here, before any task is handed to submit.
                Objects.requireNonNull(measurement);
                // Only the hand-off to submit happens before replying, so the reply carries no result.
                measurement.submit(new a4.ConditionalPropertyOrConsentTask(measurement, bundle, 1));
                break;
            }
            case 18: {
                // This reads the client field directly with no requireNonNull guard, so a null
                // facade or client surfaces as a NullPointerException. Codes 17, 16, 12, 11, 9, 6,
                // 5, 2 and 1 reach the client the same way.
                String value = ((AppMeasurementProxy) this).facade.client.appId;
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 17: {
                String value = ((AppMeasurementProxy) this).facade.client.getCachedAppInstanceId();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 16: {
                String value = ((AppMeasurementProxy) this).facade.client.getCurrentScreenClass();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 15: {
                // Here the binder is read first and the two strings after it, the reverse of case
                // 4's order.
                IObjectWrapper wrapper = IObjectWrapper.Stub.fromBinder(data.readStrongBinder());
                String first = data.readString();
                String second = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                e4.MeasurementFacade proxy = ((AppMeasurementProxy) this).facade;
                Activity activity;
                // A null wrapper gives a null activity, which SetCurrentScreenTask receives as is.
                // A non-null wrapper must unwrap to an Activity, or the cast throws
                // ClassCastException.
                if (wrapper != null) {
                    activity = (Activity) ObjectWrapper.unwrap(wrapper);
                } else {
                    activity = null;
                }
                a4.MeasurementClient measurement = proxy.client;
                Objects.requireNonNull(measurement);
                measurement.submit(new a4.SetCurrentScreenTask(measurement, activity, first, second));
                break;
            }
            // Codes 14 and 13 mirror each other: each takes one string and passes a trailing 0.
            // One ends ad exposure and the other begins it.
            case 14: {
                String value = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                a4.MeasurementClient measurement = ((AppMeasurementProxy) this).facade.client;
                Objects.requireNonNull(measurement);
                measurement.submit(new a4.EndAdExposureTask(measurement, value, 0));
                break;
            }
            case 13: {
                String value = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                a4.MeasurementClient measurement = ((AppMeasurementProxy) this).facade.client;
                Objects.requireNonNull(measurement);
                measurement.submit(new a4.BeginAdExposureTask(measurement, value, 0));
                break;
            }
            case 12: {
                // This is answered synchronously, with the long from generateEventId written
                // straight into the reply.
                long value = ((AppMeasurementProxy) this).facade.client.generateEventId();
                reply.writeNoException();
                reply.writeLong(value);
                return true;
            }
            case 11: {
                String value = ((AppMeasurementProxy) this).facade.client.getCurrentScreenName();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 10: {
                a4.MeasurementClient measurement = ((AppMeasurementProxy) this).facade.client;
                Objects.requireNonNull(measurement);
                a4.StringResult result = new a4.StringResult();
                measurement.submit(new a4.GetAppInstanceIdTask(measurement, result));
                // A task that fills result is handed to submit, then the string is read back through
                // await(50L) before replying.
                String value = result.await(50L);
                // The reply carries whatever await returned, with no separate field marking a
                // timeout.
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 9: {
                String first = data.readString();
                String second = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                List list = ((AppMeasurementProxy) this).facade.client.getConditionalUserProperties(first, second);
                reply.writeNoException();
                // writeList and writeMap (case 5) pass each element through Parcel's generic value
                // writer. An element type Parcel cannot write makes the call throw before the
                // reply is complete.
                reply.writeList(list);
                return true;
            }
            case 8: {
                String first = data.readString();
                String second = data.readString();
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                a4.MeasurementClient measurement = ((AppMeasurementProxy) this).facade.client;
                Objects.requireNonNull(measurement);
                measurement.submit(new a4.ClearConditionalPropertyTask(measurement, first, second, bundle));
                break;
            }
            case 7: {
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                a4.MeasurementClient measurement = ((AppMeasurementProxy) this).facade.client;
                Objects.requireNonNull(measurement);
                measurement.submit(new a4.ConditionalPropertyOrConsentTask(measurement, bundle, 0));
                break;
            }
            case 6: {
                String value = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                int count = ((AppMeasurementProxy) this).facade.client.getMaxUserProperties(value);
                reply.writeNoException();
                reply.writeInt(count);
                return true;
            }
            case 5: {
                String first = data.readString();
                String second = data.readString();
                // The boolean travels as an int, and any nonzero value reads as true.
                boolean flag = data.readInt() != 0;
                ParcelHelper.enforceNoDataAvail(data);
                Map map = ((AppMeasurementProxy) this).facade.client.getUserProperties(first, second, flag);
                reply.writeNoException();
                reply.writeMap(map);
                return true;
            }
            case 4: {
                String first = data.readString();
                String second = data.readString();
                // Here the two strings come before the binder.
                IObjectWrapper wrapper = IObjectWrapper.Stub.fromBinder(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                e4.MeasurementFacade proxy = ((AppMeasurementProxy) this).facade;
                Object value;
                // Unlike case 15 there is no cast, so an unwrapped object of any type reaches
                // SetUserPropertyTask.
                if (wrapper != null) {
                    value = ObjectWrapper.unwrap(wrapper);
                } else {
                    value = null;
                }
                a4.MeasurementClient measurement = proxy.client;
                Objects.requireNonNull(measurement);
                measurement.submit(new a4.SetUserPropertyTask(measurement, first, second, value));
                break;
            }
            case 3: {
                String first = data.readString();
                String second = data.readString();
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                ((AppMeasurementProxy) this).facade.logEvent(first, second, bundle);
                break;
            }
            // Codes 2 and 1 both call setDefaultEventParameters. Code 2 passes true and writes the
            // returned Bundle back; code 1 passes false and discards any result.
            case 2: {
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                Bundle result = ((AppMeasurementProxy) this).facade.client.setDefaultEventParameters(bundle, true);
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, result);
                return true;
            }
            case 1: {
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                ((AppMeasurementProxy) this).facade.client.setDefaultEventParameters(bundle, false);
                break;
            }
        }
        // Shared tail for every case that breaks. Each of them still owes the caller an
        // exception-free reply header, even with no payload.
        reply.writeNoException();
        return true;
    }
}

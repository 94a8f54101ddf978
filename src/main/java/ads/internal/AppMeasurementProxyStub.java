package ads.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import wrapper.IObjectWrapper;
import ads.internal.c2_2;
import wrapper.ObjectWrapper;
import ads.internal.r5_2;

/**
 * Service-side dispatcher. Every case reads its arguments in a fixed order and forwards them to
 * the measurement object reached through ((c2_2) this).a. This cast fails unless the instance is a
 * c2_2.
 */
public abstract class AppMeasurementProxyStub extends BinderStub implements r5_2 {
    public AppMeasurementProxyStub() {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            default:
                return false;
            case 19: {
                // Codes 19 and 7 build the same b1_2 task and differ only in the last argument, 1
                // versus 0.
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                a4.w1_2 measurement = ((c2_2) this).a.a;
                // A missing measurement object throws here, before any task is handed to b.
                Objects.requireNonNull(measurement);
                // Only the hand-off to b happens before replying, so the reply carries no result.
                measurement.b(new a4.b1_2(measurement, bundle, 1));
                break;
            }
            case 18: {
                String value = ((c2_2) this).a.a.f;
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 17: {
                String value = ((c2_2) this).a.a.g();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 16: {
                String value = ((c2_2) this).a.a.h();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 15: {
                // The binder is read before the two strings and must keep that order. A null
                // wrapper passes a null activity on.
                IObjectWrapper wrapper = IObjectWrapper.Stub.fromBinder(data.readStrongBinder());
                String first = data.readString();
                String second = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                e4.a_2 proxy = ((c2_2) this).a;
                Activity activity;
                if (wrapper != null) {
                    activity = (Activity) ObjectWrapper.unwrap(wrapper);
                } else {
                    activity = null;
                }
                a4.w1_2 measurement = proxy.a;
                Objects.requireNonNull(measurement);
                measurement.b(new a4.e1_2(measurement, activity, first, second));
                break;
            }
            case 14: {
                String value = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                a4.w1_2 measurement = ((c2_2) this).a.a;
                Objects.requireNonNull(measurement);
                // Codes 14 and 13 read one string each and hand it to different task types.
                measurement.b(new a4.h1_2(measurement, value, 0));
                break;
            }
            case 13: {
                String value = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                a4.w1_2 measurement = ((c2_2) this).a.a;
                Objects.requireNonNull(measurement);
                measurement.b(new a4.g1_2(measurement, value, 0));
                break;
            }
            case 12: {
                long value = ((c2_2) this).a.a.d();
                reply.writeNoException();
                reply.writeLong(value);
                return true;
            }
            case 11: {
                String value = ((c2_2) this).a.a.i();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 10: {
                a4.w1_2 measurement = ((c2_2) this).a.a;
                Objects.requireNonNull(measurement);
                a4.m0_2 result = new a4.m0_2();
                measurement.b(new a4.s1_2(measurement, result));
                // A task that fills result is handed to b, then the string is read back through
                // y0(50L) before replying.
                String value = result.y0(50L);
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 9: {
                String first = data.readString();
                String second = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                List list = ((c2_2) this).a.a.j(first, second);
                reply.writeNoException();
                reply.writeList(list);
                return true;
            }
            case 8: {
                String first = data.readString();
                String second = data.readString();
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                a4.w1_2 measurement = ((c2_2) this).a.a;
                Objects.requireNonNull(measurement);
                measurement.b(new a4.c1_2(measurement, first, second, bundle));
                break;
            }
            case 7: {
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                a4.w1_2 measurement = ((c2_2) this).a.a;
                Objects.requireNonNull(measurement);
                measurement.b(new a4.b1_2(measurement, bundle, 0));
                break;
            }
            case 6: {
                String value = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                int count = ((c2_2) this).a.a.c(value);
                reply.writeNoException();
                reply.writeInt(count);
                return true;
            }
            case 5: {
                String first = data.readString();
                String second = data.readString();
                // The boolean arrives as an int, and any non-zero value counts as true.
                boolean flag = data.readInt() != 0;
                ParcelHelper.enforceNoDataAvail(data);
                Map map = ((c2_2) this).a.a.k(first, second, flag);
                reply.writeNoException();
                reply.writeMap(map);
                return true;
            }
            case 4: {
                String first = data.readString();
                String second = data.readString();
                // Here the binder comes after the two strings, unlike code 15. A null wrapper
                // forwards a null value.
                IObjectWrapper wrapper = IObjectWrapper.Stub.fromBinder(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                e4.a_2 proxy = ((c2_2) this).a;
                Object value;
                if (wrapper != null) {
                    value = ObjectWrapper.unwrap(wrapper);
                } else {
                    value = null;
                }
                a4.w1_2 measurement = proxy.a;
                Objects.requireNonNull(measurement);
                measurement.b(new a4.k1_2(measurement, first, second, value));
                break;
            }
            case 3: {
                String first = data.readString();
                String second = data.readString();
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                ((c2_2) this).a.a(first, second, bundle);
                break;
            }
            case 2: {
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                // Code 2 passes true and sends the returned Bundle back. Code 1 passes false and
                // replies without a result.
                Bundle result = ((c2_2) this).a.a.e(bundle, true);
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, result);
                return true;
            }
            case 1: {
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                ((c2_2) this).a.a.e(bundle, false);
                break;
            }
        }
        reply.writeNoException();
        return true;
    }
}

package ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.internal.c0_2;
import ads.internal.h1_2;
import ads.internal.k0_2;
import ads.internal.n3_2;
import ads.internal.o3_2;

/**
 * Wraps a remote native ad. Each remote read has its own try, so a RemoteException loses only that
 * part and the rest still load.
 */
public final class NativeAdAssets extends h3.c_2 {
    public final h1_2 nativeAd;
    public final ArrayList images = new ArrayList();
    public final ArrayList icons = new ArrayList();
    public final o3_2 primaryImage;

    public NativeAdAssets(h1_2 nativeAd) {
        this.nativeAd = nativeAd;

        o3_2 image;
        try {
            // Makes the RemoteException handler legal for the calls below.
            if (false) {
                throw (RemoteException) null;
            }
            // A null list leaves images empty. Items that are not IBinder, or that G turns into
            // null, are skipped.
            List imageList = nativeAd.B();
            if (imageList != null) {

                for (Object item : imageList) {
                    k0_2 imageBinder;
                    if (item instanceof IBinder) {
                        imageBinder = c0_2.G((IBinder) item);
                    } else {
                        imageBinder = null;
                    }

                    if (imageBinder != null) {
                        this.images.add(new o3_2(imageBinder));
                    }
                }
            }
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
        }

        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Same rules as the image list: a null list leaves icons empty and items that are not
            // IBinder are dropped.
            List iconList = this.nativeAd.r();
            if (iconList != null) {

                for (Object item : iconList) {
                    b3.a1_2 iconBinder;
                    if (item instanceof IBinder) {
                        iconBinder = b3.z0_2.G((IBinder) item);
                    } else {
                        iconBinder = null;
                    }

                    if (iconBinder != null) {
                        this.icons.add(new b3.b1_2(iconBinder));
                    }
                }
            }
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
        }

        // primaryImage ends up null when j() returns null or the call throws.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            k0_2 imageBinder = this.nativeAd.j();
            if (imageBinder != null) {
                image = new o3_2(imageBinder);
            } else {
                image = null;
            }
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
            image = null;
        }

        this.primaryImage = image;

        try {
            if (false) {
                throw (RemoteException) null;
            }
            // h() is called twice, each time as a remote call. The value that gets wrapped is the
            // second answer.
            if (this.nativeAd.h() != null) {
                new n3_2(this.nativeAd.h());
            }
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
        }
    }
}

/*
 * Builds a local snapshot of a remote native ad during construction. It pulls images, icons, main
 * image and media content through the INativeAd binder and wraps each answer in a local object.
 * Each remote read has its own try block, so a RemoteException in one is logged and the later
 * reads still run.
 */
package ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.internal.NativeAdImageBinder;
import ads.internal.INativeAd;
import ads.internal.INativeAdImage;
import ads.internal.NativeAdMediaContent;
import ads.internal.NativeAdImage;

public final class NativeAdAssets extends h3.NativeAd {
    public final INativeAd nativeAd;
    /**
     * This is filled only in the constructor and keeps NativeAdImage wrappers in the order
     * getImages returned them.
     */
    public final ArrayList images = new ArrayList();
    /**
     * Icons follow the same rules as images, applied to getIcons and wrapped as b3.NativeAdIcon.
     */
    public final ArrayList icons = new ArrayList();
    public final NativeAdImage primaryImage;

    public NativeAdAssets(INativeAd nativeAd) {
        this.nativeAd = nativeAd;

        // This local lets the final primaryImage field be assigned exactly once, after both the
        // normal and the exception path.
        NativeAdImage image;
        try {
            // A null list leaves images empty. Items that are not IBinder, or that asInterface turns into
            // null, are skipped.
            List imageList = nativeAd.getImages();
            if (imageList != null) {

                for (Object item : imageList) {
                    INativeAdImage imageBinder;
                    if (item instanceof IBinder) {
                        imageBinder = NativeAdImageBinder.asInterface((IBinder) item);
                    } else {
                        imageBinder = null;
                    }

                    if (imageBinder != null) {
                        // The catch sits outside the loop, so when iterating throws a
                        // RemoteException, images added before it stay in the list.
                        this.images.add(new NativeAdImage(imageBinder));
                    }
                }
            }
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
        }

        try {
            List iconList = this.nativeAd.getIcons();
            if (iconList != null) {

                for (Object item : iconList) {
                    b3.INativeAdIcon iconBinder;
                    if (item instanceof IBinder) {
                        iconBinder = b3.NativeAdIconBinder.asInterface((IBinder) item);
                    } else {
                        iconBinder = null;
                    }

                    if (iconBinder != null) {
                        // If iterating icons throws a RemoteException, icons added before it stay
                        // in the list.
                        this.icons.add(new b3.NativeAdIcon(iconBinder));
                    }
                }
            }
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
        }

        // primaryImage ends up null when getMainImage() returns null or the call throws.
        try {
            INativeAdImage imageBinder = this.nativeAd.getMainImage();
            if (imageBinder != null) {
                image = new NativeAdImage(imageBinder);
            } else {
                image = null;
            }
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
            image = null;
        }

        this.primaryImage = image;

        try {
            // getMediaContent() is called twice, each time as a remote call. The value that gets
            // wrapped is the second answer.
            if (this.nativeAd.getMediaContent() != null) {
                new NativeAdMediaContent(this.nativeAd.getMediaContent());
            }
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
        }
    }
}

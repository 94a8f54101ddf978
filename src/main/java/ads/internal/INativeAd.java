package ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Binder interface of a loaded native ad. */
public interface INativeAd extends IInterface {
    /** The images, as binders of INativeAdImage. */
    List getImages() throws RemoteException;

    /** The icons, as binders of b3.INativeAdIcon. */
    List getIcons() throws RemoteException;

    /** The main image. */
    INativeAdImage getMainImage() throws RemoteException;

    /** The media content, or null. */
    Object getMediaContent() throws RemoteException;

    /** Destroys the ad. */
    void destroy() throws RemoteException;
}

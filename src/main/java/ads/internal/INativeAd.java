package ads.internal;

import android.os.IInterface;

import java.util.List;

/** Binder interface of a loaded native ad. */
public interface INativeAd extends IInterface {
    /** The images, as binders of INativeAdImage. */
    List getImages();

    /** The icons, as binders of b3.INativeAdIcon. */
    List getIcons();

    /** The main image. */
    INativeAdImage getMainImage();

    /** The media content, or null. */
    Object getMediaContent();

    /** Destroys the ad. */
    void destroy();
}

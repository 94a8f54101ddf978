/*
 * FrameLayout subclass whose two setters accept media content and an image scale type but have
 * empty bodies, so calling them changes nothing.
 */
package app.ads.parcel;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import core.BaseRuntimeException;

@Deprecated
public final class MediaFrameView extends FrameLayout {
    public MediaFrameView(Context context) {
        super(context);
    }

    public void setMediaContent(BaseRuntimeException mediaContent) {
    }

    public void setImageScaleType(ImageView.ScaleType imageScaleType) {
    }
}

package ads.internal;

import android.os.IInterface;

/** Told the result of a bundle upload; it declares no calls. */
public interface UploadCallback extends IInterface {
}

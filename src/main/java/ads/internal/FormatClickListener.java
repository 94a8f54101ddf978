package ads.internal;

import android.os.IInterface;

/** Told of clicks on a custom native ad format; it declares no calls. */
public interface FormatClickListener extends IInterface {
}

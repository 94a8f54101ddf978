package ads.internal;

import android.os.IInterface;

/** Told when a custom native ad format has loaded; it declares no calls. */
public interface FormatLoadedListener extends IInterface {
}

/*
 * Collects a native ad loader's options and listeners, including per-format loaded and click
 * listeners keyed by format name. build then returns the AdLoaderInterface, whose loads report to
 * the listener given to setLoaderListener.
 */
package ads.client;

import android.os.IInterface;

import ads.internal.AdOptions;
import ads.internal.FormatClickListener;
import ads.internal.FormatLoadedListener;
import ads.internal.UnifiedAdListener;

/** Binder interface that collects a native ad loader's listeners and options, then builds it. */
public interface AdLoaderBuilder extends IInterface {
    AdLoaderInterface build();

    void setAdOptions(AdOptions options);

    void setLoaderListener(AdListenerBinder listener);

    void addFormatListener(String format, FormatLoadedListener loadedListener, FormatClickListener clickListener);

    void setUnifiedAdListener(UnifiedAdListener listener);
}

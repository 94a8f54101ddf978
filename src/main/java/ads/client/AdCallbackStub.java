/*
 * Builder that keeps only the loader listener; ad options, per-format listeners and the unified-ad
 * listener are accepted and not stored. Each build() call passes this same builder to a new
 * LightweightAdLoader.
 */
package ads.client;

import ads.internal.AdOptions;
import ads.internal.FormatClickListener;
import ads.internal.FormatLoadedListener;
import ads.internal.UnifiedAdListener;

public final class AdCallbackStub extends AdLoaderBuilderBase {
   /**
    * Last listener passed to setLoaderListener; null until that is called.
    */
   public AdListenerBinder callback;

   @Override
   public final AdLoaderInterface build() {
      return new LightweightAdLoader(this);
   }

   @Override
   public final void setAdOptions(AdOptions options) {
   }

   @Override
   public final void setLoaderListener(AdListenerBinder listener) {
      this.callback = listener;
   }

   @Override
   public final void addFormatListener(String format, FormatLoadedListener loadedListener, FormatClickListener clickListener) {
   }

   @Override
   public final void setUnifiedAdListener(UnifiedAdListener listener) {
   }
}

/*
 * Ad manager whose only stored state is the ad listener: its getters return null, and the other
 * setters and lifecycle calls keep nothing. Each loadAd call logs an error, posts a
 * ListenerRunnable built from this object and the value 1 to UiThread.handler, and returns false.
 */
package ads.client;

import ads.internal.AdsLogger;
import ads.internal.UiThread;
import wrapper.IObjectWrapper;

public final class LightweightAdLoaderStub extends AdManagerStub {
   /**
    * Written only by setAdListener; null before that call.
    */
   public AdListenerBinder callback;

   @Override
   public final void setClientInterface(ClientInterface client) {
   }

   @Override
   public final void destroy() {
   }

   @Override
   public final ResponseInfoInterface getResponseInfo() {
      return (ResponseInfoInterface)null;
   }

   @Override
   public final String getAdUnitId() {
      return null;
   }

   @Override
   public final void setAppEventListener(AppEventListenerInterface listener) {
   }

   @Override
   public final void setAdListener(AdListenerBinder listener) {
      this.callback = listener;
   }

   @Override
   public final void setImmersiveMode(boolean flag) {
   }

   @Override
   public final void setProviderFactory(ProviderFactory providerFactory) {
   }

   @Override
   public final VideoControllerInterface getVideoController() {
      return (VideoControllerInterface)null;
   }

   @Override
   public final void setWrappedView(IObjectWrapper wrapped) {
   }

   /**
    * Uses neither argument and posts nothing, so loadCallback is not invoked from here.
    */
   @Override
   public final void loadAdWithCallback(RequestParcel request, LoadCallback loadCallback) {
   }

   @Override
   public final void pause() {
   }

   @Override
   public final void resume() {
   }

   @Override
   public final void setVideoOptions(VideoOptionsData options) {
   }

   @Override
   public final void setClickCallback(ClickCallback clickCallback) {
   }

   @Override
   public final void setContentCallback(ContentCallback contentCallback) {
   }

   @Override
   public final IObjectWrapper getWrappedObject() {
      return (IObjectWrapper)null;
   }

   @Override
   public final void setManualImpressions(boolean flag) {
   }

   @Override
   public final ProviderFactory getProviderFactory() {
      return (ProviderFactory)null;
   }

   // Loading is not supported in this build; the request always fails.
   @Override
   public final boolean loadAd(RequestParcel request) {
      AdsLogger.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
      // The runnable is posted rather than run inline, so it executes after loadAd has already
      // returned false to its caller.
      UiThread.handler.post(new ListenerRunnable(this, 1));
      return false;
   }
}

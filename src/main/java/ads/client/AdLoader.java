/*
 * Binder interface of an ad manager for one ad unit. Setters attach the listeners, callbacks, view
 * and options the manager uses. loadAd or loadAdWithCallback start a load, and pause, resume and
 * destroy control the manager, while getters return the unit id, response info, video controller,
 * provider factory and wrapped object.
 */
package ads.client;

import android.os.IInterface;

import wrapper.IObjectWrapper;

/**
 * Binder interface of an ad manager: it loads and shows one ad unit's ads.
 */
public interface AdLoader extends IInterface {
    void setClientInterface(ClientInterface client);

    void destroy();

    ResponseInfoInterface getResponseInfo();

    String getAdUnitId();

    void setAppEventListener(AppEventListenerInterface listener);

    void setAdListener(AdListenerBinder listener);

    void setImmersiveMode(boolean flag);

    void setProviderFactory(ProviderFactory providerFactory);

    VideoControllerInterface getVideoController();

    void setWrappedView(IObjectWrapper wrapped);

    /**
     * Unlike loadAd, takes a LoadCallback of its own along with the request.
     */
    void loadAdWithCallback(RequestParcel request, LoadCallback loadCallback);

    void pause();

    void resume();

    void setVideoOptions(VideoOptionsData options);

    void setClickCallback(ClickCallback clickCallback);

    void setContentCallback(ContentCallback contentCallback);

    IObjectWrapper getWrappedObject();

    void setManualImpressions(boolean flag);

    ProviderFactory getProviderFactory();

    /** Returns whether the load was started; its outcome goes to the ad listener. */
    boolean loadAd(RequestParcel request);
}

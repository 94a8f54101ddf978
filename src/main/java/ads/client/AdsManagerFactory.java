/*
 * Every method takes the caller's context wrapped as an IObjectWrapper. The creation methods add
 * an ad unit id, a ProviderFactory or an AdapterCreator as each one needs, and each result is
 * itself a binder-style interface.
 */
package ads.client;

import android.os.IInterface;

import internal.AdapterCreator;
import ads.internal.IOfflineUtils;
import ads.internal.IRewardedAdLoader;
import internal.NativeAdViewDelegate;
import ads.client.SyncService;
import wrapper.IObjectWrapper;

/**
 * Represents an interface by which the client can create ad loaders.
 */
public interface AdsManagerFactory extends IInterface {
    NativeAdViewDelegate createNativeAdViewDelegate(IObjectWrapper context, IObjectWrapper port);
    MobileAdsVersion getMobileAdsVersion(IObjectWrapper context);
    IRewardedAdLoader createInterstitialAdManager(IObjectWrapper context, String adUnitId, AdapterCreator adapterCreator);
    AdLoaderBuilder createAdLoaderBuilder(IObjectWrapper context, String adUnitId, AdapterCreator adapterCreator);
    AdLoader createAdManager(IObjectWrapper context, ProviderFactory factory, String adUnitId);
    AdLoader createBannerAdManager(IObjectWrapper context, ProviderFactory factory, String adUnitId, AdapterCreator adapterCreator);
    AdLoader createRewardedAdManager(IObjectWrapper context, ProviderFactory factory, String adUnitId, AdapterCreator adapterCreator);
    IOfflineUtils getOfflineUtilsInstance(IObjectWrapper context);
    SyncService createNativeAdLoaderBuilder(IObjectWrapper context, AdapterCreator adapterCreator);
}

package ads.internal;

import android.os.IInterface;

import ads.client.AdInfo;

/** Binder interface told how a mediated ad load went. */
public interface IMediationAdListener extends IInterface {
    void onAdFailedWithError(AdInfo error);

    void onAdFailedWithMessage(int code, String message);

    void onAdFailedWithCode(int code);
}

/*
 * Ties a request to its builder's options. The constructor takes the same AdRequestOptions object,
 * so changes made to the builder's options after building also show in config.
 */
package ads;

import ads.client.AdRequestOptions;

/**
 * An ad request: the options its Builder collected, handed to the loader as config.
 */
public final class AdsRequest {
    public final AdRequestOptions config;

    public AdsRequest(Builder builder) {
        this.config = builder.options;
    }

    public static final class Builder {
        public final AdRequestOptions options = new AdRequestOptions();
    }
}

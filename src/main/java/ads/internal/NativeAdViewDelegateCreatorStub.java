package ads.internal;

import ads.internal.b_2;

/**
 * Abstract base that joins b_2 with NativeAdViewDelegateCreator and is built with null.
 */
public abstract class NativeAdViewDelegateCreatorStub extends b_2 implements NativeAdViewDelegateCreator {
    public static final int DEFAULT_VALUE = 0;

    protected NativeAdViewDelegateCreatorStub() {
        super(null);
    }
}

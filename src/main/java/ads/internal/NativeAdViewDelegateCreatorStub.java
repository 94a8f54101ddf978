package ads.internal;


/**
 * Abstract base that joins BinderStub with NativeAdViewDelegateCreator and is built with null.
 */
public abstract class NativeAdViewDelegateCreatorStub extends BinderStub implements NativeAdViewDelegateCreator {
    public static final int DEFAULT_VALUE = 0;

    protected NativeAdViewDelegateCreatorStub() {
        super(null);
    }
}

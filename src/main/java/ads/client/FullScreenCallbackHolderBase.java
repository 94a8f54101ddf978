package ads.client;

/** Base of the holders of a full-screen content callback. */
public abstract class FullScreenCallbackHolderBase {
}

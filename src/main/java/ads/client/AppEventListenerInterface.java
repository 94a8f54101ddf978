package ads.client;

/** The app event listener as the ad manager and its proxy and stub see it. */
public interface AppEventListenerInterface extends AppEventListener {
}

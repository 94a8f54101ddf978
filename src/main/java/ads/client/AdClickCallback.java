/*
 * Receives a notification with no arguments when an ad is clicked.
 */
package ads.client;

/** Told when an ad is clicked. */
public interface AdClickCallback {
    void onAdClicked();
}

/*
 * Plain holder pairing one binder-side icon with the app's code.
 */
package b3;

/** A native ad icon as the app sees it. */
public final class NativeAdIcon {
    public final INativeAdIcon icon;

    public NativeAdIcon(INativeAdIcon icon) {
        this.icon = icon;
    }
}

package ads.internal;

/** A native ad image as the app sees it. */
public final class o3_2 {
    public final k0_2 image;

    public o3_2(k0_2 image) {
        this.image = image;
    }
}

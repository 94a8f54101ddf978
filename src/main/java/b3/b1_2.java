package b3;

/** A native ad icon as the app sees it. */
public final class b1_2 {
    public final a1_2 icon;

    public b1_2(a1_2 icon) {
        this.icon = icon;
    }
}

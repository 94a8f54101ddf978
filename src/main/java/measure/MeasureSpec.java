package measure;

/** A unit of measure for a height; only used as a parameter type. */
public final class MeasureSpec {
    public final String unit;

    public MeasureSpec(String unit) {
        this.unit = unit;
    }
}

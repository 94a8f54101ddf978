package measure;

/** A unit of measure for a height; only used as a parameter type. */
public final class MeasureSpec {
}

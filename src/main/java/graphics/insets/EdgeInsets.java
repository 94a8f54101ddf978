/*
 * Holds four immutable integer side amounts and converts between them, `Rect` and platform
 * `Insets`. Every factory goes through `of`, which returns the shared `EMPTY` instance when all
 * sides are zero. `equals` and `hashCode` compare all four sides by value, so code should not rely
 * on identity, even for `EMPTY`.
 */
package graphics.insets;

import android.graphics.Insets;
import android.graphics.Rect;

public final class EdgeInsets {
	
	public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);
	
	public final int left;
	public final int top;
	public final int right;
	public final int bottom;
	
	@Override
	public String toString() {
		return "Insets{" +
				"left=" + left +
				", top=" + top +
				", right=" + right +
				", bottom=" + bottom +
				'}';
	}
	
	public EdgeInsets(
			final int left,
			final int top,
			final int right,
			final int bottom
	) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
	
	/**
	 * Each side takes the larger of the two values, so (10,0,0,5) and (4,8,0,2) give (10,8,0,5).
	 */
	public static EdgeInsets union(final EdgeInsets insets1,
								   final EdgeInsets insets2) {
		return of(
				Math.max(insets1.left, insets2.left),
				Math.max(insets1.top, insets2.top),
				Math.max(insets1.right, insets2.right),
				Math.max(insets1.bottom, insets2.bottom));
	}
	
	/**
	 * An all-zero input returns the shared `EMPTY` instead of a new object.
	 */
	public static EdgeInsets of(final int left,
								final int top,
								final int right,
								final int bottom) {
		if (left == 0
				&& top == 0
				&& right == 0
				&& bottom == 0) {
			return EMPTY;
		} else {
			return new EdgeInsets(left, top, right, bottom);
		}
	}
	
	/**
	 * The rectangle's edge coordinates are copied directly as side amounts.
	 */
	public static EdgeInsets fromRect(final Rect r) {
		return of(r.left, r.top, r.right, r.bottom);
	}
	
	public static EdgeInsets fromInsets(final Insets insets) {
		return of(insets.left, insets.top, insets.right, insets.bottom);
	}
	
	public Insets toInsets() {
		return PlatformInsets.of(
				left,
				top,
				right,
				bottom);
	}
	
	/**
	 * This isolates the call to the platform `Insets.of` factory.
	 */
	public static final class PlatformInsets {
		public static Insets of(
				final int left,
				final int top,
				final int right,
				final int bottom
		) {
			return Insets.of(left, top, right, bottom);
		}
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		
		final EdgeInsets insets = (EdgeInsets) o;
		
		if (bottom != insets.bottom) return false;
		if (left != insets.left) return false;
		if (right != insets.right) return false;
		return top == insets.top;
	}
	
	@Override
	public int hashCode() {
		// The multiplier of 31 mixes the sides in order, so (1,2,0,0) and (2,1,0,0) hash
		// differently.
		int result = left;
		result = 31 * result + top;
		result = 31 * result + right;
		result = 31 * result + bottom;
		return result;
	}
}

/*
 * Draws a card background: onBoundsChange recomputes boundsI and boundsF through updateBounds, and
 * draw fills boundsF as a rounded rectangle with the shared paint. The public fields must be set
 * before the bounds change to take effect.
 */
package cardview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card background: a rounded rectangle of one colour. radius is the room kept for the shadow,
 * cornerInset the corner radius; with useCompatPadding the shape is inset by the shadow room
 * (plus the corner part when addPadding is set).
 */
public class RoundRectDrawable extends Drawable {
    public float radius;
    public float cornerInset;
    public boolean useCompatPadding;
    public boolean addPadding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF boundsF = new RectF();
    public final Rect boundsI = new Rect();

    public RoundRectDrawable(int color, float cornerInset) {
        this.cornerInset = cornerInset;
        paint.setColor(color);
    }

    public void updateBounds(Rect bounds) {
        // A null argument falls back to the drawable's current bounds, so callers can refresh
        // after changing the fields.
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsI.set(bounds);
        if (useCompatPadding) {
            float vInset = ShadowMath.getVerticalInset(radius, cornerInset, addPadding);
            float hInset = ShadowMath.getHorizontalInset(radius, cornerInset, addPadding);
            // Insets round up to whole pixels: radius 4, cornerInset 8 and addPadding give 4 +
            // 2.34 = 6.34 horizontally and 6 + 2.34 = 8.34 vertically, so 7 and 9 on each side.
            boundsI.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
        }
        // The float copy is what draw uses.
        boundsF.set(boundsI);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, cornerInset, cornerInset, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}

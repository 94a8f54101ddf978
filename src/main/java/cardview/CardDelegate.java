/*
 * Links a CardView and its RoundRectDrawable: the corner overlap question goes to the card, and
 * setPadding both records the shadow insets and applies them as content padding.
 */
package cardview;

import android.graphics.Rect;

import androidx.cardview.widget.CardView;

/** Ties a card view to the rounded background drawn behind it. */
public final class CardDelegate implements CardViewDelegate {
    public final CardView cardView;
    public final RoundRectDrawable drawable;
    /** The shadow insets last set through {@link #setPadding}. */
    public final Rect shadowBounds = new Rect();

    public CardDelegate(CardView cardView, RoundRectDrawable drawable) {
        this.cardView = cardView;
        this.drawable = drawable;
    }

    public boolean getPreventCornerOverlap() {
        return cardView.getPreventCornerOverlap();
    }

    /** Keeps the card's content clear of the shadow insets. */
    public void setPadding(int left, int top, int right, int bottom) {
        // shadowBounds is reused, so a reader holding it sees the new values; it is written before
        // the card's padding changes.
        shadowBounds.set(left, top, right, bottom);
        cardView.setContentPadding(left, top, right, bottom);
    }
}

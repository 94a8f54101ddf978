package cardview;

/** The card a card-view helper lays out. */
public interface CardViewDelegate {
}

package ads.client;

import java.util.Comparator;

import w2.SortOrder;

/** Orders strings by their position in {@link SortOrder}'s list. */
public final class OrderComparator implements Comparator {

    public static final OrderComparator INSTANCE = new OrderComparator();

    @Override
    public final int compare(Object o, Object o1) {
        String str = (String) o;
        String str2 = (String) o1;
        // A string not in the list has index -1, so it sorts before every listed string.
        return SortOrder.order.indexOf(str) - SortOrder.order.indexOf(str2);
    }
}

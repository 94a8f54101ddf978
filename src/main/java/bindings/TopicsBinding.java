/*
 * Holds the toolbar and twenty topic buttons of the topic list screen, found elsewhere and passed
 * in once, so callers can reach each button by field.
 */
package bindings;

import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Views of the topic list layout, topics. The buttons come in the text order of their ids.
 */
public final class TopicsBinding {
    public final CoordinatorLayout root;
    public final Toolbar toolbar;
    public final Button topic1;
    public final Button topic10;
    public final Button topic11;
    public final Button topic12;
    public final Button topic13;
    public final Button topic14;
    public final Button topic15;
    public final Button topic16;
    public final Button topic17;
    public final Button topic18;
    public final Button topic19;
    public final Button topic2;
    public final Button topic20;
    public final Button topic3;
    public final Button topic4;
    public final Button topic5;
    public final Button topic6;
    public final Button topic7;
    public final Button topic8;
    public final Button topic9;

    /**
     * All twenty buttons share one type, so their order is checked only by position: the second
     * button argument is topic10 and the twelfth is topic2, and passing buttons in numeric order
     * compiles yet puts the topic2 view in field topic10.
     */
    public TopicsBinding(CoordinatorLayout root, Toolbar toolbar,
            Button topic1,
            Button topic10,
            Button topic11,
            Button topic12,
            Button topic13,
            Button topic14,
            Button topic15,
            Button topic16,
            Button topic17,
            Button topic18,
            Button topic19,
            Button topic2,
            Button topic20,
            Button topic3,
            Button topic4,
            Button topic5,
            Button topic6,
            Button topic7,
            Button topic8,
            Button topic9) {
        // Stores references only; nothing is copied or looked up.
        this.root = root;
        this.toolbar = toolbar;
        this.topic1 = topic1;
        this.topic10 = topic10;
        this.topic11 = topic11;
        this.topic12 = topic12;
        this.topic13 = topic13;
        this.topic14 = topic14;
        this.topic15 = topic15;
        this.topic16 = topic16;
        this.topic17 = topic17;
        this.topic18 = topic18;
        this.topic19 = topic19;
        this.topic2 = topic2;
        this.topic20 = topic20;
        this.topic3 = topic3;
        this.topic4 = topic4;
        this.topic5 = topic5;
        this.topic6 = topic6;
        this.topic7 = topic7;
        this.topic8 = topic8;
        this.topic9 = topic9;
    }
}

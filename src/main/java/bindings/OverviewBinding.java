/*
 * Holds ready-found views of the course overview screen: four course cards with their titles,
 * descriptions for the first three, the quiz card with its score, and the toolbar.
 */
package bindings;

import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the course overview layout, overview.
 */
public final class OverviewBinding {
    public final ScrollView root;
    public final MaterialCardView card1;
    public final TextView card1Description;
    public final TextView card1Title;
    public final MaterialCardView card2;
    public final TextView card2Description;
    public final TextView card2Title;
    public final MaterialCardView card3;
    public final TextView card3Description;
    public final TextView card3Title;
    public final MaterialCardView card4;
    /**
     * card4 comes with a title but no description view.
     */
    public final TextView card4Title;
    public final MaterialCardView quiz;
    public final TextView quizScore;
    /**
     * subRoot is typed only as ViewGroup, so any container kind fits.
     */
    public final ViewGroup subRoot;
    public final Toolbar toolbar;

    /**
     * Only stores what it is given and looks nothing up, so the caller must pass views from the
     * inflated overview layout; many parameters share the type TextView or MaterialCardView, so
     * swapping two compiles yet binds the wrong view.
     */
    public OverviewBinding(ScrollView root, MaterialCardView card1, TextView card1Description,
            TextView card1Title, MaterialCardView card2, TextView card2Description,
            TextView card2Title, MaterialCardView card3, TextView card3Description,
            TextView card3Title, MaterialCardView card4, TextView card4Title,
            MaterialCardView quiz, TextView quizScore, ViewGroup subRoot, Toolbar toolbar) {
        this.root = root;
        this.card1 = card1;
        this.card1Description = card1Description;
        this.card1Title = card1Title;
        this.card2 = card2;
        this.card2Description = card2Description;
        this.card2Title = card2Title;
        this.card3 = card3;
        this.card3Description = card3Description;
        this.card3Title = card3Title;
        this.card4 = card4;
        this.card4Title = card4Title;
        this.quiz = quiz;
        this.quizScore = quizScore;
        this.subRoot = subRoot;
        this.toolbar = toolbar;
    }
}

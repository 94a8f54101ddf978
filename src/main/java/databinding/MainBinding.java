/*
 * Inflates activity_main detached from any parent, then looks each view up by id once and keeps
 * the results in final fields. The root goes to the caller through getRoot, typically for
 * setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belvovio.belvovio.phoenix.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the home screen's layout, activity_main; each field is named after its view id.
 */
public final class MainBinding {
    public final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;
    public final MaterialCardView translateCard;
    public final MaterialCardView cvWelcomeCard;
    public final MaterialCardView cvChangelogCard;
    public final TextView changelogTitle;
    public final MaterialButton topicsButton;
    public final MaterialButton course1OverviewButton;
    public final TextView course1TitleText;
    public final MaterialButton course2OverviewButton;
    public final TextView course2TitleText;
    public final MaterialButton course3Button;
    public final TextView course3TitleText;
    public final MaterialButton course4OverviewButton;
    public final TextView course4TitleText;
    public final MaterialButton infoButton;
    public final TextView giTitle;

    /**
     * Private, so instances come only from inflate, after the layout exists.
     */
    private MainBinding(CoordinatorLayout root) {
        rootView = root;
        // findViewById returns null when the layout has no such id, so a renamed id leaves its
        // field null.
        toolbar = root.findViewById(R.id.toolbar);
        translateCard = root.findViewById(R.id.translate_card);
        cvWelcomeCard = root.findViewById(R.id.cv_welcome_card);
        cvChangelogCard = root.findViewById(R.id.cv_changelog_card);
        changelogTitle = root.findViewById(R.id.changelog_title);
        topicsButton = root.findViewById(R.id.topics_button);
        course1OverviewButton = root.findViewById(R.id.course1_overview_button);
        course1TitleText = root.findViewById(R.id.course1_title_text);
        course2OverviewButton = root.findViewById(R.id.course2_overview_button);
        course2TitleText = root.findViewById(R.id.course2_title_text);
        course3Button = root.findViewById(R.id.course3_button);
        course3TitleText = root.findViewById(R.id.course3_title_text);
        course4OverviewButton = root.findViewById(R.id.course4_overview_button);
        course4TitleText = root.findViewById(R.id.course4_title_text);
        infoButton = root.findViewById(R.id.info_button);
        giTitle = root.findViewById(R.id.gi_title);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself. The cast throws
        // ClassCastException if the layout's root is not a CoordinatorLayout.
        return new MainBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Returns the same root on every call; a binding never inflates a second time.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belvovio.belvovio.phoenix.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the home screen's layout, activity_main.
 */
public final class MainBinding {
    public final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;
    public final MaterialCardView translateCard;
    public final MaterialCardView cvWelcomeCard;
    public final MaterialCardView cvChangelogCard;
    public final TextView changelogTitle;
    public final Button topicsButton;
    public final MaterialCardView course1OverviewButton;
    public final TextView course1TitleText;
    public final MaterialCardView course2OverviewButton;
    public final TextView course2TitleText;
    public final MaterialCardView course3Button;
    public final TextView course3TitleText;
    public final MaterialCardView course4OverviewButton;
    public final TextView course4TitleText;
    public final MaterialCardView infoButton;
    public final TextView giTitle;

    private MainBinding(CoordinatorLayout root) {
        rootView = root;
        toolbar = root.findViewById(R.id.toolbar);
        translateCard = root.findViewById(R.id.translateCard);
        cvWelcomeCard = root.findViewById(R.id.cvWelcomeCard);
        cvChangelogCard = root.findViewById(R.id.cvChangelogCard);
        changelogTitle = root.findViewById(R.id.changelogTitle);
        topicsButton = root.findViewById(R.id.topicsButton);
        course1OverviewButton = root.findViewById(R.id.course1OverviewButton);
        course1TitleText = root.findViewById(R.id.course1TitleText);
        course2OverviewButton = root.findViewById(R.id.course2OverviewButton);
        course2TitleText = root.findViewById(R.id.course2TitleText);
        course3Button = root.findViewById(R.id.course3Button);
        course3TitleText = root.findViewById(R.id.course3TitleText);
        course4OverviewButton = root.findViewById(R.id.course4OverviewButton);
        course4TitleText = root.findViewById(R.id.course4TitleText);
        infoButton = root.findViewById(R.id.infoButton);
        giTitle = root.findViewById(R.id.giTitle);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return new MainBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

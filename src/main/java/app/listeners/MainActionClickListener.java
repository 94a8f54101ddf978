/*
 * Click handler for MainActivity whose behaviour comes from an action code fixed at construction:
 * code 0 switches to section 3, and every other code starts LessonActivity showing the
 * general_info_article layout.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;
import com.belvovio.belvovio.phoenix.activities.MainActivity;

public final class MainActionClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainActionClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.openSection(3);
                break;
            // Any code other than 0, including negative codes, lands here.
            default:
                Intent intent = new Intent(activity, LessonActivity.class);
                // The layout resource id goes under the layoutData extra key.
                intent.putExtra("layoutData", R.layout.general_info_article);
                activity.startActivity(intent);
        }
    }

}

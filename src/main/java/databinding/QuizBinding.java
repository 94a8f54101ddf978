/*
 * Holds quiz views passed in by the caller and looks nothing up itself, so it is only as complete
 * as the arguments given. All fields are final, so a binding never points at a different view
 * after construction.
 */
package databinding;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Views of the quiz layout, activity_quiz.
 */
public final class QuizBinding {
    public final MaterialButton action;
    public final MaterialRadioButton b1;
    public final MaterialRadioButton b2;
    public final MaterialRadioButton b3;
    public final MaterialRadioButton b4;
    public final TextView explanation;
    public final LinearProgressIndicator progressBar;
    public final TextView progressText;
    public final TextView question;
    public final RadioGroup radioGroup;
    public final CoordinatorLayout rootLayout;
    public final TextView title;

    /**
     * Four radio buttons and several TextViews share types, so swapping two of them in a call
     * still compiles. The argument order must match the parameter names.
     */
    public QuizBinding(MaterialButton action, MaterialRadioButton b1, MaterialRadioButton b2,
            MaterialRadioButton b3, MaterialRadioButton b4, TextView explanation,
            LinearProgressIndicator progressBar, TextView progressText, TextView question,
            RadioGroup radioGroup, CoordinatorLayout rootLayout, TextView title) {
        // No null checks are made, so a view passed as null stays null until a caller touches it.
        this.action = action;
        this.b1 = b1;
        this.b2 = b2;
        this.b3 = b3;
        this.b4 = b4;
        this.explanation = explanation;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.question = question;
        this.radioGroup = radioGroup;
        this.rootLayout = rootLayout;
        this.title = title;
    }
}

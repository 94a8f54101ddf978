/*
 * Sets up a quiz screen and shows one question at a time. onCreate applies the saved theme, then
 * inflates the layout. It checks that each required view exists, wraps those views in a
 * QuizBinding and reads the "course" extra from the launching intent. showQuestion builds a
 * QuizQuestion from a course and question number, fills the views from it and clears the previous
 * answer. It then gives the action button a new QuizOptionClickListener that carries the same
 * course and question numbers. The public fields hold the state of the question currently on
 * screen.
 */
package com.belvovio.belvovio.phoenix.quizzes.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.belvovio.belvovio.phoenix.R;

import databinding.QuizBinding;

import androidx.appcompat.app.AppCompatActivity;

import theme.ThemePrefs;

import app.quiz.listeners.QuizOptionClickListener;

import app.quiz.QuizQuestion;

import util.ViewUtils;

import com.google.android.material.color.DynamicColors;

/**
 * Activity for quiz practice.
 */
public final class QuizActivity extends AppCompatActivity {

    // Course extras 1 to 4 map to 2 to 5; any other extra keeps the default.
    public int course = 2;

    /**
     * Null until onCreate builds it, so showQuestion must not run before onCreate.
     */
    public QuizBinding binding;

    /**
     * Replaced by a new QuizQuestion on every showQuestion call.
     */
    public QuizQuestion content;

    /**
     * Starts at 0.0 and is not changed within this class.
     */
    public double score;

    /**
     * Set back to false by showQuestion for each new question.
     */
    public boolean answered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the layout is inflated so the inflated views pick up its
        // attributes.
        ThemePrefs themePrefs = ViewUtils.loadThemePrefs(this);
        setTheme(themePrefs.themeId);
        if (themePrefs.monetEnabled) {
            // Does nothing on devices without dynamic color support.
            DynamicColors.applyToActivityIfAvailable(this);
        }

        // Inflated with no parent. The root must be a CoordinatorLayout, because the cast below
        // throws a ClassCastException otherwise.
        View root = getLayoutInflater().inflate(R.layout.activity_quiz, null, false);
        // Each requireView call throws if its id is absent, so a layout lacking any of these views
        // fails here rather than later.
        MaterialButton action = (MaterialButton) requireView(root, R.id.action);
        MaterialRadioButton b1 = (MaterialRadioButton) requireView(root, R.id.b1);
        MaterialRadioButton b2 = (MaterialRadioButton) requireView(root, R.id.b2);
        MaterialRadioButton b3 = (MaterialRadioButton) requireView(root, R.id.b3);
        MaterialRadioButton b4 = (MaterialRadioButton) requireView(root, R.id.b4);
        TextView explanation = (TextView) requireView(root, R.id.explanation);
        LinearProgressIndicator progressBar = (LinearProgressIndicator) requireView(root, R.id.progressBar);
        TextView progressText = (TextView) requireView(root, R.id.progressText);
        TextView question = (TextView) requireView(root, R.id.question);
        RadioGroup radioGroup = (RadioGroup) requireView(root, R.id.radioGroup);
        CoordinatorLayout rootLayout = (CoordinatorLayout) root;
        TextView title = (TextView) requireView(root, R.id.title);
        binding = new QuizBinding(action, b1, b2, b3, b4, explanation, progressBar, progressText,
                question, radioGroup, rootLayout, title);
        setContentView(rootLayout);
        registerForContextMenu(binding.title);
        // Defaults to 1 when the extra is absent. For example, an extra of 3 sets course to 4,
        // while an extra of 7 leaves it at 2.
        int courseExtra = getIntent().getIntExtra("course", 1);
        switch (courseExtra) {
            case 1:
                course = 2;
                break;
            case 2:
                course = 3;
                break;
            case 3:
                course = 4;
                break;
            case 4:
                course = 5;
                break;
        }
        // Receives the raw extra, defaulting to 1, rather than the mapped course field, and always
        // starts at question 1.
        showQuestion(getIntent().getIntExtra("course", 1), 1);
    }

    /**
     * Finds a view of the layout, failing when the layout lacks it.
     */
    private static View requireView(View root, int id) {
        View found = ViewUtils.findChildViewById(root, id);
        if (found == null) {
            // The resource name is looked up only on failure, so the thrown message names the
            // missing id.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    /**
     * The lint check is suppressed because the progress text is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    public void showQuestion(int course, int question) {
        content = new QuizQuestion(course, question);
        int visibility;
        // True/false questions use GONE, so the third and fourth options take no space; their text
        // is still set below.
        if (content.getTrueFalse()) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        binding.b3.setVisibility(visibility);
        binding.b4.setVisibility(visibility);
        binding.question.setText(content.getQuestion());
        binding.b1.setText(content.getOption1());
        binding.b2.setText(content.getOption2());
        binding.b3.setText(content.getOption3());
        answered = false;
        binding.explanation.setVisibility(View.GONE);
        // Resets the button label to the check string for the new question.
        binding.action.setText(getString(R.string.check));
        binding.b4.setText(content.getOption4());
        binding.title.setText(content.getTitle());
        // The total is fixed at 5, so question 2 shows "2/5".
        binding.progressText.setText(question + "/5");
        // The listener is removed before clearCheck so that clearing the previous choice fires no
        // checked-change callback.
        binding.radioGroup.setOnCheckedChangeListener(null);
        binding.radioGroup.clearCheck();
        // Replaces the previous click listener so the button acts on this question and course.
        binding.action.setOnClickListener(new QuizOptionClickListener(this, question, course));
    }
}

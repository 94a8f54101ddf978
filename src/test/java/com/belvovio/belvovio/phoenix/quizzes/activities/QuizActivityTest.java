/*
 * Robolectric tests that answer all five questions of a course in QuizActivity and check the
 * prompt when nothing is selected, the per-question feedback and progress, the LessonActivity
 * intent it finishes with, and the score fraction stored in general_data under the quizzed
 * course's key.
 */
package com.belvovio.belvovio.phoenix.quizzes.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.belvovio.belvovio.phoenix.TestScreens.drain;
import static com.belvovio.belvovio.phoenix.TestScreens.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void quizGivesFeedbackScoresAndStoresTheResult() throws Exception {
        // start passes the course extra and runs setup; course 1's first question text must be
        // showing.
        QuizActivity quiz = start(1);
        assertEquals(context.getString(R.string.c1q01q), quiz.binding.question.getText().toString());
        // Pressing the action with nothing selected only shows the select_option snackbar and
        // leaves the question unanswered.
        quiz.binding.action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.select_option), snackbarText(quiz));
        assertFalse(quiz.answered);

        // Course 1's right answers; the first question is answered wrong.
        int[] right = {R.id.b2, R.id.b3, R.id.b1, R.id.b3, R.id.b4};
        for (int question = 1; question <= 5; question++) {
            assertEquals(question + "/5", quiz.binding.progressText.getText().toString());
            // Question 1 picks b1 where b2 is right, and the others pick the right answer, so 4 of
            // 5 are right.
            int chosen = question == 1 ? R.id.b1 : right[question - 1];
            quiz.binding.radioGroup.check(chosen);
            quiz.binding.action.performClick();
            // The first press answers: the explanation shows and the bar moves 20 per question,
            // for example 60 after question 3.
            assertEquals(View.VISIBLE, quiz.binding.explanation.getVisibility());
            assertEquals(question * 20, quiz.binding.progressBar.getProgress());
            if (question == 1) {
                // A wrong answer shows one of three incorrect texts, each formatted with
                // correct_2, the right option's explanation.
                String explanation = context.getString(R.string.correct_2);
                assertTrue(Arrays.asList(context.getString(R.string.incorrect_text_1, explanation),
                        context.getString(R.string.incorrect_text_2, explanation),
                        context.getString(R.string.incorrect_text_3, explanation))
                        .contains(quiz.binding.explanation.getText().toString()));
            }
            // Checking another option after answering must not stick, and the group still reports
            // the chosen option.
            quiz.binding.radioGroup.check(R.id.b2);
            assertEquals(chosen, quiz.binding.radioGroup.getCheckedRadioButtonId());
            // The second press moves to the next question, or finishes the quiz after the fifth.
            quiz.binding.action.performClick();
        }

        Intent finished = shadowOf(quiz).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), finished.getComponent().getClassName());
        // Finishing course 1 opens LessonActivity with layoutData 1, oldCurrentCourse 1 and
        // nextCourse 2.
        assertEquals(1, finished.getIntExtra("layoutData", 0));
        assertEquals(1, finished.getIntExtra("oldCurrentCourse", 0));
        assertEquals(2, finished.getIntExtra("nextCourse", 0));
        assertTrue(quiz.isFinishing());
        drain(quiz);
        // 4 right out of 5 gives 0.8; the score is read only after drain(quiz).
        assertEquals(0.8f, context.getSharedPreferences("general_data", 0).getFloat("course1_quiz_score", -1f), 1e-6);
    }

    @Test
    public void scoreIsStoredUnderTheQuizzedCourse() throws Exception {
        QuizActivity quiz = start(4);
        for (int question = 1; question <= 5; question++) {
            // Every question gets b1 and two presses: one to answer, one to move on.
            quiz.binding.radioGroup.check(R.id.b1);
            quiz.binding.action.performClick();
            quiz.binding.action.performClick();
        }
        drain(quiz);
        // Questions 1 and 4 of course 4 are true/false with "true" right.
        assertEquals(0.4f, context.getSharedPreferences("general_data", 0).getFloat("course4_quiz_score", -1f), 1e-6);
    }

    private QuizActivity start(int course) {
        // The course extra selects the question set and the key the score is stored under, here
        // course4_quiz_score for course 4.
        Intent intent = new Intent(context, QuizActivity.class).putExtra("course", course);
        return Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
    }
}

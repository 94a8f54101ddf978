/*
 * Runs a two-step answer flow for one quiz question, driven by the `answered` flag on the shared
 * `QuizActivity`. The first click with an option checked marks the question answered and advances
 * the progress bar. It also shows a randomly chosen correct or incorrect message with the
 * explanation and locks the radio group on that choice. The next click adds to the activity's
 * score. It then either asks the activity to show the following question or, after question 5,
 * stores the score and opens `LessonActivity`.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import scope.LifecycleScopes;

import com.google.android.material.snackbar.Snackbar;
import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.activities.LessonActivity;
import com.belvovio.belvovio.phoenix.quizzes.activities.QuizActivity;

import prefs.PrefsHandler;
import kotlin.ranges.RangesKt;
import app.quiz.QuizQuestion;

import java.util.NoSuchElementException;

import kotlin.ranges.IntRange;
import kotlin.random.Random;

public final class QuizOptionClickListener implements View.OnClickListener {
	
	public final QuizActivity quizActivity;
	public final int questionIndex;
	public final int courseId;
	
	public QuizOptionClickListener(QuizActivity quizActivity, int questionIndex, int courseId) {
		this.quizActivity = quizActivity;
		this.questionIndex = questionIndex;
		this.courseId = courseId;
	}
	
	@Override
	public void onClick(final View view) {
		// With nothing checked, only the snackbar appears, because the following condition also
		// requires a checked option.
		if (quizActivity.binding.radioGroup.getCheckedRadioButtonId() == -1) {
			Snackbar.make(quizActivity.binding.action, R.string.select_option, Snackbar.LENGTH_SHORT).show();
		}
		if (!quizActivity.answered && quizActivity.binding.radioGroup.getCheckedRadioButtonId() != -1) {
			quizActivity.answered = true;
			// The float division keeps fractions, so question 3 gives 3 / 5 * 100 = 60 instead of
			// 0.
			quizActivity.binding.progressBar.setProgress((int) (((float) questionIndex / 5) * 100), true);
			final IntRange range = new IntRange(1, 3);
			final Random.Default defaultRandom = Random.Default;
			final int choice;
			try {
				// This draws 1, 2 or 3 to pick one of three message variants; an
				// `IllegalArgumentException` from the draw is rethrown as
				// `NoSuchElementException`.
				choice = RangesKt.random(range, defaultRandom);
			} catch (IllegalArgumentException e) {
				throw new NoSuchElementException(e.getMessage());
			}
			String feedback;
			// The checked radio button id is compared with the question's correct id to choose
			// between the correct and incorrect message sets.
			if (quizActivity.binding.radioGroup.getCheckedRadioButtonId() ==
					((Number) quizActivity.content.correctId.getValue(QuizQuestion.properties[6])).intValue()) {
				switch (choice) {
					case 1:
						feedback = quizActivity.getString(R.string.correct_text_1);
						break;
					case 2:
						feedback = quizActivity.getString(R.string.correct_text_2);
						break;
					case 3:
						feedback = quizActivity.getString(R.string.correct_text_3);
						break;
					default:
						feedback = quizActivity.getString(R.string.correct_text_1);
				}
			} else {
				switch (choice) {
					case 1:
						feedback = quizActivity.getString(R.string.incorrect_text_1);
						break;
					case 2:
						feedback = quizActivity.getString(R.string.incorrect_text_2);
						break;
					case 3:
						feedback = quizActivity.getString(R.string.incorrect_text_3);
						break;
					default:
						feedback = quizActivity.getString(R.string.incorrect_text_1);
				}
			}
			// The chosen message is used as a format pattern, and the explanation string resource
			// from the question content fills its placeholder.
			quizActivity.binding.explanation
					.setText(String.format(feedback, quizActivity.getString(
							((Number) quizActivity.content.explanation.getValue(QuizQuestion.properties[7])).intValue())));
			quizActivity.binding.explanation.setVisibility(View.VISIBLE);
			// Questions before the fifth get the next label; the fifth gets the continue label,
			// matching the finish branch below.
			if (questionIndex < 5) {
				quizActivity.binding.action.setText(quizActivity.getString(R.string.nxt));
			} else {
				quizActivity.binding.action.setText(quizActivity.getString(R.string.cont));
			}
			final int selectionId = quizActivity.binding.radioGroup.getCheckedRadioButtonId();
			// This pins the checked id, so the answer scored on the next click is the one that
			// received feedback.
			quizActivity.binding.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(selectionId));
		} else if (quizActivity.answered) {
			if (quizActivity.binding.radioGroup.getCheckedRadioButtonId() ==
					((Number) quizActivity.content.correctId.getValue(QuizQuestion.properties[6])).intValue()) {
				// Each correct answer adds 0.2, so five correct answers add up to about 1.0.
				quizActivity.score += 0.2;
			}
			if (questionIndex == 5) {
				final PrefsHandler tracker = new PrefsHandler(quizActivity, LifecycleScopes.of(quizActivity), "general_data");
				// The key uses `course - 1`, so course 3 stores under "course2_quiz_score".
				tracker.putFloat("course" + (quizActivity.course - 1) + "_quiz_score", (float) quizActivity.score, true);
				final Intent intent = new Intent(quizActivity, LessonActivity.class);
				intent.putExtra("layoutData", 1);
				// This forwards the launching intent's "course" extra, which defaults to 1 when
				// absent.
				intent.putExtra("oldCurrentCourse", quizActivity.getIntent().getIntExtra("course", 1));
				intent.putExtra("nextCourse", quizActivity.course);
				quizActivity.startActivity(intent);
				quizActivity.finish();
			} else {
				quizActivity.showQuestion(courseId, questionIndex + 1);
			}
		}
	}
}

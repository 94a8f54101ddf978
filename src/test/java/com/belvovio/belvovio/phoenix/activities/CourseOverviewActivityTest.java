/*
 * Tests the course overview screen under Robolectric: the topic list reached through the launcher,
 * per-course cards, completion marks, the quiz score read from the "general_data" preferences, and
 * the quiz button that opens the quiz only once the course's lessons are marked viewed. Started
 * screens are checked by popping intents from the shadow activity's queue. The "layoutData" extra
 * carries either a course index or a lesson layout between screens.
 */
package com.belvovio.belvovio.phoenix.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.belvovio.belvovio.phoenix.R;
import com.belvovio.belvovio.phoenix.quizzes.activities.QuizActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.belvovio.belvovio.phoenix.TestScreens.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseOverviewActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void topicsListOpensLessonsAndCloses() {
        TopicsLauncherActivity launcher = Robolectric.buildActivity(TopicsLauncherActivity.class).setup().get();
        Intent forward = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CourseOverviewActivity.class.getName(), forward.getComponent().getClassName());
        // The launcher forwards with index 0, which selects the topic list rather than a course,
        // and finishes itself so it leaves no screen behind.
        assertEquals(0, forward.getIntExtra("layoutData", -1));
        assertTrue(launcher.isFinishing());

        CourseOverviewActivity topics = Robolectric.buildActivity(CourseOverviewActivity.class, forward).setup().get();
        // Each click queues one LessonActivity intent, and lessonLayout pops it, so the next click
        // is read on its own.
        topics.tBinding.topic1.performClick();
        assertEquals(R.layout.course1_lesson4, lessonLayout(topics));
        topics.tBinding.topic13.performClick();
        assertEquals(R.layout.general_info_article, lessonLayout(topics));
        // The toolbar's up button finishes the topic list rather than starting another screen.
        navigationButton(topics.tBinding.toolbar).performClick();
        assertTrue(topics.isFinishing());
    }

    @Test
    public void courseOverviewShowsProgressOpensLessonsAndUnlocksTheQuiz() {
        // A stored quiz score of 0.8 is expected to show as "4/5" below, that is 0.8 of five. Only
        // lesson 1 is marked viewed.
        prefs().edit().putBoolean("course1_lesson1_view", true).putFloat("course1_quiz_score", 0.8f).commit();
        ActivityController<CourseOverviewActivity> controller = start(1);
        CourseOverviewActivity course = controller.get();
        assertEquals(context.getString(R.string.course1_lesson1_title), course.binding.card1Title.getText().toString());
        assertEquals(context.getString(R.string.course1_lesson3_description), course.binding.card3Description.getText().toString());
        // Index 2 of getCompoundDrawables is the end drawable. Only the card of the viewed lesson
        // 1 carries it.
        assertNotNull(course.binding.card1Title.getCompoundDrawables()[2]);
        assertNull(course.binding.card2Title.getCompoundDrawables()[2]);
        assertEquals("4/5", course.binding.quizScore.getText().toString());
        // Course 1 has a fourth lesson, so card4 stays attached. The course 2 screen at the end
        // has it removed from the layout.
        assertNotNull(course.binding.card4.getParent());

        course.binding.card1.performClick();
        assertEquals(R.layout.course1_lesson1, lessonLayout(course));
        course.binding.quiz.performClick();
        // Idling lets the refused click's snackbar show. No activity is started while lessons 2 to
        // 4 are unviewed.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(course).getNextStartedActivity());
        assertEquals(context.getString(R.string.must_complete_course), snackbarText(course));

        // The flags are read when the button is clicked, so the same screen now starts the quiz
        // without being rebuilt.
        prefs().edit().putBoolean("course1_lesson2_view", true).putBoolean("course1_lesson3_view", true)
                .putBoolean("course1_lesson4_view", true).commit();
        course.binding.quiz.performClick();
        Intent quiz = shadowOf(course).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(1, quiz.getIntExtra("course", 0));

        // Coming back rebuilds the screen.
        controller.pause().stop().restart();
        Intent rebuilt = shadowOf(course).getNextStartedActivity();
        assertEquals(CourseOverviewActivity.class.getName(), rebuilt.getComponent().getClassName());
        assertEquals(1, rebuilt.getIntExtra("layoutData", 0));
        assertTrue(course.isFinishing());

        // Without extras only the toolbar is set up, and coming back rebuilds it without extras too.
        ActivityController<CourseOverviewActivity> bare = Robolectric.buildActivity(CourseOverviewActivity.class).setup();
        assertNotNull(bare.get().binding.toolbar);
        bare.pause().stop().restart();
        // The rebuilt intent carries no extras at all, matching a screen that was built without
        // extras.
        assertNull(shadowOf(bare.get()).getNextStartedActivity().getExtras());

        // No quiz score is stored for course 2, so the score line shows the not-taken text instead
        // of a fraction.
        CourseOverviewActivity course2 = start(2).get();
        assertNull(course2.binding.card4.getParent());
        assertEquals(context.getString(R.string.quiz_not_taken), course2.binding.quizScore.getText().toString());
    }

    @Test
    public void quizOfCourseThreeNeedsTheCourse4Lessons() {
        // Course indexes 3 and 4 are crossed with the lesson names: the index 3 screen checks
        // course4 flags. The three course3 flags set here therefore leave its quiz locked and
        // unlock only the index 4 quiz.
        prefs().edit().putBoolean("course3_lesson1_view", true).putBoolean("course3_lesson2_view", true)
                .putBoolean("course3_lesson3_view", true).commit();
        CourseOverviewActivity third = start(3).get();
        third.binding.quiz.performClick();
        assertNull(shadowOf(third).getNextStartedActivity());
        CourseOverviewActivity fourth = start(4).get();
        fourth.binding.quiz.performClick();
        assertEquals(4, shadowOf(fourth).getNextStartedActivity().getIntExtra("course", 0));
    }

    private ActivityController<CourseOverviewActivity> start(int course) {
        // setup takes the activity through create, start and resume before it is returned.
        Intent intent = new Intent(context, CourseOverviewActivity.class).putExtra("layoutData", course);
        return Robolectric.buildActivity(CourseOverviewActivity.class, intent).setup();
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. This is the same preferences file the screen reads progress and
        // scores from.
        return context.getSharedPreferences("general_data", 0);
    }

    private static int lessonLayout(CourseOverviewActivity activity) {
        // Pops the next started intent, fails unless it targets the lesson screen, and returns its
        // layout, or 0 if the extra is missing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("layoutData", 0);
    }

    private static View navigationButton(Toolbar toolbar) {
        // Toolbar adds its navigation icon as an ImageButton child, so the first such child is
        // taken. A toolbar without one fails the test.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}

/*
 * Shows either a list of topic buttons or a course overview made of lesson cards and a quiz card,
 * chosen by the integer "layoutData" extra. onCreate logs that extra, applies the saved theme,
 * then calls setUpLayout to inflate one of two layouts and fill the matching binding. Only that
 * binding is initialized afterwards, so helpers that read binding work only on the overview path.
 * Clicks are handed to listener objects that receive this activity. Lesson completion flags and
 * quiz scores are read from the "general_data" preferences, and onRestart relaunches the activity
 * so they are read again.
 */
package com.belvovio.belvovio.phoenix.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvovio.belvovio.phoenix.R
import app.listeners.ContentClickListener
import app.listeners.CourseOverviewClickListener
import app.listeners.CourseOverviewClickListener2
import app.listeners.CourseOverviewItemListener
import app.listeners.CourseOverviewNavListener
import app.listeners.QuizLauncherListener
import app.util.LessonConfig
import androidx.appcompat.app.AppCompatActivity
import util.ViewUtils
import com.google.android.material.color.DynamicColors
import bindings.OverviewBinding
import bindings.TopicsBinding
import androidx.coordinatorlayout.widget.CoordinatorLayout

class CourseOverviewActivity : AppCompatActivity() {
    /**
     * Filled only when layoutData equals DEFAULT_LAYOUT; reading it on the overview path throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tBinding: TopicsBinding
    /**
     * Filled only on the overview path, which also covers a missing extra; showQuizScore and
     * showMustCompleteMessage read it.
     */
    lateinit var binding: OverviewBinding
    /**
     * Set only when a non-null layoutData other than DEFAULT_LAYOUT arrives.
     */
    lateinit var content: LessonConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receive content data
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val params = Bundle()
        // A missing extra gives null, while an extra of a non-Int type would fail this cast.
        val layoutData = intent.extras?.get("layoutData") as Int?
        params.putString("level", layoutData.toString())
        mFirebaseAnalytics.a(params)

        // Apply theme preferences
        val theme = ViewUtils.loadThemePrefs(this)
        // The theme is set before setUpLayout calls setContentView, so the inflated views pick up
        // its attributes.
        setTheme(theme.themeId)

        if (theme.monetEnabled) DynamicColors.applyToActivityIfAvailable(this)

        // Only 0 selects the topic list; null and every other number fall through to the overview
        // branch.
        if (layoutData == DEFAULT_LAYOUT) {
            setUpLayout(true)
            tBinding.toolbar.setNavigationOnClickListener(
                CourseOverviewClickListener2(this, 2)
            )
            // Each topic button opens a fixed layout, and several topics share one layout; call
            // order does not matter because each button gets its own listener.
            bindTopicButton(tBinding.topic1    , R.layout.course1_lesson4)
            bindTopicButton(tBinding.topic2    , R.layout.course1_lesson3)
            bindTopicButton(tBinding.topic3    , R.layout.course1_lesson3)
            bindTopicButton(tBinding.topic4    , R.layout.course1_lesson3)
            bindTopicButton(tBinding.topic5    , R.layout.course2_lesson3)
            bindTopicButton(tBinding.topic6    , R.layout.course2_lesson1)
            bindTopicButton(tBinding.topic8    , R.layout.course1_lesson2)
            bindTopicButton(tBinding.topic9    , R.layout.course1_lesson2)
            bindTopicButton(tBinding.topic7    , R.layout.course1_lesson1)
            bindTopicButton(tBinding.topic10   , R.layout.course1_lesson3)
            bindTopicButton(tBinding.topic11   , R.layout.course1_lesson3)
            bindTopicButton(tBinding.topic12   , R.layout.course1_lesson1)
            bindTopicButton(tBinding.topic13   , R.layout.general_info_article)
            bindTopicButton(tBinding.topic14   , R.layout.course1_lesson3)
            bindTopicButton(tBinding.topic15   , R.layout.course3_lesson3)
            bindTopicButton(tBinding.topic16   , R.layout.course3_lesson2)
            bindTopicButton(tBinding.topic17   , R.layout.course4_lesson1)
            bindTopicButton(tBinding.topic18   , R.layout.course4_lesson2)
            bindTopicButton(tBinding.topic19   , R.layout.course4_lesson3)
            bindTopicButton(tBinding.topic20   , R.layout.course4_lesson3)
            // A toolbar keeps a single navigation listener, so this one replaces the listener set
            // above.
            tBinding.toolbar.setNavigationOnClickListener(
                CourseOverviewClickListener(
                    this,
                    0
                )
            )
            // Returning here leaves binding and content uninitialized.
            return
        } else {
            setUpLayout(false)
        }
        // Toolbar navigation button
        binding.toolbar.setNavigationOnClickListener(
            CourseOverviewClickListener2(
                this,
                0
            )
        )
        // Without course data only the toolbar is set up
        if (layoutData == null) return
        // Load the course content
        content = LessonConfig(layoutData)
        // Show or hide 4th card based on content
        binding.card4.visibility = content.mode
        // Bind strings to text views
        binding.card1Title.setText(content.titleRes1)
        // LessonConfig supplies string resource IDs for three cards only; card4's title text comes
        // from the layout itself, while its visibility comes from content.mode.
        binding.card1Description.setText(content.descRes1)
        binding.card2Title.setText(content.titleRes2)
        binding.card2Description.setText(content.descRes2)
        binding.card3Title.setText(content.titleRes3)
        binding.card3Description.setText(content.descRes3)

        // Open lesson buttons
        binding.card1.setOnClickListener(
            ContentClickListener(
                this,
                0
            )
        )
        // Cards 2 and 3 get other handlers for course 3
        if (layoutData == 3) {
            // For course 3 these two cards use CourseOverviewNavListener and
            // CourseOverviewClickListener instead of the CourseOverviewClickListener2 and
            // ContentClickListener used for other courses.
            binding.card2.setOnClickListener(CourseOverviewNavListener(this, 0))
            binding.card3.setOnClickListener(CourseOverviewClickListener(this, 1))
        } else {
            binding.card2.setOnClickListener(CourseOverviewClickListener2(this, 1))
            binding.card3.setOnClickListener(
                ContentClickListener(
                    this,
                    1
                )
            )
        }

        // Completion icons
        when (content.courseNumber) {
            // The branch follows content.courseNumber, not layoutData; each key is a boolean in
            // "general_data", and a number outside 1 to 4 leaves every card without an icon and
            // the score text as laid out.
            1 -> {
                showCompletedIcon(binding.card1Title, "course1_lesson1_view")
                showCompletedIcon(binding.card2Title, "course1_lesson2_view")
                showCompletedIcon(binding.card3Title, "course1_lesson3_view")
                // Only course 1 checks a fourth card, matching the card that survives the removal
                // below.
                showCompletedIcon(binding.card4Title, "course1_lesson4_view")
                showQuizScore("course1_quiz_score")
            }
            2 -> {
                showCompletedIcon(binding.card1Title, "course2_lesson1_view")
                showCompletedIcon(binding.card2Title, "course2_lesson2_view")
                showCompletedIcon(binding.card3Title, "course2_lesson3_view")
                showQuizScore("course2_quiz_score")
            }
            3 -> {
                showCompletedIcon(binding.card1Title, "course4_lesson1_view")
                showCompletedIcon(binding.card2Title, "course4_lesson2_view")
                showCompletedIcon(binding.card3Title, "course4_lesson3_view")
                showQuizScore("course3_quiz_score")
            }
            4 -> {
                showCompletedIcon(binding.card1Title, "course3_lesson1_view")
                showCompletedIcon(binding.card2Title, "course3_lesson2_view")
                showCompletedIcon(binding.card3Title, "course3_lesson3_view")
                showQuizScore("course4_quiz_score")
            }
        }

        // Only course 1 keeps the fourth card
        if (layoutData != 1)
            // Removing card4 from subRoot takes it out of the layout entirely, whatever visibility
            // content.mode gave it.
            binding.subRoot.removeView(binding.card4)
        else binding.card4.setOnClickListener(
            CourseOverviewNavListener(
                this,
                1
            )
        )
        // Open quiz
        binding.quiz.setOnClickListener(QuizLauncherListener(layoutData, this))
    }

    /**
     * Being inline and reified lets the as T? cast check the real type, so a view of the wrong
     * class throws ClassCastException while a missing one throws NullPointerException naming the
     * resource.
     */
    private inline fun <reified T : View> View.requireChild(@IdRes id: Int): T {
        return ViewUtils.findChildViewById(this, id) as T?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        "${resources.getResourceName(id) }"
            )
    }

    fun setUpLayout(topics: Boolean) {
        val inflater = layoutInflater
        if (topics == true) {
            // Inflating with a null parent and attachToRoot false returns the layout's own root,
            // which is then cast; a layout whose root is not a CoordinatorLayout throws here.
            val root = inflater.inflate(R.layout.topics, null, false)
            // Arguments must follow TopicsBinding's parameter order, which sorts the IDs as text
            // (topic1, topic10, and so on, then topic2, topic20); swapping two buttons would still
            // compile but wire the wrong view.
            tBinding = TopicsBinding(
                root as CoordinatorLayout,
                root.requireChild(R.id.toolbar),
                root.requireChild(R.id.topic1),
                root.requireChild(R.id.topic10),
                root.requireChild(R.id.topic11),
                root.requireChild(R.id.topic12),
                root.requireChild(R.id.topic13),
                root.requireChild(R.id.topic14),
                root.requireChild(R.id.topic15),
                root.requireChild(R.id.topic16),
                root.requireChild(R.id.topic17),
                root.requireChild(R.id.topic18),
                root.requireChild(R.id.topic19),
                root.requireChild(R.id.topic2),
                root.requireChild(R.id.topic20),
                root.requireChild(R.id.topic3),
                root.requireChild(R.id.topic4),
                root.requireChild(R.id.topic5),
                root.requireChild(R.id.topic6),
                root.requireChild(R.id.topic7),
                root.requireChild(R.id.topic8),
                root.requireChild(R.id.topic9))
        // setContentView shows the same root the binding was built from, so the bound views are
        // the ones on screen.
        setContentView(tBinding.root)
        } else {
            val root = inflater.inflate(R.layout.overview, null, false)
            // quizDescription and quizTitle are only checked, not kept in the binding
            binding = OverviewBinding(
                root as ScrollView,
                root.requireChild(R.id.card1),
                root.requireChild(R.id.card1Description),
                root.requireChild(R.id.card1Title),
                root.requireChild(R.id.card2),
                root.requireChild(R.id.card2Description),
                root.requireChild(R.id.card2Title),
                root.requireChild(R.id.card3),
                root.requireChild(R.id.card3Description),
                root.requireChild(R.id.card3Title),
                root.requireChild(R.id.card4),
                root.requireChild(R.id.card4Title),
                root.requireChild<MaterialCardView>(R.id.quiz)
                    .also { root.requireChild<TextView>(R.id.quizDescription) },
                root.requireChild<TextView>(R.id.quizScore)
                    .also { root.requireChild<TextView>(R.id.quizTitle) },
                root.requireChild(R.id.subRoot),
                root.requireChild(R.id.toolbar))

            setContentView(binding.root)
   }
    }

    // Show completed icon on material cards
    fun showCompletedIcon(textView: TextView, nodeName: String) {
        // An absent key counts as not completed.
        if (getSharedPreferences("general_data", MODE_PRIVATE)
                .getBoolean(nodeName, false)
        ) {
            // The icon goes in the end slot at its intrinsic size; nothing clears it, which holds
            // up because onRestart rebuilds the activity with fresh views.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.outline_assignment_turned_in_24), null)
        }
    }

    // Show quiz score on material cards
    fun showQuizScore(nodeName: String) {
        // 100F serves as the not-taken marker, so a stored value of exactly 100 reads the same as
        // no entry.
        val score = getSharedPreferences("general_data", MODE_PRIVATE).getFloat(nodeName, 100F)
        // Otherwise the score is multiplied by 5 and truncated: 0.6 gives 3.0, shown as "3/5", and
        // 0.79 gives 3.95, also shown as "3/5".
        binding.quizScore.text =
            if (score == 100F) {
                getString(R.string.quiz_not_taken)
            } else {
                "${(score * 5).toInt()}/5"
            }
    }

    /**
     * Anchors on binding.root, so it works only after the overview layout has been set up.
     */
    fun showMustCompleteMessage() {
        val snackbar = Snackbar.make(
            binding.root, R.string.must_complete_course, Snackbar.LENGTH_SHORT
        )
        snackbar.setAction(R.string.ok) { snackbar.dismiss() }
        snackbar.show()
    }

    fun bindTopicButton(button: Button, layout: Int) {
        // The listener gets the layout resource ID that this topic should open.
        button.setOnClickListener(CourseOverviewItemListener(this, layout))
    }

    /**
     * The activity relaunches itself so the completion icons and quiz score are read again from
     * preferences after returning. A missing "layoutData" extra stays missing.
     */
    override fun onRestart() {
        super.onRestart()
        val refresh = Intent(this, CourseOverviewActivity::class.java)
        (intent.extras?.get("layoutData") as Int?)?.let { refresh.putExtra("layoutData", it) }
        startActivity(refresh)
        // Finishing removes this instance, so only the relaunched copy stays on the back stack.
        finish()
    }

    fun openLesson(layout: Int) {
        val intent = Intent(this, LessonActivity::class.java)
        // Here the "layoutData" extra carries a layout resource ID rather than a course number.
        intent.putExtra("layoutData", layout)
        startActivity(intent)
    }

    companion object {
        /**
         * The layoutData value that selects the topic list instead of a course overview.
         */
        const val DEFAULT_LAYOUT = 0
    }
}

/*
 * Maps a course number to the string and layout resource ids of that course's three lessons, and
 * callers read the public fields after construction. Inputs 1 and 2 select the course1 and course2
 * resources, input 3 selects the course4 ones, and input 4 selects the course3 ones.
 */
package app.util;

import com.belvovio.belvovio.phoenix.R;

public final class LessonConfig {

    public int courseNumber;
    /**
     * Stays 8 for every course except 1, which sets it to 0.
     */
    public int mode = 8;
    public int titleRes1;
    public int descRes1;
    public int layoutRes1;
    public int titleRes2;
    public int descRes2;
    public int layoutRes2;
    public int titleRes3;
    public int descRes3;
    public int layoutRes3;

    public LessonConfig(int courseNumber) {
        // Defaults to 1 before the switch. A number outside 1 to 4 matches no case and keeps
        // courseNumber 1, mode 8 and every resource id 0.
        this.courseNumber = 1;
        switch (courseNumber) {
            case 1:
                mode = 0;
                titleRes1 = R.string.course1_lesson1_title;
                titleRes2 = R.string.course1_lesson2_title;
                titleRes3 = R.string.course1_lesson3_title;
                descRes1 = R.string.course1_lesson1_description;
                descRes2 = R.string.course1_lesson2_description;
                descRes3 = R.string.course1_lesson3_description;
                layoutRes1 = R.layout.course1_lesson1;
                layoutRes2 = R.layout.course1_lesson2;
                layoutRes3 = R.layout.course1_lesson3;
                break;
            case 2:
                titleRes1 = R.string.course2_lesson1_title;
                titleRes2 = R.string.course2_lesson2_title;
                titleRes3 = R.string.course2_lesson3_title;
                descRes1 = R.string.course2_lesson1_description;
                descRes2 = R.string.course2_lesson2_description;
                descRes3 = R.string.course2_lesson3_description;
                layoutRes1 = R.layout.course2_lesson1;
                layoutRes2 = R.layout.course2_lesson2;
                layoutRes3 = R.layout.course2_lesson3;
                // Courses 2 to 4 store the given number, while course 1 relies on the default
                // above.
                this.courseNumber = 2;
                break;
            case 3:
                // Lesson one's title and description use the mod1 resources here rather than
                // lesson1, while its layout is course4_lesson1.
                titleRes1 = R.string.course4_mod1_title;
                titleRes2 = R.string.course4_lesson2_title;
                titleRes3 = R.string.course4_lesson3_title;
                descRes1 = R.string.course4_mod1_description;
                descRes2 = R.string.course4_lesson2_description;
                descRes3 = R.string.course4_lesson3_description;
                layoutRes1 = R.layout.course4_lesson1;
                layoutRes2 = R.layout.course4_lesson2;
                layoutRes3 = R.layout.course4_lesson3;
                this.courseNumber = 3;
                break;
            case 4:
                titleRes1 = R.string.course3_lesson1_title;
                titleRes2 = R.string.course3_lesson2_title;
                titleRes3 = R.string.course3_lesson3_title;
                descRes1 = R.string.course3_lesson1_description;
                descRes2 = R.string.course3_lesson2_description;
                descRes3 = R.string.course3_lesson3_description;
                layoutRes1 = R.layout.course3_lesson1;
                layoutRes2 = R.layout.course3_lesson2;
                layoutRes3 = R.layout.course3_lesson3;
                // This is the last case, so no break is needed.
                this.courseNumber = 4;
        }
    }
}

/*
 * Holds the string and view resource ids for one quiz question, chosen by chapter and question
 * number at construction. Each of the eight values lives in its own PropertyState delegate. Each
 * is read or written through an accessor that hands the delegate the matching KProperty from the
 * static properties array. Within this class only the constructor calls the setters. It sets the
 * title for chapters 1 to 4 and the remaining fields for numbers 1 to 5, and sets nothing for any
 * other chapter.
 */
package app.quiz;

import com.belvovio.belvovio.phoenix.R;

import java.util.Objects;

import reflection.PropertyReference;
import reflection.Reflection;

import delegates.PropertyState;
import reflect.KProperty;

public final class QuizQuestion {
    /**
     * Descriptors indexed 0 question, 1 to 4 option1 to option4, 5 title, 6 correctId and 7
     * explanation. Every accessor below hard-codes these indices, so reordering the static block
     * means updating each accessor in step.
     */
    public static final KProperty<Object>[] properties;
    /**
     * The question text and its four option labels are each a string resource id held by a
     * PropertyState delegate.
     */
    public final PropertyState question = new PropertyState();
    public final PropertyState option1 = new PropertyState();
    public final PropertyState option2 = new PropertyState();
    public final PropertyState option3 = new PropertyState();
    public final PropertyState option4 = new PropertyState();
    /**
     * Per-chapter heading, set for chapters 1 to 4 whatever the question number.
     */
    public final PropertyState title = new PropertyState();
    /**
     * A view id (R.id.b1 to R.id.b4) rather than a string id. In each multiple-choice branch its
     * digit matches the correct_N explanation, e.g. b3 with correct_3.
     */
    public final PropertyState correctId = new PropertyState();
    /**
     * A string resource id. Multiple-choice branches reuse the shared correct_1 to correct_4
     * strings and true/false ones use correct_t, with chapter 4 question 1 alone using its own
     * c4q01e.
     */
    public final PropertyState explanation = new PropertyState();
    // Set for true/false questions, which only use the first two options.
    public boolean trueFalse;

    static {
        KProperty[] propertyArr = new KProperty[8];
        PropertyReference questionReference = new PropertyReference("question", "getQuestion()I");
        // Class initialization fails with a NullPointerException if Reflection.factory is null;
        // otherwise its value is not used here.
        Objects.requireNonNull(Reflection.factory);
        propertyArr[0] = questionReference;
        propertyArr[1] = new PropertyReference("option1", "getOption1()I");
        propertyArr[2] = new PropertyReference("option2", "getOption2()I");
        propertyArr[3] = new PropertyReference("option3", "getOption3()I");
        propertyArr[4] = new PropertyReference("option4", "getOption4()I");
        propertyArr[5] = new PropertyReference("title", "getTitle()I");
        propertyArr[6] = new PropertyReference("correctId", "getCorrectId()I");
        propertyArr[7] = new PropertyReference("explanation", "getExplanation()I");
        properties = propertyArr;
    }

    /**
     * Expects chapter 1 to 4 and number 1 to 5. A known chapter with an unknown number sets only
     * the title, so the other getters then read delegates that were never set, and what they
     * return depends on PropertyState. Each handled branch returns, so no chapter falls through
     * into the next.
     */
    public QuizQuestion(int chapter, int number) {
        switch (chapter) {
            case 1:
                setTitle(R.string.c1q_title);
                // Example: new QuizQuestion(1, 1) gets question c1q01q, options c1q01o1 to
                // c1q01o4, correct id b2 and explanation correct_2.
                if (number == 1) {
                    setQuestion(R.string.c1q01q);
                    setOption1(R.string.c1q01o1);
                    setOption2(R.string.c1q01o2);
                    setOption3(R.string.c1q01o3);
                    setOption4(R.string.c1q01o4);
                    setCorrectId(R.id.b2);
                    setExplanation(R.string.correct_2);
                    return;
                } else if (number == 2) {
                    setQuestion(R.string.c1q2q);
                    setOption1(R.string.c1q2o1);
                    setOption2(R.string.c1q2o2);
                    setOption3(R.string.c1q2o3);
                    setOption4(R.string.c1q2o4);
                    setCorrectId(R.id.b3);
                    setExplanation(R.string.correct_3);
                    return;
                } else if (number == 3) {
                    setQuestion(R.string.c1q3q);
                    // True/false layout: options 1 and 2 take the shared answer_true and
                    // answer_false strings, and options 3 and 4 get R.string.error, so all four
                    // delegates still hold a value.
                    setOption1(R.string.answer_true);
                    setOption2(R.string.answer_false);
                    setOption3(R.string.error);
                    setOption4(R.string.error);
                    // Every true/false question in this constructor, six in all, marks b1, the
                    // answer_true option, as correct.
                    setCorrectId(R.id.b1);
                    setExplanation(R.string.correct_t);
                    this.trueFalse = true;
                    return;
                } else if (number == 4) {
                    setQuestion(R.string.c1q4q);
                    setOption1(R.string.c1q4o1);
                    setOption2(R.string.c1q4o2);
                    setOption3(R.string.c1q4o3);
                    setOption4(R.string.c1q4o4);
                    setCorrectId(R.id.b3);
                    setExplanation(R.string.correct_3);
                    return;
                } else if (number != 5) {
                    return;
                } else {
                    setQuestion(R.string.c1q5q);
                    setOption1(R.string.c1q5o1);
                    setOption2(R.string.c1q5o2);
                    setOption3(R.string.c1q5o3);
                    setOption4(R.string.c1q5o4);
                    setCorrectId(R.id.b4);
                    setExplanation(R.string.correct_4);
                    return;
                }
            // Chapter 2 follows the chapter 1 pattern with its own c2 strings; its only true/false
            // item is number 4.
            case 2:
                setTitle(R.string.c2q_title);
                if (number == 1) {
                    setQuestion(R.string.c2q01q);
                    setOption1(R.string.c2q01o1);
                    setOption2(R.string.c2q01o2);
                    setOption3(R.string.c2q01o3);
                    setOption4(R.string.c2q01o4);
                    setCorrectId(R.id.b1);
                    setExplanation(R.string.correct_1);
                    return;
                } else if (number == 2) {
                    setQuestion(R.string.c2q2q);
                    setOption1(R.string.c2q2o1);
                    setOption2(R.string.c2q2o2);
                    setOption3(R.string.c2q2o3);
                    setOption4(R.string.c2q2o4);
                    setCorrectId(R.id.b3);
                    setExplanation(R.string.correct_3);
                    return;
                } else if (number == 3) {
                    setQuestion(R.string.c2q3q);
                    setOption1(R.string.c2q3o1);
                    setOption2(R.string.c2q3o2);
                    setOption3(R.string.c2q3o3);
                    setOption4(R.string.c2q3o4);
                    setCorrectId(R.id.b1);
                    setExplanation(R.string.correct_1);
                    return;
                } else if (number == 4) {
                    setQuestion(R.string.c2q4q);
                    setOption1(R.string.answer_true);
                    setOption2(R.string.answer_false);
                    setOption3(R.string.error);
                    setOption4(R.string.error);
                    // Setting trueFalse before or after the other values makes no difference,
                    // since each call writes a separate field.
                    this.trueFalse = true;
                    setCorrectId(R.id.b1);
                    setExplanation(R.string.correct_t);
                    return;
                } else if (number != 5) {
                    return;
                } else {
                    setQuestion(R.string.c2q5q);
                    setOption1(R.string.c2q5o1);
                    setOption2(R.string.c2q5o2);
                    setOption3(R.string.c2q5o3);
                    setOption4(R.string.c2q5o4);
                    setCorrectId(R.id.b2);
                    setExplanation(R.string.correct_2);
                    return;
                }
            // Chapter 3 has two true/false items, numbers 2 and 4.
            case 3:
                setTitle(R.string.c3q_title);
                if (number == 1) {
                    setQuestion(R.string.c3q01q);
                    setOption1(R.string.c3q01o1);
                    setOption2(R.string.c3q01o2);
                    setOption3(R.string.c3q01o3);
                    setOption4(R.string.c3q01o4);
                    setCorrectId(R.id.b4);
                    setExplanation(R.string.correct_4);
                    return;
                } else if (number == 2) {
                    setQuestion(R.string.c3q2q);
                    setOption1(R.string.answer_true);
                    setOption2(R.string.answer_false);
                    setOption3(R.string.error);
                    setOption4(R.string.error);
                    setExplanation(R.string.correct_t);
                    setCorrectId(R.id.b1);
                    this.trueFalse = true;
                    return;
                } else if (number == 3) {
                    setQuestion(R.string.c3q3q);
                    setOption1(R.string.c3q3o1);
                    setOption2(R.string.c3q3o2);
                    setOption3(R.string.c3q3o3);
                    setOption4(R.string.c3q3o4);
                    setCorrectId(R.id.b3);
                    setExplanation(R.string.correct_3);
                    return;
                } else if (number == 4) {
                    setQuestion(R.string.c3q4q);
                    setOption1(R.string.answer_true);
                    setOption2(R.string.answer_false);
                    setOption3(R.string.error);
                    setOption4(R.string.error);
                    setExplanation(R.string.correct_t);
                    setCorrectId(R.id.b1);
                    this.trueFalse = true;
                    return;
                } else if (number != 5) {
                    return;
                } else {
                    setQuestion(R.string.c3q5q);
                    setOption1(R.string.c3q5o1);
                    setOption2(R.string.c3q5o2);
                    setOption3(R.string.c3q5o3);
                    setOption4(R.string.c3q5o4);
                    setCorrectId(R.id.b2);
                    setExplanation(R.string.correct_2);
                    return;
                }
            // Chapter 4 also has two true/false items, numbers 1 and 4. Number 1 is the only
            // question in this constructor with a dedicated explanation string.
            case 4:
                setTitle(R.string.c4q_title);
                if (number == 1) {
                    setQuestion(R.string.c4q01q);
                    setOption1(R.string.answer_true);
                    setOption2(R.string.answer_false);
                    setOption3(R.string.error);
                    setOption4(R.string.error);
                    this.trueFalse = true;
                    setCorrectId(R.id.b1);
                    setExplanation(R.string.c4q01e);
                    return;
                } else if (number == 2) {
                    setQuestion(R.string.c4q2q);
                    setOption1(R.string.c4q2o1);
                    setOption2(R.string.c4q2o2);
                    setOption3(R.string.c4q2o3);
                    setOption4(R.string.c4q2o4);
                    setCorrectId(R.id.b3);
                    setExplanation(R.string.correct_3);
                    return;
                } else if (number == 3) {
                    setQuestion(R.string.c4q3q);
                    setOption1(R.string.c4q3o1);
                    setOption2(R.string.c4q3o2);
                    setOption3(R.string.c4q3o3);
                    setOption4(R.string.c4q3o4);
                    setCorrectId(R.id.b2);
                    setExplanation(R.string.correct_2);
                    return;
                } else if (number == 4) {
                    setQuestion(R.string.c4q4q);
                    setOption1(R.string.answer_true);
                    setOption2(R.string.answer_false);
                    setOption3(R.string.error);
                    setOption4(R.string.error);
                    setCorrectId(R.id.b1);
                    this.trueFalse = true;
                    setExplanation(R.string.correct_t);
                    return;
                } else if (number != 5) {
                    return;
                } else {
                    setQuestion(R.string.c4q5q);
                    setOption1(R.string.c4q5o1);
                    setOption2(R.string.c4q5o2);
                    setOption3(R.string.c4q5o3);
                    setOption4(R.string.c4q5o4);
                    setCorrectId(R.id.b4);
                    setExplanation(R.string.correct_4);
                    return;
                }
            // Unknown chapters leave every delegate untouched, and trueFalse keeps its default of
            // false.
            default:
                return;
        }
    }

    /**
     * False unless the constructor took one of the six true/false branches.
     */
    public final boolean getTrueFalse() {
        return this.trueFalse;
    }

    /**
     * Reads the delegate with properties[0] and unboxes through Number; a stored value that is not
     * a Number would throw ClassCastException.
     */
    public final int getQuestion() {
        return ((Number) this.question.getValue(properties[0])).intValue();
    }

    /**
     * option1 to option4 use indices 1 to 4. For true/false questions, option3 and option4 hold
     * the error string id.
     */
    public final int getOption1() {
        return ((Number) this.option1.getValue(properties[1])).intValue();
    }

    public final int getOption2() {
        return ((Number) this.option2.getValue(properties[2])).intValue();
    }

    public final int getOption3() {
        return ((Number) this.option3.getValue(properties[3])).intValue();
    }

    public final int getOption4() {
        return ((Number) this.option4.getValue(properties[4])).intValue();
    }

    /**
     * Title uses index 5, which follows the four options.
     */
    public final int getTitle() {
        return ((Number) this.title.getValue(properties[5])).intValue();
    }

    /**
     * correctId and explanation use indices 6 and 7, the last two slots of properties.
     */
    public final void setCorrectId(int i) {
        this.correctId.setValue(properties[6], i);
    }

    public final void setExplanation(int i) {
        this.explanation.setValue(properties[7], i);
    }

    /**
     * Passes the same properties index that getOption1 reads with; the other option setters follow
     * the same pairing.
     */
    public final void setOption1(int i) {
        this.option1.setValue(properties[1], i);
    }

    public final void setOption2(int i) {
        this.option2.setValue(properties[2], i);
    }

    public final void setOption3(int i) {
        this.option3.setValue(properties[3], i);
    }

    public final void setOption4(int i) {
        this.option4.setValue(properties[4], i);
    }

    /**
     * Question text goes to index 0, the first descriptor.
     */
    public final void setQuestion(int i) {
        this.question.setValue(properties[0], i);
    }

    /**
     * Called first in every known chapter, before the question number is examined.
     */
    public final void setTitle(int i) {
        this.title.setValue(properties[5], i);
    }
}

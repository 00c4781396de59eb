/*
 * Handles a click by passing the string "9" to the quiz activity's appendDigit; Intrinsics throws
 * first if the captured activity reference is null.
 */
package app.levels;

import android.view.View;

import com.galsarex.mathquiz.QuizActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerNineListener implements View.OnClickListener {
    public final QuizActivity activity;

    public AnswerNineListener(QuizActivity quizActivity) {
        this.activity = quizActivity;
    }

    @Override
    public final void onClick(View view) {
        QuizActivity quizActivity = this.activity;
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        quizActivity.appendDigit("9");
    }
}

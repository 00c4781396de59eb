/*
 * Forwards a keypad tap to the quiz screen by calling appendDigit on the held QuizActivity with
 * the string "0".
 */
package app.levels;

import android.view.View;

import com.galsarex.mathquiz.QuizActivity;

import kotlin.jvm.internal.Intrinsics;

public final class Keypad0Listener implements View.OnClickListener {
    public final QuizActivity activity;

    public Keypad0Listener(QuizActivity quizActivity) {
        this.activity = quizActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        QuizActivity activity = this.activity;
        // A null activity throws here, so the listener must be created with a non-null
        // QuizActivity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.appendDigit("0");
    }
}

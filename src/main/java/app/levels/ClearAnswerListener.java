package app.levels;

import android.view.View;
import android.widget.TextView;

import com.galsarex.mathquiz.QuizActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that empties the typed answer.
 */
public final class ClearAnswerListener implements View.OnClickListener {
    public final QuizActivity activity;

    public ClearAnswerListener(QuizActivity quizActivity) {
        this.activity = quizActivity;
    }

    @Override
    public final void onClick(View view) {
        QuizActivity quizActivity = this.activity;
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        TextView textView = quizActivity.answer;
        // The answer view is assigned after construction; if it is still unset, Intrinsics reports it
        // by name and throws.
        if (textView != null) {
            textView.setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("answer");
            throw null;
        }
    }
}

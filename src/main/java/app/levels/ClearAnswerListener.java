package app.levels;

import android.view.View;
import android.widget.TextView;

import com.galsarex.mathquiz.QuizActivity;

import z5.e_2;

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
        int i = QuizActivity.DEFAULT_VALUE;
        e_2.f(quizActivity, "this$0");
        TextView textView = quizActivity.answerView;
        // The answer view is assigned after construction; if it is still unset, e_2.n reports it
        // by name and throws.
        if (textView != null) {
            textView.setText("");
        } else {
            e_2.n("answer");
            throw null;
        }
    }
}

package app.levels;

import android.content.Intent;
import android.view.View;

import com.galsarex.mathquiz.LevelsActivity;
import com.galsarex.mathquiz.QuizActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that leaves the quiz for the levels screen.
 */
public final class OpenLevelsListener implements View.OnClickListener {
    public final QuizActivity activity;

    public OpenLevelsListener(QuizActivity quizActivity) {
        this.activity = quizActivity;
    }

    @Override
    public final void onClick(View view) {
        QuizActivity quizActivity = this.activity;
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        Intent intent = new Intent(quizActivity, LevelsActivity.class);
        // An existing LevelsActivity is brought forward and the activities above it are closed,
        // so the stack does not grow.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        quizActivity.startActivity(intent);
        quizActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}

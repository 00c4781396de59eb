/*
 * Leaves the quiz for the main screen on click. It starts MainActivity with clear-top, replaces
 * the launch transition with a fade, and then dismisses the dialog that held the button.
 */
package app.levels;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galsarex.mathquiz.MainActivity;
import com.galsarex.mathquiz.QuizActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GoToMainMenuListener implements View.OnClickListener {
    public final QuizActivity activity;
    public final Dialog dialog;

    public GoToMainMenuListener(QuizActivity quizActivity, Dialog dialog2) {
        this.activity = quizActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        QuizActivity quizActivity = this.activity;
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        Intent intent = new Intent(quizActivity, MainActivity.class);
        // Activities above an existing main screen are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        quizActivity.startActivity(intent);
        // Called right after startActivity so that the fade replaces that launch's default
        // transition.
        quizActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Dismissed last, so the dialog stays open until the new screen has been requested.
        dialog2.dismiss();
    }
}

/*
 * Opens the help dialog for a level on click. It logs a help_dialog analytics event with the level
 * number, inflates the help layout, and wires the hint button to RewardedAdDialogListener, the
 * solution button to SolutionButtonListener and the close text to DismissDialogListener. Each of
 * those listeners gets this dialog, and the hint and solution listeners also get the ad request,
 * the level and their shared BooleanRef flag, so a flag set by a reward is still set the next time
 * the dialog opens. The activity's analytics must be initialized before any click.
 */
package app.levels;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.galsarex.mathquiz.QuizActivity;

import ads.AdRequest;
import com.galsarex.mathquiz.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class HelpDialogListener implements View.OnClickListener {
    public final QuizActivity activity;
    public final AdRequest adRequest;
    /**
     * Handed to SolutionButtonListener; once true, the solution button shows the solution without
     * an ad.
     */
    public final BooleanRef explanationFlag;
    /**
     * Handed to RewardedAdDialogListener along with the hint button.
     */
    public final BooleanRef hintFlag;
    /**
     * Level number, logged as text and passed on to both help listeners.
     */
    public final int level;

    /**
     * The two BooleanRef flags are shared with the reward listeners, so unlocking a hint or solution is
     * seen by later clicks.
     */
    public HelpDialogListener(QuizActivity quizActivity, int i, BooleanRef hintFlag, AdRequest adRequest, BooleanRef explanationFlag) {
        this.activity = quizActivity;
        this.level = i;
        this.hintFlag = hintFlag;
        this.adRequest = adRequest;
        this.explanationFlag = explanationFlag;
    }

    @Override
    public final void onClick(View view) {
        QuizActivity quizActivity = this.activity;
        int i = this.level;
        BooleanRef hintFlag = this.hintFlag;
        AdRequest adRequest = this.adRequest;
        BooleanRef explanationFlag = this.explanationFlag;
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        Intrinsics.checkNotNullParameter(hintFlag, "$hintFlag");
        Intrinsics.checkNotNullParameter(adRequest, "$adRequest");
        Intrinsics.checkNotNullParameter(explanationFlag, "$explanationFlag");

        // Analytics must be set up before this click; if it is null, Intrinsics names the field and
        // throws, and no dialog is shown.
        FirebaseAnalytics firebaseAnalytics = quizActivity.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            // The level goes into the bundle as text, so level 7 is logged as "7".
            String levelText = String.valueOf(i);
            Intrinsics.checkNotNullParameter(levelText, "value");
            bundle.putString("level", levelText);
            firebaseAnalytics.logEvent("help_dialog", bundle);

            Dialog dialog = new Dialog(quizActivity);
            dialog.setContentView(R.layout.help_dialog);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets only the layout's own background show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // Full width, height fitted to the content.
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            View hintView = dialog.findViewById(R.id.hint_button);
            // Intrinsics throws with this message if a view id is missing from the help layout.
            Intrinsics.checkNotNullExpressionValue(hintView, "dialog.findViewById(R.id.hint_button)");
            Button button = (Button) hintView;
            View solutionView = dialog.findViewById(R.id.solution_button);
            Intrinsics.checkNotNullExpressionValue(solutionView, "dialog.findViewById(R.id.solution_button)");
            Button button2 = (Button) solutionView;
            View closeView = dialog.findViewById(R.id.close_text);
            Intrinsics.checkNotNullExpressionValue(closeView, "dialog.findViewById(R.id.close_text)");
            TextView textView = (TextView) closeView;

            // The hint and solution listeners each get this dialog, the flag for their kind of
            // help, the ad request and the level; the solution listener dismisses the dialog
            // before it acts.
            button.setOnClickListener(new RewardedAdDialogListener(dialog, hintFlag, quizActivity, adRequest, i));
            button2.setOnClickListener(new SolutionButtonListener(dialog, explanationFlag, quizActivity, adRequest, i));
            textView.setOnClickListener(new DismissDialogListener(dialog));

            // Shown only after all three views have listeners, so no tap can land on an unwired
            // view.
            dialog.show();
            return;
        }
        // Reached only when analytics is null; this call always throws, so the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }
}

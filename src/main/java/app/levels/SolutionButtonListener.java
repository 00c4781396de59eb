package app.levels;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.galsarex.mathquiz.QuizActivity;

import t2.a_2;
import z5.e_2;
import z5.j_2;

/**
 * Solution button handler: it shows an already unlocked solution, otherwise offers the rewarded
 * ad.
 */
public final class SolutionButtonListener implements View.OnClickListener {
    public final QuizActivity activity;
    public final d2.e_2 adRequest;
    public final j_2 explanationFlag;
    public final Dialog dialog;
    public final int level;

    public SolutionButtonListener(Dialog dialog2, j_2 explanationFlag, QuizActivity quizActivity, d2.e_2 adRequest, int i) {
        this.dialog = dialog2;
        this.explanationFlag = explanationFlag;
        this.activity = quizActivity;
        this.adRequest = adRequest;
        this.level = i;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        j_2 explanationFlag = this.explanationFlag;
        QuizActivity quizActivity = this.activity;
        d2.e_2 adRequest = this.adRequest;
        int i = this.level;
        int i2 = QuizActivity.DEFAULT_VALUE;
        e_2.f(dialog2, "$dialog");
        e_2.f(explanationFlag, "$explanationFlag");
        e_2.f(quizActivity, "this$0");
        e_2.f(adRequest, "$adRequest");
        // The help dialog is closed first on every path.
        dialog2.dismiss();
        // Once unlocked, the solution is shown directly and no further ad is needed.
        if (explanationFlag.r) {
            quizActivity.showHelpDialog(false);
            return;
        }
        // A null rewardedAd means no ad is loaded yet; the user gets a short toast.
        a_2 rewardedAd = quizActivity.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.c(quizActivity, new SolutionRewardListener(quizActivity, adRequest, explanationFlag, i));
            return;
        }
        Log.d(quizActivity.tag, "The rewarded ad wasn't ready yet.");
        // The message is found by resource name at runtime, so a "not_ready" string resource must
        // exist.
        String string = quizActivity.getString(quizActivity.getResources().getIdentifier("not_ready", "string", quizActivity.getPackageName()));
        e_2.e(string, "getString(resources.getI\u2026, \"string\", packageName))");
        Toast.makeText(quizActivity, string, 0).show();
    }
}

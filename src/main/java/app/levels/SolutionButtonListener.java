/*
 * Handles the solution button in the help dialog. It always closes the dialog first. If the shared
 * explanation flag is already set, it shows the solution at once. Otherwise it shows the
 * activity's loaded rewarded ad with a SolutionRewardListener that grants the solution. If no ad
 * is loaded, it logs that and shows a short not_ready toast.
 */
package app.levels;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.galsarex.mathquiz.QuizActivity;

import ads.AdRequest;

import rewarded.RewardedAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class SolutionButtonListener implements View.OnClickListener {
    public final QuizActivity activity;
    public final AdRequest adRequest;
    public final BooleanRef explanationFlag;
    public final Dialog dialog;
    public final int level;

    public SolutionButtonListener(Dialog dialog2, BooleanRef explanationFlag, QuizActivity quizActivity, AdRequest adRequest, int i) {
        this.dialog = dialog2;
        this.explanationFlag = explanationFlag;
        this.activity = quizActivity;
        this.adRequest = adRequest;
        this.level = i;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        BooleanRef explanationFlag = this.explanationFlag;
        QuizActivity quizActivity = this.activity;
        AdRequest adRequest = this.adRequest;
        int i = this.level;
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        Intrinsics.checkNotNullParameter(explanationFlag, "$explanationFlag");
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        Intrinsics.checkNotNullParameter(adRequest, "$adRequest");
        // Dismissed first on every path, so the dialog never stays open over the ad, the solution
        // or the toast.
        dialog2.dismiss();
        // Once the solution has been earned, it is shown again without another ad.
        if (explanationFlag.element) {
            quizActivity.showHelpDialog(false);
            return;
        }
        RewardedAd rewardedAd = quizActivity.rewardedAd;
        if (rewardedAd != null) {
            // The listener gets the same flag, so a completed ad sets the value this method checks
            // on later clicks.
            rewardedAd.show(quizActivity, new SolutionRewardListener(quizActivity, adRequest, explanationFlag, i));
            return;
        }
        Log.d(quizActivity.tag, "The rewarded ad wasn't ready yet.");
        // The not_ready string is looked up by name at run time; if it is missing, getIdentifier
        // returns 0 and getString throws.
        String string = quizActivity.getString(quizActivity.getResources().getIdentifier("not_ready", "string", quizActivity.getPackageName()));
        Intrinsics.checkNotNullExpressionValue(string, "getString(resources.getI\u2026, \"string\", packageName))");
        Toast.makeText(quizActivity, string, Toast.LENGTH_SHORT).show();
    }
}

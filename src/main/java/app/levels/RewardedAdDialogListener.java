/*
 * Handles the button in the hint dialog of the quiz. It closes the dialog, then either shows the
 * help dialog at once when the hint is already unlocked, or plays the loaded rewarded ad. The ad's
 * reward goes to a HintRewardListener that receives the same activity, ad request, shared hint
 * flag and level. With no ad loaded it logs and shows a not_ready toast.
 */
package app.levels;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.galsarex.mathquiz.QuizActivity;

import ads.AdRequest;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import rewarded.RewardedAd;

public final class RewardedAdDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final BooleanRef hintFlag;
    public final QuizActivity activity;
    public final AdRequest adRequest;
    public final int level;

    public RewardedAdDialogListener(Dialog dialog, BooleanRef hintFlag, QuizActivity quizActivity, AdRequest adRequest, int level) {
        this.dialog = dialog;
        this.hintFlag = hintFlag;
        this.activity = quizActivity;
        this.adRequest = adRequest;
        this.level = level;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        BooleanRef hintFlag = this.hintFlag;
        QuizActivity activity = this.activity;
        AdRequest adRequest = this.adRequest;
        int level = this.level;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(hintFlag, "$hintFlag");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adRequest, "$adRequest");
        // The dialog is dismissed first, so it closes on every path, including the one where no ad
        // is ready.
        dialog.dismiss();
        // The hint flag is a shared BooleanRef, so an unlock recorded elsewhere after this
        // listener was built is seen here.
        if (hintFlag.element) {
            activity.showHelpDialog(true);
            return;
        }
        RewardedAd rewardedAd = activity.rewardedAd;
        // rewardedAd is filled or cleared by the load callbacks, so a tap before loading finishes,
        // or after a failed load, reaches the else branch.
        if (rewardedAd != null) {
            rewardedAd.show(activity, new HintRewardListener(activity, adRequest, hintFlag, level));
        } else {
            Log.d(activity.tag, "The rewarded ad wasn't ready yet.");
            // The message is looked up by resource name at run time. A missing not_ready string
            // makes getIdentifier return 0 and getString throw.
            Toast.makeText(activity, activity.getString(activity.getResources().getIdentifier("not_ready", "string", activity.getPackageName())), Toast.LENGTH_SHORT).show();
        }
    }
}

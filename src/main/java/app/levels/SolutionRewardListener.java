/*
 * Grants the solution for a level once the user has finished a rewarded ad. In order, it logs a
 * get_solution event with the level, starts loading the next rewarded ad through
 * RewardedAdCallbackTwo, sets the shared explanation flag, launches SolutionUnlockedTask, and
 * calls showHelpDialog(false). The flag is the same BooleanRef that SolutionButtonListener holds,
 * so later solution clicks skip the ad.
 */
package app.levels;

import android.os.Bundle;
import android.util.Log;

import com.galsarex.mathquiz.QuizActivity;

import ads.AdRequest;
import ads.OnUserEarnedRewardListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import rewarded.RewardItem;
import rewarded.RewardedAd;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SolutionRewardListener implements OnUserEarnedRewardListener {
    public final QuizActivity activity;
    public final AdRequest adRequest;
    /**
     * Shared with SolutionButtonListener; setting it to true unlocks the solution for later
     * clicks.
     */
    public final BooleanRef explanationFlag;
    public final int level;

    public SolutionRewardListener(QuizActivity quizActivity, AdRequest adRequest, BooleanRef explanationFlag, int i) {
        this.activity = quizActivity;
        this.adRequest = adRequest;
        this.explanationFlag = explanationFlag;
        this.level = i;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        QuizActivity quizActivity = this.activity;
        AdRequest adRequest = this.adRequest;
        BooleanRef explanationFlag = this.explanationFlag;
        int i = this.level;
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        Intrinsics.checkNotNullParameter(adRequest, "$adRequest");
        Intrinsics.checkNotNullParameter(explanationFlag, "$explanationFlag");

        FirebaseAnalytics firebaseAnalytics = quizActivity.firebaseAnalytics;
        // If analytics was not set up, Intrinsics throws and the reward is not granted.
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            String levelText = String.valueOf(i);
            Intrinsics.checkNotNullParameter(levelText, "value");
            bundle.putString("level", levelText);
            firebaseAnalytics.logEvent("get_solution", bundle);

            // The next ad loads in the background while this reward is handled;
            // RewardedAdCallbackTwo receives the result.
            RewardedAd.load(quizActivity, adRequest, new RewardedAdCallbackTwo(quizActivity));
            // Set before the task and the dialog, so both already see the solution as earned.
            explanationFlag.element = true;
            // The task is started in the activity's lifecycle scope on the IO dispatcher.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(quizActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SolutionUnlockedTask(quizActivity, i, explanationFlag, null));
            // The solution path passes false here; HintRewardListener passes true.
            quizActivity.showHelpDialog(false);
            Log.d(quizActivity.tag, "User earned the solution.");
            return;
        }
        // Reached only when analytics is null; this call always throws, so the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }
}

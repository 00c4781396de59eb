/*
 * Grants a hint once the user has finished a rewarded ad. On the reward it logs a get_hint event
 * with the level, starts loading the next rewarded ad, sets the shared hint flag, launches
 * HintUnlockedTask, and calls showHelpDialog(true). If analytics was never initialized, Intrinsics
 * throws before any of these steps and the hint is not granted.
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

public final class HintRewardListener implements OnUserEarnedRewardListener {
    public final QuizActivity activity;
    public final AdRequest adRequest;
    public final BooleanRef hintFlag;
    public final int level;

    public HintRewardListener(QuizActivity quizActivity, AdRequest adRequest, BooleanRef hintFlag, int i) {
        this.activity = quizActivity;
        this.adRequest = adRequest;
        this.hintFlag = hintFlag;
        this.level = i;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        QuizActivity quizActivity = this.activity;
        AdRequest adRequest = this.adRequest;
        BooleanRef hintFlag = this.hintFlag;
        int i = this.level;
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        Intrinsics.checkNotNullParameter(adRequest, "$adRequest");
        Intrinsics.checkNotNullParameter(hintFlag, "$hintFlag");

        FirebaseAnalytics firebaseAnalytics = quizActivity.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            String levelText = String.valueOf(i);
            Intrinsics.checkNotNullParameter(levelText, "value");
            bundle.putString("level", levelText);
            firebaseAnalytics.logEvent("get_hint", bundle);

            // The next ad starts loading at once; RewardedAdCallbackOne receives the load result.
            RewardedAd.load(quizActivity, adRequest, new RewardedAdCallbackOne(quizActivity));
            // The flag is set before the task and the dialog run, so both already see the hint as
            // earned.
            hintFlag.element = true;
            // The task runs on the IO dispatcher inside the activity's lifecycle scope, so it is
            // cancelled when that lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(quizActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HintUnlockedTask(quizActivity, i, hintFlag, null));
            // The hint path passes true here; SolutionRewardListener passes false.
            quizActivity.showHelpDialog(true);
            Log.d(quizActivity.tag, "User earned the hint.");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }
}

/*
 * Receives the result of loading a rewarded ad for QuizActivity. On success it attaches the
 * activity's full-screen callback and stores the ad in activity.rewardedAd; on failure it logs the
 * error and clears that field.
 */
package app.levels;

import android.util.Log;

import com.galsarex.mathquiz.QuizActivity;

import ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;
import rewarded.RewardedAd;
import rewarded.RewardedAdLoadCallback;

public final class RewardedAdCallbackTwo extends RewardedAdLoadCallback {
    public final QuizActivity activity;

    public RewardedAdCallbackTwo(QuizActivity quizActivity) {
        this.activity = quizActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(this.activity.tag, loadAdError.toString());
        // Clearing the field makes later show attempts take the not-ready path instead of reusing
        // a stale ad.
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        RewardedAd rewardedAd = (RewardedAd) obj;
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        Log.d(this.activity.tag, "Ad was loaded.");
        // The callback is attached before the ad is published to the activity, so any show that
        // follows already reports full-screen events.
        rewardedAd.setFullScreenContentCallback(this.activity.fullScreenCallback);
        this.activity.rewardedAd = rewardedAd;
    }
}

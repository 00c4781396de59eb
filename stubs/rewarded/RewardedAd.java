// Stand-in for Mobile Ads' RewardedAd (not served here): a load hands a new ad to the callback on
// the main looper; showing an ad reports it shown, grants the reward and reports it dismissed.
package rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.LoadAdError;
import ads.FullScreenContentCallback;
import ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    /** When set, loads fail with "no fill" instead of delivering an ad. */
    public static volatile boolean failLoads;

    private FullScreenContentCallback callback;

    public static void load(Context context, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            } else {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * This stub grants the reward on every show; the real ad grants it only when the user earns
     * it.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        rewardListener.onUserEarnedReward(new RewardItem());
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}

// Stand-in for Mobile Ads' RewardedAd (not served here): a load hands a new ad to the callback on
// the main looper; showing an ad reports it shown, grants the reward and reports it dismissed.
package rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.LoadAdError;
import androidx.fragment.app.u_2;
import d2.m;
import j2.i2_2;

public final class RewardedAd {
    /** When set, loads fail with "no fill" instead of delivering an ad. */
    public static volatile boolean failLoads;

    private u_2 callback;

    public static void a(Context context, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            } else {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void b(u_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity, m rewardListener) {
        if (callback != null) {
            callback.k();
            callback.h();
        }
        rewardListener.a(new i2_2());
        if (callback != null) {
            callback.f();
        }
    }
}

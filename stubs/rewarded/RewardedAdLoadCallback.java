// Stand-in for Mobile Ads' RewardedAdLoadCallback (not served here).
package rewarded;

import ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    /** Receives the loaded RewardedAd. */
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}

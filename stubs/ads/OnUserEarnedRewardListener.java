// Stand-in for Mobile Ads' reward listener (not served here).
package ads;

import rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}

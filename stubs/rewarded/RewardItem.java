// Stand-in for Mobile Ads' reward item (not served here): what a shown rewarded ad grants.
package rewarded;

public final class RewardItem {
}

// Stand-in for Mobile Ads' reward item (not served here): what a shown rewarded ad grants.
package j2;

public final class i2_2 {
}

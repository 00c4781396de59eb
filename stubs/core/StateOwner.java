// Stand-in for a Mobile Ads state owner (not served here): the stamp its readers take.
package core;

public final class StateOwner {
    public static int stamp;
}

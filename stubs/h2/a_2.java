// Stand-in for Mobile Ads' initialization status (not served here): the value handed to the
// listeners once initialization is complete.
package h2;

public final class a_2 {
}

// Stand-in for Mobile Ads' initialization status (not served here): the value handed to the
// listeners once initialization is complete.
package initialization;

public final class InitializationStatus {
}

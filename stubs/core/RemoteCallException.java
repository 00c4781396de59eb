// Stand-in for the Mobile Ads failed remote call (not served here): wraps the cause.
package core;

public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(Throwable cause) {
        super(cause);
    }
}

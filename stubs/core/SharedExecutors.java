// Stand-in for the Mobile Ads shared executors (not served here).
package core;

public final class SharedExecutors {
    public static final BackgroundExecutor background = new BackgroundExecutor();
}

// Stand-in for a Mobile Ads event consumer (not served here).
package core;

public interface EventConsumer {
    void accept(Object obj);
}

// Stand-in for a Mobile Ads configurable part (not served here).
package core;

public interface Configurable {
    void configure(Configuration configuration);
}

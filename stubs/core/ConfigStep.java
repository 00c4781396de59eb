// Stand-in for a Mobile Ads configuration step (not served here).
package core;

public interface ConfigStep {
    void applyTo(Configurable configurable);
}

// Stand-in for a Mobile Ads configuration (not served here).
package core;

public class Configuration {
}

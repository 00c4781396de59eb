// Stand-in for a Mobile Ads session (not served here) that a successful start hands over.
package core;

public class ActiveSession extends Session {
}

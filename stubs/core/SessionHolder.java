// Stand-in for a Mobile Ads session holder (not served here): keeps the current session.
package core;

public class SessionHolder {
    public Session session;
}

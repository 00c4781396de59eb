// Stand-in for a Mobile Ads session listener (not served here).
package core;

public interface SessionListener {
    void onSession(Session session);
}

// Stand-in for a Mobile Ads session (not served here): begun and ended by its holder.
package core;

public class Session {
    public boolean active;

    public void begin() {
        active = true;
    }

    public void end() {
        active = false;
    }
}

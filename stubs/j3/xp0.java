// Stand-in for a Mobile Ads consumer interface (not served here).
package j3;

public interface xp0 {
    void d(Object o);
}

// Stand-in for Mobile Ads' initialization-complete listener (not served here).
package h2;

public interface b_2 {
    void a(a_2 status);
}

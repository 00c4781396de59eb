// Stand-in for a Mobile Ads callback (not served here) that is built with its mode.
package j3;

public final class pi0 extends ie0 {
    public pi0(int mode) {
        super(mode);
    }
}

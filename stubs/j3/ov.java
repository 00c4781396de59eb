// Stand-in for a Mobile Ads callback (not served here) that is built with its mode.
package j3;

public final class ov extends ie0 {
    public ov(int mode) {
        super(mode);
    }
}

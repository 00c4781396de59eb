// Stand-in for a Mobile Ads callback (not served here) that is built with its mode.
package j3;

public class ie0 {
    public final int mode;

    public ie0(int mode) {
        this.mode = mode;
    }
}

// Stand-in for Mobile Ads' flags (not served here): a flag holds a value that f() reads; a and b
// choose background initialization and are off.
package j3;

public final class gr {
    public static final gr a = new gr();
    public static final gr b = new gr();

    public volatile Object value = Boolean.FALSE;

    public Object f() {
        return value;
    }
}

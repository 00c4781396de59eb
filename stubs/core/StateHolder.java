// Stand-in for a Mobile Ads state holder (not served here): its info carries the current value.
package core;

public class StateHolder {
    public final Info info = new Info();

    public static final class Info {
        public Object value;
    }
}

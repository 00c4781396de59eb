// Stand-in for Play services' API description (not served here): only the options base.
package b3;

public final class h_2 {
    private h_2() {
    }

    /** Base of an API's options. */
    public abstract static class a_2 {
    }
}

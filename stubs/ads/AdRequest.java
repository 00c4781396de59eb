// Stand-in for Mobile Ads' AdRequest and its builder (not served here); the app sets no options.
package ads;

public final class AdRequest {
    public AdRequest(a_2 builder) {
    }

    public static final class a_2 {
    }
}

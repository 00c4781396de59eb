// Stand-in for a Mobile Ads callback interface (not served here): what a consumer calls on its argument.
package j3;

public interface np0 {
    void c();
}

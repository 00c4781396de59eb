// Stand-in for a Mobile Ads supplier interface (not served here).
package j3;

public interface dt1 {
    Object zza_3();
}

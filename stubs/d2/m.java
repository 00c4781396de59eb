// Stand-in for Mobile Ads' reward listener (not served here).
package d2;

import j2.i2_2;

public interface m {
    void a(i2_2 reward);
}

// Stand-in for the Mobile Ads settings client (not served here): it keeps the initialization
// listener; initialize() completes at once and tells the listener.
package j2;

import j3.bz;

public final class MobileAdsClient {
    private m2_2 listener;

    public void t0(m2_2 listener) {
        this.listener = listener;
    }

    /** The stand-in has no mediation adapters, so the creator is not kept. */
    public void G0(bz adapterCreator) {
    }

    public void initialize() {
        if (listener != null) {
            listener.a();
        }
    }
}

// Stand-in for Mobile Ads' client registry (not served here): d is the one instance and c its flag
// reader, which gives a flag's current value.
package j2;

import j3.gr;

public final class n_2 {
    public static final n_2 d = new n_2();

    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public Object a(gr flag) {
            return flag.f();
        }
    }
}

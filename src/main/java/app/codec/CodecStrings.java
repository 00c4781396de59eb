/*
 * Builds codec strings for AVC and HEVC streams as dot-separated hex fields, and also serves as
 * one shared implementation of three callback interfaces whose methods delegate elsewhere or
 * return a constant. The static fields hold ready-made instances and constant tables. The two
 * formatting methods only read their arguments and static final data, so they keep no state
 * between calls.
 */
package app.codec;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import e5.c_2;
import e5.e_2;

import j3.dt1;
import j3.h61;
import j3.ie0;
import j3.np0;
import j3.ov;
import j3.pi0;
import j3.xp0;

public final class CodecStrings implements e_2, xp0, dt1 {
    public static final CodecStrings FACTORY = new CodecStrings();
    public static final ie0 ZERO_MODE_CALLBACK = new ie0(0);
    public static final ov ONE_MODE_CALLBACK = new ov(1);
    public static final byte[] NAL_START_CODE = new byte[] {0, 0, 0, 1};

    /**
     * Indexed by generalProfileSpace, so hevcCodecString accepts only 0 to 3, where 0 adds no
     * prefix; any other value throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] PROFILE_SPACE_PREFIXES = new String[] {"", "A", "B", "C"};
    public static final CodecStrings CONSUMER = new CodecStrings();
    public static final pi0 ONE_MODE_LISTENER = new pi0(1);
    public static final CodecStrings SUPPLIER = new CodecStrings();

    public static String avcCodecString(int profileIdc, int constraintsFlagsAndReservedZero2Bits,
            int levelIdc) {
        // Each field becomes two uppercase hex digits: profile 100, flags 0 and level 31 give
        // "avc1.64001F".
        return String.format(
                "avc1.%02X%02X%02X",
                profileIdc, constraintsFlagsAndReservedZero2Bits, levelIdc);
    }

    public static String hevcCodecString(
            int generalProfileSpace,
            boolean generalTierFlag,
            int generalProfileIdc,
            int generalProfileCompatibilityFlags,
            int[] constraintBytes,
            int generalLevelIdc) {
        StringBuilder builder = new StringBuilder(
                h61.e(
                        "hvc1.%s%d.%X.%c%d",
                        PROFILE_SPACE_PREFIXES[generalProfileSpace],
                        generalProfileIdc,
                        generalProfileCompatibilityFlags,
                        generalTierFlag ? 'H' : 'L',
                        generalLevelIdc));

        // Only the first six constraint bytes are used; trailing zero bytes are left out.
        int trailingZeroIndex =
                6;
        // constraintBytes must hold at least six entries. For {0x90, 0, 0, 0, 0, 0} the index
        // drops from 6 to 1, so only ".90" is appended; six zeros leave no suffix at all.
        while (trailingZeroIndex > 0 && constraintBytes[trailingZeroIndex - 1] == 0) {
            trailingZeroIndex--;
        }

        for (int i = 0; i < trailingZeroIndex; i++) {
            builder.append(String.format(".%02X", constraintBytes[i]));
        }

        return builder.toString();
    }

    /**
     * Passes the container straight to the analytics registrar's component lambda and returns its
     * result.
     */
    @Override
    public Object a(c_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    /**
     * Throws ClassCastException for any argument that is not an np0.
     */
    @Override
    public void d(Object o) {
        ((np0) o).c();
    }

    /**
     * The -1 is autoboxed to an Integer.
     */
    @Override
    public Object zza_3() {
        return -1;
    }
}

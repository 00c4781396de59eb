/*
 * Unit tests for the integer ranges and progressions, the codec string builders with three shared
 * callback objects, and the default CAM16 viewing conditions, each checked against fixed expected
 * values.
 */
package app;

import static org.junit.Assert.*;

import app.codec.CodecStrings;
import app.ranges.IntProgression;
import app.ranges.IntRange;

import color.cam16.Cam16ViewingConditions;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class LibraryPiecesTest {
    private static List<Integer> list(Iterable<Integer> progression) {
        List<Integer> values = new ArrayList<>();
        progression.forEach(values::add);
        return values;
    }

    @Test
    public void progressionsIterateUpAndDownSnappedToTheStep() {
        // Iteration stops at the last value the step can reach: from 1 by 3 the value after 7
        // would be 10, past 9; from 9 by -2 the value after 5 would be 3, below 4.
        assertEquals(List.of(1, 4, 7), list(new IntProgression(1, 9, 3)));
        assertEquals(List.of(9, 7, 5), list(new IntProgression(9, 4, -2)));
        assertEquals(List.of(1, 2, 3), list(new IntRange(1, 3)));
        assertEquals(List.of(), list(new IntRange(3, 1)));
        Iterator<Integer> it = new IntRange(5, 5).iterator();
        assertEquals(5, (int) it.next());
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void rangesCompareAndPrint() {
        IntRange range = new IntRange(2, 5);
        assertTrue(range.contains(2) && range.contains(5) && !range.contains(6));
        assertEquals(new IntRange(2, 5), range);
        assertEquals(new IntRange(2, 5).hashCode(), range.hashCode());
        assertNotEquals(new IntRange(2, 6), range);
        // Empty ranges equal each other whatever their bounds, and hash to -1.
        assertEquals(new IntRange(9, 1), new IntRange(3, 0));
        assertEquals(-1, new IntRange(9, 1).hashCode());
        assertEquals("2..5", range.toString());
    }

    @Test
    public void badStepsAreRefused() {
        assertEquals("Step must be non-zero.", assertThrows(IllegalArgumentException.class, () -> new IntProgression(1, 2, 0)).getMessage());
        // A step of Int.MIN_VALUE is refused as well, with a message naming it.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> new IntProgression(1, 2, Integer.MIN_VALUE)).getMessage().contains("Int.MIN_VALUE"));
    }

    @Test
    public void codecStringsAndCallbacks() {
        // Profile 100 is 0x64, constraints 0 give 00 and level 40 is 0x28, joined as two-digit
        // hex.
        assertEquals("avc1.640028", CodecStrings.avcCodecString(100, 0, 40));
        // Profile space 0 adds no letter, tier false gives L, and trailing zero constraint bytes
        // are dropped, leaving B0.
        assertEquals("hvc1.1.60.L93.B0", CodecStrings.hevcCodecString(0, false, 1, 0x60, new int[] {0xB0, 0, 0, 0, 0, 0}, 93));
        // Space 1 puts A before the profile, tier true gives H, and constraint bytes stop after
        // the last non-zero one, 01.
        assertEquals("hvc1.A2.6.H120.90.01", CodecStrings.hevcCodecString(1, true, 2, 6, new int[] {0x90, 1, 0, 0, 0, 0}, 120));
        FirebaseAnalytics analytics = FirebaseAnalytics.INSTANCE;
        assertSame(analytics, CodecStrings.FACTORY.a(type -> type == FirebaseAnalytics.class ? analytics : null));
        boolean[] called = {false};
        CodecStrings.CONSUMER.d((j3.np0) () -> called[0] = true);
        assertTrue(called[0]);
        assertEquals(-1, CodecStrings.SUPPLIER.zza_3());
    }

    @Test
    public void cam16DefaultViewingConditions() {
        Cam16ViewingConditions vc = Cam16ViewingConditions.DEFAULT;
        assertEquals(1.909, vc.nonlinearity, 0.001);
        assertEquals(0.388, vc.luminanceFactor, 0.001);
        assertEquals(1.017, vc.brightnessFactor, 0.001);
        assertEquals(0.69, vc.impactFactor, 0.001);
        assertEquals(29.98, vc.achromaticResponse, 0.01);
    }
}

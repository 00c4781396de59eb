/*
 * Describes an arithmetic sequence of ints from first toward an inclusive bound, and moves that
 * bound in to last, the final value actually reached. Iteration is handed to
 * IntProgressionIterator.
 */
package app.ranges;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;

        if (step > 0) {
            // For 1 to 9 with step 3, differenceModulo(9, 1, 3) is 2, so last becomes 7 and the
            // values are 1, 4, 7.
            last = start < endInclusive ? endInclusive - differenceModulo(endInclusive, start, step) : endInclusive;
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            last = start > endInclusive ? endInclusive + differenceModulo(start, endInclusive, -step) : endInclusive;
        }

        this.step = step;
    }


    @Override
    public final Iterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }

    static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    /**
     * Java's % keeps the dividend's sign, so -1 % 3 is -1; adding b gives 2, which keeps the
     * result in 0..b-1 for positive b.
     */
    static int mod(int a, int b) {
        int mod = a % b;
        return mod >= 0 ? mod : mod + b;
    }
}

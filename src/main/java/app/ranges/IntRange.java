/*
 * A step-1 IntProgression with a membership test and value equality.
 */
package app.ranges;

public final class IntRange extends IntProgression {
    static {
        new IntRange(1, 0);
    }

    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Every empty range equals every other one, so 5..3 equals 2..1. For this reason
            // hashCode returns -1 for all empty ranges, while a non-empty 1..10 hashes to 41.
            return isEmpty() && ((IntRange) other).isEmpty() || this.first == ((IntRange) other).first && this.last == ((IntRange) other).last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return isEmpty() ? -1 : 31 * first + last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}

/*
 * Walks a progression one int at a time and stops exactly on finalElement, which IntProgression
 * places a whole number of steps from first.
 */
package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        super();
        this.step = step;
        this.finalElement = last;
        hasNext = step > 0 ? first <= last : first >= last;
        next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;

    }

    @Override
    public int nextInt() {
        int value = next;
        // The walk ends on equality and never steps past the bound, so next cannot overflow. For
        // an empty progression next starts at last with hasNext false, so the first call throws.
        if (value == finalElement) {
            if (!hasNext) throw new NoSuchElementException();
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}

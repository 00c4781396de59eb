// Stand-in for a text split iterator (not served here): yields the text's pieces between the splitter's separators.
package core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import strings.TextSplitter;

public final class SplitIterator implements Iterator<String> {
    public final SplitStrategy strategy;
    public final TextSplitter splitter;
    public final CharSequence text;
    private int start;

    public SplitIterator(SplitStrategy strategy, TextSplitter splitter, CharSequence text) {
        this.strategy = strategy;
        this.splitter = splitter;
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return start <= text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String rest = text.toString().substring(start);
        int end = rest.indexOf(splitter.separator);
        String piece = end < 0 ? rest : rest.substring(0, end);
        start += piece.length() + (end < 0 ? 1 : splitter.separator.length());
        return piece;
    }
}

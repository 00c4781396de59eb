// Stand-in for a text split strategy (not served here): makes the iterator over the pieces.
package core;

import java.util.Iterator;

import strings.TextSplitter;

public interface SplitStrategy {
    Iterator iterator(TextSplitter splitter, CharSequence text);
}

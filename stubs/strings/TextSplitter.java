// Stand-in for a text splitter (not served here): the separator the pieces are cut at.
package strings;

public final class TextSplitter {
    public final String separator;

    public TextSplitter(String separator) {
        this.separator = separator;
    }
}

// Stand-in for a Mobile Ads loaded item (not served here): marks itself delivered.
package core;

public class LoadedItem {
    public boolean delivered;

    public void deliver() {
        delivered = true;
    }
}

// Stand-in for a Mobile Ads event task (not served here): kind 1 delivers a loaded item.
package core;

public final class EventRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public EventRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((LoadedItem) owner).deliver();
        }
    }
}

// Stand-in for a Mobile Ads work task (not served here): kind 2 runs the worker's work.
package tasks;

import core.Worker;

public final class WorkRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public WorkRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((Worker) owner).work();
        }
    }
}

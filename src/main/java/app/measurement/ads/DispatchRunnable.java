/*
 * A Runnable whose kind picks the target. Kind 0 runs an AdsInitializer's deferred step and kind 1
 * ticks a Ticker. Any other value submits a mode-2 WorkRunnable to the Worker's executor, so that
 * work runs on the executor rather than the calling thread.
 */
package app.measurement.ads;

import android.os.Handler;

import core.Ticker;
import core.Worker;

import tasks.WorkRunnable;

public final class DispatchRunnable implements Runnable
{

    public final Object owner;
    public final int kind;

    public DispatchRunnable(Object owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                ((AdsInitializer) owner).runDeferred();
                return;

            case 1:
                Ticker ticker = (Ticker) owner;
                Handler handler = Ticker.handler;
                ticker.tick();
                return;

            default:
                Worker worker = (Worker) owner;
                worker.executor.execute(new WorkRunnable(worker, 2));
                return;
        }
    }
}

// Stand-in for a Mobile Ads worker (not served here): counts the work it ran on its executor.
package core;

import java.util.concurrent.Executor;

public class Worker {
    public final Executor executor;
    public int runs;

    public Worker(Executor executor) {
        this.executor = executor;
    }

    public void work() {
        runs++;
    }
}

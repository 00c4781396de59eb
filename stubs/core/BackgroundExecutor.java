// Stand-in for the Mobile Ads background executor (not served here): runs each task on a new thread.
package core;

import java.util.concurrent.Executor;

public final class BackgroundExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        new Thread(command).start();
    }
}

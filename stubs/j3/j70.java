// Stand-in for Mobile Ads' executors (not served here): a runs each task on a new background
// thread, b posts it to the main looper.
package j3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j70 {
    public static final Executor a = task -> new Thread(task).start();
    public static final Executor b = task -> new Handler(Looper.getMainLooper()).post(task);
}

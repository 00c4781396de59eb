// Stand-in for Room's query cancellation handler (not served here): cancels the signal and the
// query job.
package room;

import android.os.CancellationSignal;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class CancellationHandler implements Function1<Throwable, Unit> {
    private final CancellationSignal signal;
    private final Job job;

    public CancellationHandler(CancellationSignal signal, Job job) {
        this.signal = signal;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        signal.cancel();
        job.cancel((CancellationException) null);
        return Unit.INSTANCE;
    }
}

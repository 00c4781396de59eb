// Stand-in for Room's coroutine helpers (not served here).
package room;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** The dispatcher database reads run on. */
    public static CoroutineDispatcher getQueryDispatcher(RoomDatabase database) {
        return Dispatchers.getIO();
    }

    /** The continuation wrapped so it resumes on its own dispatcher. */
    @SuppressWarnings("unchecked")
    public static Continuation<Object> intercepted(Continuation<?> continuation) {
        return (Continuation<Object>) IntrinsicsKt.intercepted(continuation);
    }
}

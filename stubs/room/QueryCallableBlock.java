// Stand-in for Room's query coroutine block (not served here): runs the query and resumes the
// waiting continuation with its result or failure.
package room;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class QueryCallableBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Callable<?> callable;
    private final CancellableContinuationImpl<Object> continuation;

    public QueryCallableBlock(Callable<?> callable, CancellableContinuationImpl<Object> continuation, Continuation<?> completion) {
        this.callable = callable;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Object result;
        try {
            result = callable.call();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        continuation.resumeWith(result);
        return Unit.INSTANCE;
    }
}

// Stand-in for Room's transaction context element (not served here).
package room;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class TransactionElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<TransactionElement> Key = new CoroutineContext.Key<>() {
    };

    public TransactionElement() {
        super(Key);
    }
}

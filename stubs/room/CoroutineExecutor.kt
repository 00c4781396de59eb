// Stand-in for Room's coroutine executor (not served here): runs database work from a coroutine.
package room

import java.util.concurrent.Callable
import kotlinx.coroutines.withContext

object CoroutineExecutor {
    /** Inside an open transaction the work runs in place; otherwise on the query dispatcher. */
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        if (db.isOpen && db.inTransaction()) callable.call()
        else withContext(CoroutineSupport.getQueryDispatcher(db)) { callable.call() }
}

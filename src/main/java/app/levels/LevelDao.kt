/*
 * Suspending access to stored level rows, used from coroutines.
 */
package app.levels

interface LevelDao {

    suspend fun insert(level: Level)

    suspend fun update(level: Level)

    suspend fun getAll(): List<Level>
}

package app.levels

import com.galsarex.mathquiz.LevelDatabase
import com.galsarex.mathquiz.QuizActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Each change reads the row and writes it back whole, so changes to one level must not overlap.
private val levelLock = Mutex()

/**
 * Replaces the level whose ID is levelId with change(level) under levelLock. An ID with no stored
 * row changes nothing.
 */
private suspend fun changeLevel(activity: QuizActivity, levelId: Int, change: (Level) -> Level) {
    val dao = LevelDatabase.getInstance(activity).levelDao()
    levelLock.withLock {
        // This returns from changeLevel itself, so a missing row, such as level + 1 past the last
        // stored level, writes nothing.
        val level = dao.getAll().firstOrNull { it.levelId == levelId } ?: return
        dao.update(change(level))
    }
}

/**
 * Stores which help the player has unlocked for the level.
 */
suspend fun saveFlags(activity: QuizActivity, level: Int, hintFlag: Ref.BooleanRef, explanationFlag: Ref.BooleanRef) =
    changeLevel(activity, level) {
        // The flags are read when the change runs under the lock, not when saveFlags is called.
        Level(it.levelId, it.solution, hintFlag.element, explanationFlag.element, it.isAvailable, it.isCompleted)
    }

/**
 * Stores the level as completed and makes the next one available.
 */
suspend fun markLevelCompleted(activity: QuizActivity, level: Int) {
    changeLevel(activity, level) { Level(it.levelId, it.solution, it.hasHint, it.hasExplanation, it.isAvailable, true) }
    // This is a second locked step that runs after the first is stored. Completing level 5 makes
    // level 6 available.
    changeLevel(activity, level + 1) { Level(it.levelId, it.solution, it.hasHint, it.hasExplanation, true, it.isCompleted) }
}

/**
 * Stores the hint of the level as unlocked once its ad was watched. The completion is unused: the
 * task is started as a new coroutine.
 */
class HintUnlockedTask(
    private val activity: QuizActivity,
    private val level: Int,
    private val hintFlag: Ref.BooleanRef,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only the hint flag comes from hintFlag; the stored explanation and progress flags are kept.
     */
    override suspend fun invoke(scope: CoroutineScope) = changeLevel(activity, level) {
        Level(it.levelId, it.solution, hintFlag.element, it.hasExplanation, it.isAvailable, it.isCompleted)
    }
}

/**
 * Stores the solution of the level as unlocked once its ad was watched.
 */
class SolutionUnlockedTask(
    private val activity: QuizActivity,
    private val level: Int,
    private val explanationFlag: Ref.BooleanRef,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only the explanation flag comes from explanationFlag; the stored hint and progress flags are
     * kept.
     */
    override suspend fun invoke(scope: CoroutineScope) = changeLevel(activity, level) {
        Level(it.levelId, it.solution, it.hasHint, explanationFlag.element, it.isAvailable, it.isCompleted)
    }
}

package app.levels;

import java.util.List;

import continuations.Continuation;
import core.Unit;

/**
 * Coroutine-style data access: each call returns a result or a suspension marker.
 */
public interface LevelDao {

    Object insert(Level level, Continuation<? super Unit> continuation);

    Object update(Level level, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<Level>> continuation);
}

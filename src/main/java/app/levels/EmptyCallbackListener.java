package app.levels;

import com.galsarex.mathquiz.QuizActivity;

import h2.a_2;
import h2.b_2;

/**
 * Callback that ignores its status; it is shared as one stateless instance.
 */
public final class EmptyCallbackListener implements b_2 {
    public static final EmptyCallbackListener INSTANCE = new EmptyCallbackListener();

    @Override
    public final void a(a_2 status) {
    }
}

/*
 * Supplies a callback for initialization completion that ignores the status it receives.
 */
package app.levels;

import com.galsarex.mathquiz.QuizActivity;

import initialization.InitializationStatus;
import initialization.OnInitializationCompleteListener;

public final class EmptyCallbackListener implements OnInitializationCompleteListener {
    /**
     * The callback has no state, so this one instance is shared.
     */
    public static final EmptyCallbackListener INSTANCE = new EmptyCallbackListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}

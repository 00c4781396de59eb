/*
 * Closes the levels screen when its back control is tapped, finishing the activity with a fade in
 * and fade out transition.
 */
package app.levels;

import android.app.Activity;
import android.view.View;

import com.galsarex.mathquiz.LevelsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LevelsBackListener implements View.OnClickListener {
    public final LevelsActivity levelsActivity;

    public LevelsBackListener(LevelsActivity levelsActivity) {
        this.levelsActivity = levelsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Activity activity = this.levelsActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        // The transition override comes after finish so that it applies to this activity's exit
        // animation.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}

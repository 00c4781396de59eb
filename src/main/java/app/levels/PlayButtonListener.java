/*
 * Handles the main screen's play button by logging a play_button analytics event, then opening
 * LevelsActivity with a fade transition. The activity's firebaseAnalytics field must be set before
 * the first tap, because a null value throws before navigation happens.
 */
package app.levels;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galsarex.mathquiz.LevelsActivity;
import com.galsarex.mathquiz.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class PlayButtonListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    @Override
    public void onClick(View v) {
        MainActivity activity = this.mainActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FirebaseAnalytics firebaseAnalytics = activity.firebaseAnalytics;
        // The throw comes before logging and starting the activity, so a missing analytics
        // instance blocks navigation entirely.
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent("play_button", new Bundle());
        activity.startActivity(new Intent(activity, LevelsActivity.class));
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public PlayButtonListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}

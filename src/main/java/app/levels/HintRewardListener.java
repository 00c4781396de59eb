package app.levels;

import android.os.Bundle;
import android.util.Log;

import com.galsarex.mathquiz.QuizActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import d2.m;
import j2.i2_2;
import z5.e_2;
import z5.j_2;
import t2.a_2;
import a0.b_2;
import g6.h0_2;
import androidx.lifecycle.n_2;

/**
 * Reward callback for the hint ad; it mirrors the solution callback but uses the hint flag and
 * events.
 */
public final class HintRewardListener implements m {
    public final QuizActivity activity;
    public final d2.e_2 adRequest;
    public final j_2 hintFlag;
    public final int level;

    public HintRewardListener(QuizActivity quizActivity, d2.e_2 adRequest, j_2 hintFlag, int i) {
        this.activity = quizActivity;
        this.adRequest = adRequest;
        this.hintFlag = hintFlag;
        this.level = i;
    }

    @Override
    public final void a(i2_2 reward) {
        QuizActivity quizActivity = this.activity;
        d2.e_2 adRequest = this.adRequest;
        j_2 hintFlag = this.hintFlag;
        int i = this.level;
        int i2 = QuizActivity.DEFAULT_VALUE;
        e_2.f(quizActivity, "this$0");
        e_2.f(adRequest, "$adRequest");
        e_2.f(hintFlag, "$hintFlag");

        FirebaseAnalytics firebaseAnalytics = quizActivity.firebaseAnalytics;
        // If analytics is missing, this throws before the hint is unlocked.
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            String levelText = String.valueOf(i);
            e_2.f(levelText, "value");
            bundle.putString("level", levelText);
            firebaseAnalytics.a("get_hint", bundle);

            // The next ad is requested before the unlock, so a later help request can be served.
            a_2.a(quizActivity, adRequest, new RewardedAdCallbackOne(quizActivity));
            // The hint counts as unlocked in memory before the background task runs.
            hintFlag.r = true;
            b_2.b(n_2.a(quizActivity), h0_2.b, new HintUnlockedTask(quizActivity, i, hintFlag, null));
            // true selects the hint view of the help dialog.
            quizActivity.showHelpDialog(true);
            Log.d(quizActivity.tag, "User earned the hint.");
            return;
        }
        e_2.n("firebaseAnalytics");
        throw null;
    }
}

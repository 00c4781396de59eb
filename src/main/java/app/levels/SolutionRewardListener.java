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
 * Reward callback for the solution ad: it logs the event, loads the next ad, unlocks the solution
 * and shows it.
 */
public final class SolutionRewardListener implements m {
    public final QuizActivity activity;
    public final d2.e_2 adRequest;
    public final j_2 explanationFlag;
    public final int level;

    public SolutionRewardListener(QuizActivity quizActivity, d2.e_2 adRequest, j_2 explanationFlag, int i) {
        this.activity = quizActivity;
        this.adRequest = adRequest;
        this.explanationFlag = explanationFlag;
        this.level = i;
    }

    @Override
    public final void a(i2_2 reward) {
        QuizActivity quizActivity = this.activity;
        d2.e_2 adRequest = this.adRequest;
        j_2 explanationFlag = this.explanationFlag;
        int i = this.level;
        int i2 = QuizActivity.DEFAULT_VALUE;
        e_2.f(quizActivity, "this$0");
        e_2.f(adRequest, "$adRequest");
        e_2.f(explanationFlag, "$explanationFlag");

        FirebaseAnalytics firebaseAnalytics = quizActivity.firebaseAnalytics;
        // If analytics was not set up, e_2.n throws and the reward is not granted.
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            String levelText = String.valueOf(i);
            e_2.f(levelText, "value");
            bundle.putString("level", levelText);
            firebaseAnalytics.a("get_solution", bundle);

            // The next rewarded ad is requested right away, so a later help request can be served.
            a_2.a(quizActivity, adRequest, new RewardedAdCallbackTwo(quizActivity));
            // The flag is set before the background task runs, so a repeated click shows the
            // solution without another ad.
            explanationFlag.r = true;
            // The task is started from n_2.a(quizActivity) with the dispatcher h0_2.b.
            b_2.b(n_2.a(quizActivity), h0_2.b, new SolutionUnlockedTask(quizActivity, i, explanationFlag, null));
            // false selects the solution view; the hint listener passes true.
            quizActivity.showHelpDialog(false);
            Log.d(quizActivity.tag, "User earned the solution.");
            return;
        }
        e_2.n("firebaseAnalytics");
        throw null;
    }
}

package app.levels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.galsarex.mathquiz.QuizActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a tap on one level in the level list. An available level logs an open_level event and
 * opens QuizActivity with that level, and a locked level shows a short toast instead. The
 * availability flag is a shared BooleanRef read at click time, so a change made after the listener
 * was created is still seen.
 */
public final class LevelSelectListener implements View.OnClickListener {
    public final BooleanRef availableFlag;
    public final LevelsAdapter levelsOwner;
    public final int levelNumber;

    public LevelSelectListener(BooleanRef availableFlag, LevelsAdapter levelsOwner, int levelNumber) {
        this.availableFlag = availableFlag;
        this.levelsOwner = levelsOwner;
        this.levelNumber = levelNumber;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        BooleanRef available = this.availableFlag;
        LevelsAdapter adapter = this.levelsOwner;
        int i = this.levelNumber;
        Intrinsics.checkNotNullParameter(available, "$available");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (available.element) {
            FirebaseAnalytics firebaseAnalytics = adapter.firebaseAnalytics;
            Bundle bundle = new Bundle();
            // levelNumber is zero-based while the logged value and the intent extra are one-based;
            // position 0 is sent as "1" and as Level 1.
            String value = String.valueOf(i + 1);
            Intrinsics.checkNotNullParameter(value, "value");
            bundle.putString("level", value);
            firebaseAnalytics.logEvent("open_level", bundle);
            // The adapter's context is later cast to Activity for the fade transition, so the list
            // must be built with an Activity context or the cast throws after the quiz has already
            // started.
            Intent intent = new Intent(adapter.context, QuizActivity.class);
            intent.putExtra("Level", i + 1);
            adapter.context.startActivity(intent);
            ((Activity) adapter.context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
        }
        Context context = adapter.context;
        // The message is found by resource name at run time. If level_locked is missing,
        // getIdentifier returns 0 and getString throws.
        Toast.makeText(context, context.getString(context.getResources().getIdentifier("level_locked", "string", context.getPackageName())), Toast.LENGTH_SHORT).show();
    }
}

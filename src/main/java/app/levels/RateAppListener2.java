/*
 * Opens the app's store details page on click by starting a VIEW intent for its web URI, leaving
 * the system to choose the app that handles it.
 */
package app.levels;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galsarex.mathquiz.QuizActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppListener2 implements View.OnClickListener {
    public final QuizActivity activity;

    public RateAppListener2(QuizActivity quizActivity) {
        this.activity = quizActivity;
    }

    @Override
    public final void onClick(View view) {
        QuizActivity quizActivity = this.activity;
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        // startActivity throws ActivityNotFoundException if no installed app can handle this URI.
        quizActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.galsarex.mathquiz")));
    }
}

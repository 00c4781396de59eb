/*
 * Shared helpers for the mathquiz Robolectric tests. They read all stored levels by blocking on
 * the DAO's suspend getAll, and poll the main looper until a condition holds. Before launching the
 * main screen, they reset the database singleton and the recorded analytics events, so each test
 * starts from a newly seeded store.
 */
package com.galsarex.mathquiz;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import app.levels.Level;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;

/** Starts screens as the app does and waits for their background work. */
final class AppTestSupport {
    static List<Level> levels(Context context) {
        try {
            // runBlocking drives the suspend getAll on the test thread; the cast is needed because
            // the Java lambda returns Object.
            return (List<Level>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> LevelDatabase.Companion.getInstance(context).levelDao().getAll(continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void waitUntil(BooleanSupplier done) {
        // Each round first runs queued main-looper work and then sleeps 20 ms so work on other
        // threads can progress; 300 rounds give roughly 6 seconds before the test fails.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** A fresh install started from the launcher, with its 140 levels stored. */
    static MainActivity startApp() {
        // Clearing the singleton makes the next getInstance build the database again instead of
        // returning the one from an earlier test.
        LevelDatabase.INSTANCE = null;
        // Drops events from earlier tests so events() reflects only this run.
        FirebaseAnalytics.INSTANCE.events.clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Start-up seeding is done once all 140 rows exist.
        waitUntil(() -> levels(main).size() == 140);
        return main;
    }

    static QuizActivity openLevel(Context context, int level) {
        Intent intent = new Intent(context, QuizActivity.class).putExtra("Level", level);
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
        // solution stays empty until the screen has loaded its level.
        waitUntil(() -> !quiz.solution.isEmpty());
        return quiz;
    }

    static boolean shows(View view, int colorId) {
        // Compares the solid colour of the view's GradientDrawable background with a colour
        // resource; any other background type throws ClassCastException.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor() == view.getContext().getColor(colorId);
    }

    static List<String> events() {
        List<String> names = new ArrayList<>();
        // Copies the names while holding the list's lock, so the loop never sees the list change
        // midway.
        synchronized (FirebaseAnalytics.INSTANCE.events) {
            for (FirebaseAnalytics.Event event : FirebaseAnalytics.INSTANCE.events) {
                names.add(event.name);
            }
        }
        return names;
    }
}

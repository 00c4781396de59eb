/*
 * Checks the main menu: its buttons, light mode and clickable store link, and the play and info
 * buttons with their analytics events and started activities. It also checks that level 121 is
 * unlocked on the next start once level 120 is completed. Each test starts a newly seeded app
 * through startApp.
 */
package com.galsarex.mathquiz;

import static com.galsarex.mathquiz.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import app.levels.Level;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void startShowsTheMenuInLightModeWithALiveStoreLink() {
        MainActivity main = startApp();
        assertNotNull(main.findViewById(R.id.play_button));
        assertNotNull(main.findViewById(R.id.info_button));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // LinkMovementMethod is what makes links in the text clickable.
        assertTrue(((TextView) main.findViewById(R.id.store_link)).getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void playLogsAndOpensTheLevels() {
        MainActivity main = startApp();
        main.findViewById(R.id.play_button).performClick();
        assertTrue(events().contains("play_button"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LevelsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void infoShowsTheDialogWhoseLinksOpenTheStoreAndThePolicy() {
        MainActivity main = startApp();
        main.findViewById(R.id.info_button).performClick();
        assertTrue(events().contains("open_info"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate_button).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate button opens a view intent to the store page of this package.
        assertTrue(rate.getDataString().contains("details?id=com.galsarex.mathquiz"));
        dialog.findViewById(R.id.privacy_policy).performClick();
        assertEquals("https://privacy.example/policy", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void levelAfter120IsUnlockedOnStartOnce120IsCompleted() throws Exception {
        MainActivity main = startApp();
        // Index 119 holds level 120; its solution is reused so only the flags change.
        Level level120 = levels(main).get(119);
        // Stores level 120 as available and completed, with nothing unlocked.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LevelDatabase.Companion.getInstance(main).levelDao()
                .update(new Level(120, level120.solution, false, false, true, true), continuation));
        // Index 120 is level 121, which stays locked until the next start.
        assertFalse(levels(main).get(120).isAvailable);
        // A second main screen on the same database runs the start-up work that unlocks level 121.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> levels(main).get(120).isAvailable);
    }
}

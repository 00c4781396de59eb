/*
 * Checks the quiz screen's help dialog. A hint or solution unlocked through a rewarded ad is
 * stored on the level row and shown without an ad on the next visit. A missing ad gives a
 * not-ready toast and unlocks nothing, and the close text dismisses both dialogs. Each test starts
 * a newly seeded app, opens level 1 and drives the dialog by clicking its views.
 * RewardedAd.failLoads switches ad loading off and is reset after every test.
 */
package com.galsarex.mathquiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.levels.HelpDialogListener;
import app.levels.Level;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import rewarded.RewardedAd;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void seed() {
        AppTestSupport.startApp();
    }

    @After
    public void loadAds() {
        // failLoads is static, so leaving it true would make later tests run with no ad.
        RewardedAd.failLoads = false;
    }

    public static void until(BooleanSupplier done) {
        AppTestSupport.waitUntil(done);
    }

    static List<Level> levels() {
        return AppTestSupport.levels(app());
    }

    /** Opens level 1 and waits for its row and, unless loads fail, its ad. */
    public static QuizActivity open() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, new Intent(app(), QuizActivity.class).putExtra("Level", 1)).setup().get();
        // When loads fail the ad never arrives, so only the level row is waited for.
        until(() -> !quiz.solution.isEmpty() && (RewardedAd.failLoads || quiz.rewardedAd != null));
        return quiz;
    }

    static HelpDialogListener help(QuizActivity quiz) {
        // The help button's click listener is a HelpDialogListener, whose flags show what this
        // screen has unlocked.
        return (HelpDialogListener) shadowOf((View) quiz.findViewById(R.id.but_help)).getOnClickListener();
    }

    /** Opens help and clicks the given button of the help dialog. */
    static void click(QuizActivity quiz, int button) {
        quiz.findViewById(R.id.but_help).performClick();
        // getLatestDialog returns the dialog just opened by the help click, so the two clicks must
        // come in this order.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    static void assertShows(int title, String explanation, String solution) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app().getString(title), ((TextView) dialog.findViewById(R.id.help_type)).getText().toString());
        assertEquals(explanation, ((TextView) dialog.findViewById(R.id.explanation)).getText().toString());
        assertEquals(solution, ((TextView) dialog.findViewById(R.id.solution_value)).getText().toString());
    }

    static boolean logged(String event) {
        return AppTestSupport.events().contains(event);
    }

    @Test
    public void hintThroughTheAdIsStoredAndThenShownWithoutAd() {
        QuizActivity quiz = open();
        // Kept so the test can tell when the used ad is replaced by a new load.
        RewardedAd shown = quiz.rewardedAd;
        click(quiz, R.id.hint_button);
        assertTrue(logged("help_dialog") && logged("get_hint"));
        assertShows(R.string.hint_title, app().getString(R.string.hint1), "");
        // A different rewardedAd means the shown ad was used and another one loaded.
        until(() -> quiz.rewardedAd != shown);
        // The unlock reaches the database asynchronously, so the test waits for it.
        until(() -> levels().get(0).hasHint);
        // Only the hint is unlocked; the explanation stays locked.
        assertFalse(levels().get(0).hasExplanation);

        // From here no ad can load, so the hint must come from the stored flag.
        RewardedAd.failLoads = true;
        QuizActivity again = open();
        // The new screen copies hasHint from the row into hintFlag; a click before that would ask
        // for an ad.
        until(() -> help(again).hintFlag.element);
        click(again, R.id.hint_button);
        assertShows(R.string.hint_title, app().getString(R.string.hint1), "");
    }

    @Test
    public void solutionThroughTheAdIsStoredAndThenShownWithoutAd() {
        QuizActivity quiz = open();
        RewardedAd shown = quiz.rewardedAd;
        click(quiz, R.id.solution_button);
        assertTrue(logged("get_solution"));
        assertShows(R.string.solution_title, app().getString(R.string.explanation1), app().getString(R.string.solution1));
        until(() -> quiz.rewardedAd != shown);
        until(() -> levels().get(0).hasExplanation);
        // Getting the solution leaves the hint locked.
        assertFalse(levels().get(0).hasHint);

        RewardedAd.failLoads = true;
        QuizActivity again = open();
        // The explanation flag must be loaded from the row before the click, as with the hint.
        until(() -> help(again).explanationFlag.element);
        click(again, R.id.solution_button);
        assertShows(R.string.solution_title, app().getString(R.string.explanation1), app().getString(R.string.solution1));
    }

    @Test
    public void withoutLoadedAdHelpSaysNotReadyAndUnlocksNothing() {
        RewardedAd.failLoads = true;
        QuizActivity quiz = open();
        // Counts the toasts expected so far, one per button clicked.
        int toasts = 0;
        for (int button : new int[] {R.id.hint_button, R.id.solution_button}) {
            click(quiz, button);
            assertEquals(++toasts, ShadowToast.shownToastCount());
            assertEquals(app().getString(R.string.not_ready), ShadowToast.getTextOfLatestToast());
            // The help dialog closes after the toast, and no help text is shown.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // Runs any pending work, so a wrongly queued unlock would show up in the checks below.
        ShadowLooper.idleMainLooper();
        assertFalse(help(quiz).hintFlag.element || help(quiz).explanationFlag.element);
        assertFalse(levels().get(0).hasHint || levels().get(0).hasExplanation);
    }

    @Test
    public void closeTextClosesEachDialog() {
        QuizActivity quiz = open();
        // Clicking close_text right after opening help closes the help dialog itself.
        click(quiz, R.id.close_text);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(quiz, R.id.hint_button);
        Dialog hint = ShadowDialog.getLatestDialog();
        // The hint dialog has its own close_text, which must close it as well.
        hint.findViewById(R.id.close_text).performClick();
        assertFalse(hint.isShowing());
    }
}

/*
 * Checks the quiz screen opened for a level. It covers the title, image and loaded answer data,
 * the keypad and delete, and right and wrong answers with their stored progress, analytics and
 * navigation. It also covers the end-of-game dialog after level 140 and the two ways back to the
 * level grid. type clicks keypad buttons, so each digit goes through the screen's own listeners.
 */
package com.galsarex.mathquiz;

import static com.galsarex.mathquiz.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.levels.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizScreenTest {
    /**
     * Indexed by digit value, so KEYS[3] is the id of the 3 button.
     */
    private static final int[] KEYS = {R.id.but0, R.id.but1, R.id.but2, R.id.but3, R.id.but4,
            R.id.but5, R.id.but6, R.id.but7, R.id.but8, R.id.but9};

    private static void type(QuizActivity quiz, String digits) {
        for (char digit : digits.toCharArray()) {
            // digit - '0' turns a character such as '7' into index 7; a non-digit character would
            // fall outside the array.
            quiz.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    private static String answer(QuizActivity quiz) {
        return ((TextView) quiz.findViewById(R.id.answer)).getText().toString();
    }

    @Test
    public void levelShowsItsTitleImageAndStoredSolution() {
        QuizActivity quiz = openLevel(startApp(), 7);
        assertEquals(quiz.getString(R.string.level_title) + " 7", ((TextView) quiz.findViewById(R.id.title)).getText().toString());
        assertNotNull(quiz.findViewById(R.id.image).getBackground());
        // Level 7 loads the solution and hint held in the string resources of the same number.
        assertEquals(quiz.getString(R.string.solution7), quiz.solution);
        assertEquals(quiz.getString(R.string.hint7), quiz.hint);
    }

    @Test
    public void keypadAppendsEveryDigitAndDeleteClears() {
        QuizActivity quiz = openLevel(startApp(), 1);
        type(quiz, "0123456789");
        assertEquals("0123456789", answer(quiz));
        // Each of the ten presses logs its own event.
        assertEquals(10, events().stream().filter("number_pressed"::equals).count());
        quiz.findViewById(R.id.but_delete).performClick();
        // Delete clears the whole answer, not just the last digit.
        assertEquals("", answer(quiz));
    }

    @Test
    public void rightAnswerStoresProgressAndOpensTheNextLevel() {
        QuizActivity quiz = openLevel(startApp(), 1);
        type(quiz, quiz.solution);
        quiz.findViewById(R.id.but_enter).performClick();
        assertTrue(events().contains("correct_answer"));
        assertTrue(shows(quiz.findViewById(R.id.answer), R.color.answer_correct));
        Intent next = shadowOf(quiz).getNextStartedActivity();
        // The next screen is opened for level 2, one past the solved level.
        assertEquals(2, next.getIntExtra("Level", 0));
        // Progress is stored asynchronously: level 1 becomes completed and level 2 available.
        waitUntil(() -> levels(quiz).get(0).isCompleted && levels(quiz).get(1).isAvailable);
    }

    @Test
    public void wrongOrEmptyAnswerFadesClearsAndStoresNothing() throws Exception {
        QuizActivity quiz = openLevel(startApp(), 1);
        // Appending a 1 to the solution makes a wrong answer, and the second enter then submits an
        // empty one.
        type(quiz, quiz.solution + "1");
        quiz.findViewById(R.id.but_enter).performClick();
        quiz.findViewById(R.id.but_enter).performClick();
        assertEquals(2, events().stream().filter("wrong_answer"::equals).count());
        // After a wrong answer, the answer's background is the screen's transitionDrawable.
        assertSame(quiz.transitionDrawable, quiz.findViewById(R.id.answer).getBackground());
        assertEquals("", answer(quiz));
        assertNull(shadowOf(quiz).getNextStartedActivity());
        // Gives any wrongly started write time to finish before the rows are checked.
        Thread.sleep(200);
        Level first = levels(quiz).get(0);
        assertFalse(first.isCompleted || levels(quiz).get(1).isAvailable);
    }

    @Test
    public void lastLevelEndsTheGameWithRateAndMenuLinks() {
        QuizActivity quiz = openLevel(startApp(), 140);
        type(quiz, quiz.solution);
        quiz.findViewById(R.id.but_enter).performClick();
        assertTrue(events().contains("game_over"));
        Dialog end = ShadowDialog.getLatestDialog();
        // The dialog shown after the last level carries the congratulation title and the closing
        // text.
        assertEquals(quiz.getString(R.string.congratulations), ((TextView) end.findViewById(R.id.info_title)).getText().toString());
        assertEquals(quiz.getString(R.string.end_speech), ((TextView) end.findViewById(R.id.subtitle)).getText().toString());
        end.findViewById(R.id.rate_button).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(quiz).getNextStartedActivity().getAction());
        // In this dialog, privacy_policy leads back to the main screen and also dismisses the
        // dialog.
        end.findViewById(R.id.privacy_policy).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertFalse(end.isShowing());
    }

    @Test
    public void backButtonAndSystemBackReturnToTheLevels() {
        QuizActivity quiz = openLevel(startApp(), 1);
        quiz.findViewById(R.id.back_button).performClick();
        assertEquals(LevelsActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        // System back also starts the level grid.
        quiz.onBackPressed();
        assertEquals(LevelsActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Checks the level grid screen over a newly seeded app. It covers 140 numbered cells coloured by
 * state, taps on available and locked levels, the two ways back, and how solving level 1 recolours
 * the grid. openLevels builds the screen and waits for the adapter's last item. cell builds a new
 * view for a position so its text and background can be read.
 */
package com.galsarex.mathquiz;

import static com.galsarex.mathquiz.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelsScreenTest {
    private LevelsActivity levels;
    private ListAdapter grid;

    private void openLevels() {
        levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();
        grid = ((GridView) levels.findViewById(R.id.grid_view)).getAdapter();
        // The adapter fills asynchronously, so an item at position 139, the last of 140, means all
        // rows have arrived.
        waitUntil(() -> grid.getItem(139) != null);
    }

    private TextView cell(int position) {
        // Passing null as the old view makes the adapter build a new one.
        return (TextView) grid.getView(position, null, levels.findViewById(R.id.grid_view));
    }

    @Test
    public void gridShows140NumberedLevelsWithLockedOnesLookingDifferent() {
        startApp();
        openLevels();
        assertEquals(140, grid.getCount());
        assertEquals("1", cell(0).getText().toString());
        assertEquals("140", cell(139).getText().toString());
        assertTrue(shows(cell(0), R.color.level_available));
        assertTrue(shows(cell(1), R.color.level_locked));
    }

    @Test
    public void tappingAnAvailableLevelLogsAndOpensIt() {
        startApp();
        openLevels();
        cell(0).performClick();
        assertTrue(events().contains("open_level"));
        Intent next = shadowOf(levels).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("Level", 0));
    }

    @Test
    public void tappingALockedLevelOnlySaysItIsLocked() {
        startApp();
        openLevels();
        cell(1).performClick();
        assertEquals(levels.getString(R.string.level_locked), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(levels).getNextStartedActivity());
    }

    @Test
    public void backButtonAndSystemBackCloseTheScreen() {
        startApp();
        openLevels();
        levels.findViewById(R.id.back_button).performClick();
        assertTrue(levels.isFinishing());
        // The first screen is already finishing, so a new one is built to test system back on its
        // own.
        openLevels();
        levels.onBackPressed();
        assertTrue(levels.isFinishing());
    }

    @Test
    public void aSolvedLevelShowsCompletedAndTheNextAvailable() {
        QuizActivity quiz = openLevel(startApp(), 1);
        // Types the right answer through appendDigit, one character at a time.
        for (char digit : quiz.solution.toCharArray()) {
            quiz.appendDigit(String.valueOf(digit));
        }
        quiz.findViewById(R.id.but_enter).performClick();
        // Level 2 becoming available shows that the solve was stored.
        waitUntil(() -> levels(quiz).get(1).isAvailable);
        openLevels();
        // Solved level 1 now shows the completed colour, and level 2 the available one.
        assertTrue(shows(cell(0), R.color.level_completed));
        assertTrue(shows(cell(1), R.color.level_available));
    }
}

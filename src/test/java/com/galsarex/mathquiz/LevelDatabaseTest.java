/*
 * Tests the Room level database. It covers seeding on app start, keeping progress on later starts,
 * migrating a hand-built version 7 file, rejecting a table whose column types differ, and the
 * DAO's insert and update rules. The singleton is cleared before and after each test so every test
 * opens the file itself. DAO calls run in runBlocking on the test thread.
 */
package com.galsarex.mathquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.levels.Level;
import app.levels.LevelDao;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleOwnerKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LevelDatabaseTest {
    /**
     * Column definitions of the version 7 table; the %s slot sets the hint column's type, so one
     * test can write a mismatched schema.
     */
    private static final String V7_COLUMNS = "`ID` INTEGER NOT NULL, `solution` TEXT NOT NULL, `hint` %s NOT NULL, "
            + "`explanation` INTEGER NOT NULL, `available` INTEGER NOT NULL, PRIMARY KEY(`ID`)";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void forgetDatabase() {
        // Runs both before and after each test, so no open instance carries over between tests.
        LevelDatabase.INSTANCE = null;
    }

    /** Starts the app and waits until its seeding coroutine has finished. */
    private static void start() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Seeding runs as a child of the activity's lifecycle Job, so once that Job has no
        // children left, the work has finished.
        Job job = LifecycleOwnerKt.getLifecycleScope(main).getCoroutineContext().get(Job.Key);
        // Gives up after 400 rounds of 25 ms, about 10 seconds, without failing; the assertions
        // that follow then report any problem.
        for (int i = 0; i < 400 && job.getChildren().iterator().hasNext(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    /**
     * Lets a Java lambda call a suspend DAO method and wait for its result.
     */
    private static void run(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private LevelDao dao() {
        return LevelDatabase.Companion.getInstance(context).levelDao();
    }

    /** Writes a version 7 file: levels_table without completed, two rows, an old identity hash. */
    private void version7File(String hintType) {
        // Creates the file where the database is opened, so Room finds an existing version 7 file
        // instead of making a new one.
        File file = context.getDatabasePath("level_database");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE levels_table (" + String.format(V7_COLUMNS, hintType) + ")");
        // Columns in order are ID, solution, hint, explanation and available; row 1 has a hint and
        // is available, and row 2 has only an explanation.
        db.execSQL("INSERT INTO levels_table VALUES (1, '12', 1, 0, 1), (2, '7', 0, 1, 0)");
        db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // An identity hash that does not match the current schema, in the table where Room keeps
        // it.
        db.execSQL("INSERT INTO room_master_table VALUES (42, 'version7')");
        // setVersion stores the file's user version, which Room reads to choose a migration from
        // 7.
        db.setVersion(7);
        db.close();
    }

    @Test
    public void startSeedsLevelsOnceAndKeepsProgress() throws Exception {
        start();
        List<Level> levels = AppTestSupport.levels(context);
        assertEquals(140, levels.size());
        for (int id = 1; id <= 140; id++) {
            String solution = context.getString(context.getResources().getIdentifier("solution" + id, "string", context.getPackageName()));
            // Fresh rows have only level 1 available and nothing unlocked or completed; the Level
            // arguments are id, solution, hint, explanation, available and completed, as the
            // migration expectations confirm.
            assertEquals(new Level(id, solution, false, false, id == 1, false), levels.get(id - 1));
        }
        // A played level 2, with the hint unlocked, available and completed.
        Level played = new Level(2, levels.get(1).solution, true, false, true, true);
        run((scope, c) -> dao().update(played, c));

        // A second start must not seed over the played row.
        start();
        levels = AppTestSupport.levels(context);
        assertEquals(140, levels.size());
        assertEquals(played, levels.get(1));
    }

    @Test
    public void version7FileIsUpgradedKeepingRows() {
        version7File("INTEGER");
        // The migration keeps each row's values and sets the added completed column to false.
        List<Level> expected = List.of(new Level(1, "12", true, false, true, false), new Level(2, "7", false, true, false, false));
        assertEquals(expected, AppTestSupport.levels(context));
        // Opened again, the file is version 8 and must carry the new identity hash.
        LevelDatabase.INSTANCE = null;
        assertEquals(expected, AppTestSupport.levels(context));
    }

    @Test
    public void mismatchedTableFailsSchemaCheck() {
        // Declaring hint as TEXT instead of INTEGER gives a column type that differs from the
        // entity.
        version7File("TEXT");
        try {
            AppTestSupport.levels(context);
            fail("opened");
        } catch (IllegalStateException e) {
            String message = e.getMessage();
            assertTrue(message, message.contains("levels_table(com.galsarex.mathquiz.Level).\n Expected:\nTableInfo{name='levels_table'"));
            assertTrue(message, message.contains("\n Found:\n"));
            assertTrue(message, message.contains("Column{name='hint', type='TEXT'"));
        }
    }

    @Test
    public void insertKeepsExistingIdAndUpdateChangesRowById() throws Exception {
        Level stored = new Level(5, "9", false, false, true, false);
        run((scope, c) -> dao().insert(stored, c));
        // A second insert with the same id must leave the stored row as it was.
        run((scope, c) -> dao().insert(new Level(5, "1", true, true, false, true), c));
        assertEquals(List.of(stored), AppTestSupport.levels(context));

        Level changed = new Level(5, "9", true, false, true, true);
        run((scope, c) -> dao().update(changed, c));
        // Updating id 6, which has no row, changes nothing and adds no row.
        run((scope, c) -> dao().update(new Level(6, "3", true, true, true, true), c));
        assertEquals(List.of(changed), AppTestSupport.levels(context));
    }
}

/*
 * Supplies the SQL and bindings that LevelDaoImpl.update uses to overwrite every column of the row
 * whose ID matches the Level. OR ABORT makes a constraint violation fail the statement rather than
 * being ignored.
 */
package app.levels;

import room.EntityStatementAdapter;
import room.RoomDatabase;
import sqlite.SupportSQLiteStatement;

public final class LevelUpdateAdapter extends EntityStatementAdapter {
    public LevelUpdateAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `levels_table` SET `ID` = ?,`solution` = ?,`hint` = ?,`explanation` = ?,`available` = ?,`completed` = ? WHERE `ID` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Level level = (Level) entity;
        statement.bindLong(1, level.levelId);
        String solution = level.solution;
        if (solution == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, solution);
        }
        statement.bindLong(3, level.hasHint ? 1L : 0L);
        statement.bindLong(4, level.hasExplanation ? 1L : 0L);
        statement.bindLong(5, level.isAvailable ? 1L : 0L);
        statement.bindLong(6, level.isCompleted ? 1L : 0L);
        // The seventh placeholder is the WHERE key. Since the ID is bound in both slot 1 and slot
        // 7, an update never changes a row's ID.
        statement.bindLong(7, level.levelId);
    }
}

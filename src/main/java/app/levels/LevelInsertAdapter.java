/*
 * Supplies the SQL and parameter binding that LevelDaoImpl.insert uses to write one Level. OR
 * IGNORE means a row whose ID already exists is left unchanged and the insert is silently skipped.
 */
package app.levels;

import room.EntityStatementAdapter;
import room.RoomDatabase;
import sqlite.SupportSQLiteStatement;

public final class LevelInsertAdapter extends EntityStatementAdapter {
    public LevelInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `levels_table` (`ID`,`solution`,`hint`,`explanation`,`available`,`completed`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity is cast without a check, so passing anything but a Level throws
        // ClassCastException.
        Level level = (Level) entity;
        statement.bindLong(1, level.levelId);
        String solution = level.solution;
        // A null solution is bound as SQL NULL, and each boolean becomes 1 or 0 to match how
        // getAll reads them back.
        if (solution == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, solution);
        }
        statement.bindLong(3, level.hasHint ? 1L : 0L);
        statement.bindLong(4, level.hasExplanation ? 1L : 0L);
        statement.bindLong(5, level.isAvailable ? 1L : 0L);
        statement.bindLong(6, level.isCompleted ? 1L : 0L);
    }
}

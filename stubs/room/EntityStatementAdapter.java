// Stand-in for Room's entity statement adapter (not served here): compiles, binds and runs one
// statement for an entity.
package room;

import sqlite.SupportSQLiteStatement;

public abstract class EntityStatementAdapter {
    private final RoomDatabase db;

    public EntityStatementAdapter(RoomDatabase db) {
        this.db = db;
    }

    public abstract String createQuery();

    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    public SupportSQLiteStatement acquire() {
        return db.compileStatement(createQuery());
    }

    public void release(SupportSQLiteStatement statement) {
        statement.close();
    }

    public void insert(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}

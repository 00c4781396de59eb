// Stand-in for Room's RoomSQLiteQuery (not served here): a query without bound arguments.
package room;

public final class RoomSQLiteQuery {
    public final String sql;

    private RoomSQLiteQuery(String sql) {
        this.sql = sql;
    }

    /** No arguments are bound by callers, so argCount is not kept. */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql);
    }

    /** Queries are not pooled, so there is nothing to give back. */
    public void release() {
    }
}

// Stand-in for Room's cursor helpers (not served here).
package dbutil;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * Unlike Room, a missing name is not retried in backticks.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}

// Stand-in for Room's SupportSQLiteDatabase (not served here): the database handed to callbacks and
// migrations.
package g1;

import android.database.Cursor;

public interface b_2 {
    /** Executes one SQL statement that returns no rows. */
    void g(String sql);

    Cursor query(String sql);
}

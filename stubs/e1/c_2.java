// Stand-in for Room's database utilities (not served here).
package e1;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    /** Before migrating, drops the sync triggers of full-text tables, which the migrations rebuild. */
    public static void a(g1.b_2 database) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE 'room_fts_content_sync_%'")) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            database.g("DROP TRIGGER IF EXISTS `" + trigger + "`");
        }
    }
}

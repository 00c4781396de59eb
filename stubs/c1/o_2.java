// Stand-in for Room's InvalidationTracker (not served here): it only keeps the tables it was given,
// since nothing observes changes to them.
package c1;

import java.util.Map;

import room.RoomDatabase;

public final class o_2 {
    public final String[] tables;

    public o_2(RoomDatabase database, Map shadowTables, Map viewTables, String... tables) {
        this.tables = tables;
    }
}

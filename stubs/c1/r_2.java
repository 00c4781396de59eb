// Stand-in for Room's entry point (not served here).
package c1;

import android.content.Context;

import room.RoomDatabase;

public final class r_2 {
    private r_2() {
    }

    /** Starts a builder for the database class stored in the named file. */
    public static RoomDatabase.a_2 a(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new RoomDatabase.a_2(context, klass, name);
    }
}

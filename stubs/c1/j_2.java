// Stand-in for Room's DatabaseConfiguration (not served here): what the builder hands the generated
// database.
package c1;

import android.content.Context;

import androidx.room.migration.Migration;

import java.util.List;

public final class j_2 {
    public final g1.d_2.c_2 a;
    public final Context b;
    public final String c;
    public final List<Migration> migrations;

    public j_2(g1.d_2.c_2 helperFactory, Context context, String name, List<Migration> migrations) {
        this.a = helperFactory;
        this.b = context;
        this.c = name;
        this.migrations = migrations;
    }
}

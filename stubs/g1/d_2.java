// Stand-in for Room's SupportSQLiteOpenHelper (not served here): a framework SQLiteOpenHelper that
// hands creating, upgrading and opening to the callback of its configuration.
package g1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import c1.t_2;
import h1.a_2;

public class d_2 extends SQLiteOpenHelper {
    private final t_2 callback;

    public d_2(b_2 configuration) {
        super(configuration.context, configuration.name, null, configuration.callback.version());
        this.callback = configuration.callback;
    }

    /** Returns the writable database, creating, upgrading and opening it on first use. */
    public a_2 a() {
        return new a_2(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new a_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new a_2(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new a_2(db));
    }

    /** What the helper opens: the file name in the context's database folder and the callback. */
    public static final class b_2 {
        public final Context context;
        public final String name;
        public final t_2 callback;

        public b_2(Context context, String name, t_2 callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /** Makes an open helper from its configuration. */
    public interface c_2 {
        d_2 a(b_2 configuration);
    }
}

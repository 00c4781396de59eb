// Stand-in for Room's framework SQLiteDatabase wrapper (not served here).
package h1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class a_2 implements g1.b_2 {
    public final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void g(String sql) {
        db.execSQL(sql);
    }

    @Override
    public Cursor query(String sql) {
        return db.rawQuery(sql, null);
    }
}

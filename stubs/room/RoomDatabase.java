// Stand-in for Room's RoomDatabase (not served here): the base of the generated database, over a
// framework SQLiteOpenHelper.
package room;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import c1.j_2;
import c1.o_2;
import sqlite.SupportSQLiteStatement;

public abstract class RoomDatabase {
    /** The open database, stored by the open callback. */
    protected volatile g1.b_2 a;
    /** Callbacks told when the database opens; the builder here registers none. */
    protected List<b_2> g;
    private g1.d_2 helper;

    public abstract o_2 d();

    public abstract g1.d_2 e(j_2 configuration);

    public abstract List f();

    public abstract Set g();

    public abstract Map h();

    /** Prepares change tracking on the opened database; nothing here observes changes. */
    protected void l(g1.b_2 database) {
    }

    private h1.a_2 database() {
        return helper.a();
    }

    /**
     * No main-thread check is made here, unlike Room, which throws when a query runs on the main
     * thread unless main-thread queries are allowed.
     */
    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        return database().db.rawQuery(query.sql, null, signal);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(database().db.compileStatement(sql));
    }

    public void beginTransaction() {
        database().db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database().db.setTransactionSuccessful();
    }

    public void endTransaction() {
        database().db.endTransaction();
    }

    public boolean isOpen() {
        g1.b_2 open = a;
        return open != null && ((h1.a_2) open).db.isOpen();
    }

    public boolean inTransaction() {
        return database().db.inTransaction();
    }

    /** Builds the generated class named after the database class with _Impl. */
    public static class a_2 {
        private final Context context;
        private final Class<? extends RoomDatabase> klass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();

        public a_2(Context context, Class<? extends RoomDatabase> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public a_2 a(Migration... migrations) {
            this.migrations.addAll(Arrays.asList(migrations));
            return this;
        }

        public RoomDatabase b() {
            RoomDatabase database;
            try {
                database = (RoomDatabase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + klass.getName() + "_Impl", e);
            }
            database.helper = database.e(new j_2(g1.d_2::new, context, name, migrations));
            return database;
        }
    }

    /** A database callback. */
    public abstract static class b_2 {
        public void a(g1.b_2 database) {
        }
    }
}

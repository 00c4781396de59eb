// Stand-in for Room's open helper callback (not served here): creates, upgrades and opens the
// database through the generated delegate.
package c1;

import android.database.Cursor;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    private final j_2 configuration;
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public t_2(j_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public int version() {
        return delegate.version;
    }

    /**
     * Room also writes the identity hash into room_master_table on create, but this stub writes no
     * such row.
     */
    public void onCreate(g1.b_2 db) {
        delegate.a(db);
        delegate.c();
    }

    /** Runs the registered migrations from oldVersion to newVersion, then checks the schema. */
    public void onUpgrade(g1.b_2 db, int oldVersion, int newVersion) {
        List<Migration> path = new ArrayList<>();
        for (int version = oldVersion; version != newVersion; ) {
            Migration next = null;
            for (Migration migration : configuration.migrations) {
                // The step that goes furthest without passing the target is taken.
                if (migration.startVersion == version && migration.endVersion > version
                        && migration.endVersion <= newVersion
                        && (next == null || migration.endVersion > next.endVersion)) {
                    next = migration;
                }
            }
            // Room can drop and recreate all tables when destructive fallback is allowed, but this
            // stub always throws here.
            if (next == null) {
                throw new IllegalStateException("No migration path from version " + oldVersion + " to " + newVersion);
            }
            path.add(next);
            version = next.endVersion;
        }
        delegate.f(db);
        for (Migration migration : path) {
            migration.migrate(db);
        }
        delegate.e();
        b_2 result = delegate.g(db);
        if (!result.valid) {
            throw new IllegalStateException("Migration left an unexpected schema: " + result.message);
        }
        db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((h1.a_2) db).db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {identityHash});
    }

    /** Checks the stored identity hash before the delegate sees the open database. */
    public void onOpen(g1.b_2 db) {
        String found = null;
        try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
            if (cursor.moveToFirst()) {
                found = cursor.getString(0);
            }
        }
        if (!identityHash.equals(found) && !legacyHash.equals(found)) {
            throw new IllegalStateException("Schema changed without a new version: identity hash " + found + ", expected " + identityHash);
        }
        delegate.d(db);
    }

    /** The generated schema steps for one database version. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** Creates every table on a new database. */
        public abstract void a(g1.b_2 database);

        /** Drops every table. */
        public abstract void b(g1.b_2 database);

        /** Runs after the tables of a new database are created. */
        public abstract void c();

        /** Receives the opened database. */
        public abstract void d(g1.b_2 database);

        /** Runs after the migrations. */
        public abstract void e();

        /** Runs before the migrations. */
        public abstract void f(g1.b_2 database);

        /** Compares the tables on disk with the expected schema. */
        public abstract b_2 g(g1.b_2 database);
    }

    /** The outcome of a schema check: whether it passed and, if not, what differs. */
    public static final class b_2 {
        public final boolean valid;
        public final String message;

        public b_2(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }
    }
}

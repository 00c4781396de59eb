/*
 * Declares the app's level database and hands out one lazily built instance, registering the
 * migration from schema version 7 to 8 before the build. Callers reach it through getInstance or
 * through Companion. The instance is published through a volatile field, so threads that skip the
 * lock still see a fully built object.
 */
package com.galsarex.mathquiz;

import android.content.Context;

import app.levels.LevelDao;

import androidx.room.migration.Migration;

import c1.r_2;
import room.RoomDatabase;

public abstract class LevelDatabase extends RoomDatabase {
    public static volatile LevelDatabase INSTANCE;
    public static final Companion Companion = new Companion();
    /**
     * Existing rows get completed = 0, which satisfies NOT NULL, so upgraded data is kept rather
     * than recreated.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public final void migrate(g1.b_2 database) {
            ((h1.a_2) database).g("ALTER TABLE levels_table ADD COLUMN completed INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public abstract LevelDao levelDao();

    /**
     * The shared instance, for Kotlin callers: there the nested Companion class hides the field.
     */
    public static LevelDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        public final LevelDatabase getInstance(Context context) {
            LevelDatabase instance = LevelDatabase.INSTANCE;
            if (instance == null) {
                // Every first-time build locks on the single Companion object, so builds happen
                // one at a time.
                synchronized (this) {
                    // Another caller may have built the instance while this one waited for the lock.
                    instance = LevelDatabase.INSTANCE;
                    if (instance != null) {
                        return instance;
                    }
                    // The application context keeps the long-lived instance from holding on to an
                    // activity.
                    RoomDatabase.a_2 builder = r_2.a(context.getApplicationContext(), LevelDatabase.class, "level_database");
                    builder.a(LevelDatabase.MIGRATION_7_8);
                    instance = (LevelDatabase) builder.b();
                    LevelDatabase.INSTANCE = instance;
                }
            }
            return instance;
        }
    }
}

/*
 * Supplies the concrete schema and wiring for the level database. It creates the open helper with
 * schema version 8 callbacks, validates the on-disk levels_table against the expected columns, and
 * lazily creates the DAO. The open helper calls back into the anonymous callback to create, drop,
 * open and check the table. On open, the database handle is stored in field a and passed to each
 * callback registered in g. The schema is written in three places: the CREATE statement, the
 * column map in the validation callback, and the 7-to-8 migration. These must change together,
 * along with the version number.
 */
package com.galsarex.mathquiz;

import android.content.Context;

import app.levels.LevelDao;
import app.levels.LevelDaoImpl;

import androidx.room.migration.Migration;

import c1.j_2;
import c1.o_2;
import room.RoomDatabase;
import c1.t_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LevelDatabase_Impl extends LevelDatabase {
   public volatile LevelDaoImpl levelDao;

   @Override
   public final o_2 d() {
      HashMap stringMap = new HashMap(0);
      HashMap setMap = new HashMap(0);
      // levels_table is the only table named here, and both maps are empty.
      return new o_2(this, stringMap, setMap, "levels_table");
   }

   @Override
   public final g1.d_2 e(j_2 configuration) {
      // Version 8 must match the migration target in LevelDatabase. The first hash argument is the
      // same string that the create callback writes into room_master_table.
      t_2 openHelper = new t_2(configuration, new t_2.a_2(8) {
         // Runs on a new database. The IF NOT EXISTS clauses make a repeated run harmless, and
         // INSERT OR REPLACE keeps a single row with id 42.
         @Override
         public final void a(g1.b_2 database) {
            ((h1.a_2)database).g("CREATE TABLE IF NOT EXISTS `levels_table` (`ID` INTEGER NOT NULL, `solution` TEXT NOT NULL, `hint` INTEGER NOT NULL, `explanation` INTEGER NOT NULL, `available` INTEGER NOT NULL, `completed` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
            ((h1.a_2)database).g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            ((h1.a_2)database).g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '069b4201dc01f58969fc9c5e8b2b3523')");
         }

         @Override
         public final void b(g1.b_2 database) {
            ((h1.a_2)database).g("DROP TABLE IF EXISTS `levels_table`");
            if (LevelDatabase_Impl.this.g != null) {
               int size = LevelDatabase_Impl.this.g.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.b_2)LevelDatabase_Impl.this.g.get(i)).getClass();
               }
            }

         }

         @Override
         public final void c() {
            if (LevelDatabase_Impl.this.g != null) {
               int size = LevelDatabase_Impl.this.g.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.b_2)LevelDatabase_Impl.this.g.get(i)).getClass();
               }
            }

         }

         @Override
         public final void d(g1.b_2 database) {
            // The handle is stored first, so l and the registered callbacks run against a database
            // this instance already holds.
            LevelDatabase_Impl.this.a = database;
            LevelDatabase_Impl.this.l(database);
            if (LevelDatabase_Impl.this.g != null) {
               int size = LevelDatabase_Impl.this.g.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.b_2)LevelDatabase_Impl.this.g.get(i)).a(database);
               }
            }

         }

         @Override
         public final void e() {
         }

         @Override
         public final void f(g1.b_2 database) {
            e1.c_2.a(database);
         }

         // Each column is declared not-null, with ID at primary-key position 1 and every other
         // column at 0. No foreign keys or indices are expected, so adding an index to the CREATE
         // statement without adding it here would make this check fail.
         @Override
         public final t_2.b_2 g(g1.b_2 database) {
            HashMap columns = new HashMap(6);
            columns.put("ID", new e1.d_2.a_2("ID", "INTEGER", true, 1, (String)null, 1));
            columns.put("solution", new e1.d_2.a_2("solution", "TEXT", true, 0, (String)null, 1));
            columns.put("hint", new e1.d_2.a_2("hint", "INTEGER", true, 0, (String)null, 1));
            columns.put("explanation", new e1.d_2.a_2("explanation", "INTEGER", true, 0, (String)null, 1));
            columns.put("available", new e1.d_2.a_2("available", "INTEGER", true, 0, (String)null, 1));
            columns.put("completed", new e1.d_2.a_2("completed", "INTEGER", true, 0, (String)null, 1));
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(0);
            e1.d_2 expected = new e1.d_2("levels_table", columns, foreignKeys, indices);
            e1.d_2 existing = e1.d_2.a(database, "levels_table");
            // A match reports the schema as valid with no message. Otherwise the message lists
            // both descriptions, so the mismatch can be read from the error.
            if (expected.equals(existing)) {
               return new t_2.b_2(true, (String)null);
            }
            String expectedText = String.valueOf(expected);
            String existingText = String.valueOf(existing);
            // The capacity is only a starting size; the builder grows to fit the longer prefix.
            StringBuilder message = new StringBuilder(expectedText.length() + 41 + existingText.length());
            message.append("levels_table(com.galsarex.mathquiz.Level).\n Expected:\n");
            message.append(expectedText);
            message.append("\n Found:\n");
            message.append(existingText);
            return new t_2.b_2(false, message.toString());
         }
      }, "069b4201dc01f58969fc9c5e8b2b3523", "6dd18e1f3178e187c1c8cd766b9e5def");
      Context context = configuration.b;
      String name = configuration.c;
      // A null context is rejected before the helper factory in configuration.a is asked to build
      // the helper.
      if (context != null) {
         g1.d_2.b_2 helperConfiguration = new g1.d_2.b_2(context, name, openHelper, false);
         return configuration.a.a(helperConfiguration);
      } else {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
   }

   @Override
   public final List f() {
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Set g() {
      return new HashSet();
   }

   @Override
   public final Map h() {
      HashMap map = new HashMap();
      map.put(LevelDao.class, Collections.emptyList());
      return map;
   }

   @Override
   public final LevelDao levelDao() {
      // Double-checked creation: the volatile field lets the fast path skip the lock, and the
      // second check inside the lock stops two threads from each building a LevelDaoImpl.
      LevelDao dao = this.levelDao;
      if (dao != null) {
         return dao;
      } else {
         synchronized(this) {
            if (this.levelDao == null) {
               this.levelDao = new LevelDaoImpl(this);
            }

            return this.levelDao;
         }
      }
   }
}

/*
 * Implements LevelDao over a RoomDatabase: inserts and updates run inside a transaction through
 * CoroutineExecutor.execute, using the two statement adapters created in the constructor. getAll
 * reads every row of levels_table into Level objects. It runs the read at once when the database
 * is already inside a transaction, and otherwise launches it on the database's query dispatcher
 * with cancellation support. Each method takes a Continuation and returns Object, the convention
 * of a suspend function. The result is either the value or a suspension marker that the caller's
 * coroutine resumes on later.
 */
package app.levels;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import dbutil.CursorUtil;
import room.CancellationHandler;
import room.CoroutineExecutor;
import room.CoroutineSupport;
import room.QueryCallableBlock;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import room.TransactionElement;
import sqlite.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LevelDaoImpl implements LevelDao {
    public final RoomDatabase db;
    public final LevelInsertAdapter insertAdapter;
    public final LevelUpdateAdapter updateAdapter;

    public LevelDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new LevelInsertAdapter(db);
        this.updateAdapter = new LevelUpdateAdapter(db);
    }

    @Override // app.levels.LevelDao
    public Object insert(final Level level, Continuation<? super Unit> continuation) {
        return CoroutineExecutor.execute(this.db, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the
                // finally block closes the transaction without marking it successful.
                LevelDaoImpl.this.db.beginTransaction();
                try {
                    LevelDaoImpl.this.insertAdapter.insert(level);
                    LevelDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LevelDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.levels.LevelDao
    public Object update(final Level level, Continuation<? super Unit> continuation) {
        return CoroutineExecutor.execute(this.db, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                LevelDaoImpl.this.db.beginTransaction();
                try {
                    LevelUpdateAdapter adapter = LevelDaoImpl.this.updateAdapter;
                    // The compiled statement is acquired once per call and released in the inner
                    // finally, so it goes back to the adapter even when binding or execution
                    // fails.
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bind(statement, level);
                        // The affected-row count is ignored, so updating an ID with no matching
                        // row completes without error.
                        statement.executeUpdateDelete();
                    } finally {
                        adapter.release(statement);
                    }
                    LevelDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LevelDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.levels.LevelDao
    public Object getAll(Continuation<? super List<Level>> continuation) {
        // The query has no bind arguments, so zero is passed as the argument count.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM levels_table", 0);
        CancellationSignal signal = new CancellationSignal();
        RoomDatabase database = this.db;
        var callable = new Callable<List<Level>>() {
            @Override // java.util.concurrent.Callable
            public final List<Level> call() {
                Cursor cursor = LevelDaoImpl.this.db.query(statement, signal);
                try {
                    // Columns are looked up by name, so the method does not depend on column
                    // order; a missing column throws before any row is read.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
                    int solutionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "solution");
                    int hintColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
                    int explanationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
                    int availableColumn = CursorUtil.getColumnIndexOrThrow(cursor, "available");
                    int completedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "completed");
                    // The list is pre-sized from the cursor's row count, and the booleans are
                    // stored as integers, so any nonzero value reads as true.
                    ArrayList<Level> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new Level(
                                cursor.getInt(idColumn),
                                cursor.isNull(solutionColumn) ? null : cursor.getString(solutionColumn),
                                cursor.getInt(hintColumn) != 0,
                                cursor.getInt(explanationColumn) != 0,
                                cursor.getInt(availableColumn) != 0,
                                cursor.getInt(completedColumn) != 0
                        ));
                    }
                    return list;
                } finally {
                    // The cursor is closed and the query released in finally, so both happen on
                    // normal return and on any exception. This also means the callable cannot be
                    // run twice.
                    cursor.close();
                    statement.release();
                }
            }
        };
        // Inside an open transaction the query runs directly; otherwise it runs cancellably on the query dispatcher.
        Object result;
        if (database.isOpen() && database.inTransaction()) {
            result = callable.call();
        } else {
            TransactionElement transactionElement = continuation.getContext().get(TransactionElement.Key);
            CoroutineDispatcher dispatcher = CoroutineSupport.getQueryDispatcher(database);
            // When no transaction is open, the caller's continuation is wrapped in a cancellable
            // continuation and the query is launched as a job in GlobalScope on the query
            // dispatcher. The QueryCallableBlock receives the callable and the continuation to
            // resume with its result.
            CancellableContinuationImpl<Object> cancellable = new CancellableContinuationImpl<>(CoroutineSupport.intercepted(continuation), 1);
            cancellable.initCancellability();
            Job job = BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, new QueryCallableBlock((Callable) callable, cancellable, null));
            // If the caller is cancelled, the handler gets both the CancellationSignal, which the
            // cursor query watches, and the launched job, so the database read and the coroutine
            // can both be stopped.
            cancellable.invokeOnCancellation(new CancellationHandler(signal, job));
            result = cancellable.getResult();
        }
        return result;
    }
}

/*
 * Reads and writes the Balance table through Room. get() wraps a query in a Flow that re-runs
 * whenever Balance changes and maps only the first row to a BalanceEntity. insert() writes one
 * entity through BalanceInsertAdapter inside a blocking transaction. Both paths use the database
 * handle and adapter built once in the constructor.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.entity.BalanceEntity;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.Flow;

public final class BalanceDao implements ValueStore {

    public final RoomDatabase database;
    public final BalanceInsertAdapter insertionAdapter;

    public BalanceDao(RoomDatabase roomDatabase) {
        super();
        this.database = roomDatabase;
        this.insertionAdapter = new BalanceInsertAdapter(roomDatabase);
        new AtomicBoolean(false);
    }

    @Override
    public Flow<BalanceEntity> get() {
        // Acquired from Room's query pool once per get() call; with no bind arguments, the same
        // query object serves every emission of the returned flow.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Balance", 0);
        // With inTransaction false, createFlow re-runs the callable each time Room invalidates the
        // "Balance" table, so an insert() makes the flow emit a fresh value.
        return CoroutinesRoom.createFlow(
                this.database,
                false,
                new String[] {"Balance"},
                new Callable<BalanceEntity>() {
                    @Override
                    public BalanceEntity call() {
                        Cursor cursor = DBUtil.query(BalanceDao.this.database, query, false);
                        try {
                            // Indexes are looked up by name, so the mapping does not depend on the
                            // column order of SELECT *; a missing column throws instead of reading
                            // a wrong one.
                            int balanceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                            int debtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "debt");
                            int analyzesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "analyzes");
                            int courseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "course");
                            int invoiceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "invoice");
                            int operationsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "operations");
                            int productsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "products");
                            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            // Only the first row is read, so any further rows are ignored; an
                            // empty table skips this branch and the flow emits null.
                            if (cursor.moveToFirst()) {
                                // Nullable REAL columns map SQL NULL to a null Float and text
                                // columns to a null String; id is read as a primitive int with no
                                // null mapping.
                                return new BalanceEntity(
                                        cursor.isNull(balanceColumn) ? null : cursor.getFloat(balanceColumn),
                                        cursor.isNull(debtColumn) ? null : cursor.getFloat(debtColumn),
                                        cursor.isNull(analyzesColumn) ? null : cursor.getFloat(analyzesColumn),
                                        cursor.isNull(courseColumn) ? null : cursor.getFloat(courseColumn),
                                        cursor.isNull(invoiceColumn) ? null : cursor.getFloat(invoiceColumn),
                                        cursor.isNull(operationsColumn) ? null : cursor.getString(operationsColumn),
                                        cursor.isNull(productsColumn) ? null : cursor.getString(productsColumn),
                                        cursor.getInt(idColumn));
                            }
                            return null;
                        } finally {
                            // Runs on both the return and exception paths, so no emission leaves a
                            // cursor open.
                            cursor.close();
                        }
                    }

                    // The query is reused on every emission, so it is released only with the callable.
                    @Override
                    public void finalize() {
                        query.release();
                    }
                });
    }

    @Override
    public void insert(final BalanceEntity balance) {
        // Room throws here when the call comes from a suspending transaction's coroutine context
        // on a thread that does not hold that transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            this.insertionAdapter.insert(balance);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

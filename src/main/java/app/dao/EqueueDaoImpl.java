/*
 * Stores and observes the Equeue record through Room. insert writes one row through the insertion
 * adapter inside a blocking transaction. get exposes the table as a Flow that re-reads whenever
 * Equeue changes. Both methods share the RoomDatabase given to the constructor.
 */
package app.dao;

import android.database.Cursor;

import app.entity.Equeue;

import java.util.concurrent.Callable;

public final class EqueueDaoImpl implements ConfigDao {
    public final androidx.room.RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insert.
     */
    public final EqueueInsertAdapter __insertAdapterOfEqueueInsertAdapter;

    public EqueueDaoImpl(androidx.room.RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfEqueueInsertAdapter = new EqueueInsertAdapter(roomDatabase);
    }

    @Override
    public final void insert(Equeue equeue) {
        // Rejects calls made from inside a suspending Room transaction, because this method blocks
        // and opens its own transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfEqueueInsertAdapter.insert(equeue);
            // Without this mark, endTransaction rolls the insert back, so an exception from the
            // adapter leaves the table unchanged.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<Equeue> get() {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Equeue", 0);
        // createFlow runs call() again each time the Equeue table is invalidated, so collectors
        // see every newly stored value. The false flag means no transaction wraps the read.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"Equeue"}, new Callable<Equeue>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public Equeue call() {
                Cursor cursor = androidx.room.util.DBUtil.query(EqueueDaoImpl.this.__db, query, false);
                try {
                    int cabinetsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cabinets");
                    int doctorsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doctors");
                    int specialtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "specialty");
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Stays null when the table is empty. With several rows, only the first row
                    // the cursor yields is mapped, because the query has no ORDER BY.
                    Equeue equeue = null;
                    if (cursor.moveToFirst()) {
                        // Nullable text columns map SQL NULL to null rather than to an empty
                        // string. id is read as an int with no null check.
                        Equeue loaded = new Equeue(cursor.isNull(cabinetsIndex) ? null : cursor.getString(cabinetsIndex), cursor.isNull(doctorsIndex) ? null : cursor.getString(doctorsIndex), cursor.isNull(specialtyIndex) ? null : cursor.getString(specialtyIndex), cursor.getInt(idIndex));
                        equeue = loaded;
                    }
                    return equeue;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}

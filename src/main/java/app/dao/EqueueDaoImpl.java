package app.dao;

import android.database.Cursor;

import app.entity.Equeue;

import java.util.concurrent.Callable;

/**
 * Access to the Equeue table, which is read as a single row.
 */
public final class EqueueDaoImpl implements EqueueDao {
    public final g2.u_2 __db;
    public final EqueueInsertAdapter __insertAdapterOfEqueueInsertAdapter;

    public EqueueDaoImpl(g2.u_2 roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfEqueueInsertAdapter = new EqueueInsertAdapter(roomDatabase);
    }

    @Override
    public final void insert(Equeue equeue) {
        this.__db.b();
        this.__db.c();
        try {
            // INSERT OR REPLACE, so writing an Equeue with an existing id overwrites it.
            this.__insertAdapterOfEqueueInsertAdapter.g(equeue);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<Equeue> get() {
        final g2.z_2 query = g2.z_2.a("SELECT * FROM Equeue", 0);
        // Re-emits whenever the Equeue table changes.
        return g2.h_2.b(this.__db, false, new String[]{"Equeue"}, new Callable<Equeue>() {
            @Override
            public void finalize() {
                query.b();
            }

            @Override
            public Equeue call() {
                Cursor cursor = i2.c_2.b(EqueueDaoImpl.this.__db, query, false);
                try {
                    int cabinetsIndex = i2.b_2.b(cursor, "cabinets");
                    int doctorsIndex = i2.b_2.b(cursor, "doctors");
                    int specialtyIndex = i2.b_2.b(cursor, "specialty");
                    int idIndex = i2.b_2.b(cursor, "id");
                    Equeue equeue = null;
                    // Only the first row is read; an empty table emits null.
                    if (cursor.moveToFirst()) {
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

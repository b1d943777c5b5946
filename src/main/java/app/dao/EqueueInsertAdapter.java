/*
 * Binds an Equeue into an INSERT OR REPLACE statement, so writing a row whose id is already stored
 * overwrites that row.
 */
package app.dao;

import app.entity.Equeue;

public final class EqueueInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Equeue` (`cabinets`,`doctors`,`specialty`,`id`) VALUES (?,?,?,?)";
    }

    public EqueueInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        // Bind positions 1 to 4 follow the column order in createQuery. Each nullable text field
        // binds SQL NULL when absent.
        Equeue equeue = (Equeue) item;
        if (equeue.cabinets == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, equeue.cabinets);
        }
        if (equeue.doctors == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, equeue.doctors);
        }
        if (equeue.specialty == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, equeue.specialty);
        }
        // The int id is widened to long, because the statement binds integers only as longs.
        statement.bindLong(4, (long) equeue.id);
    }
}

/*
 * Reusable Room statement that deletes every Epasses row; EpassDao.deleteAll acquires it, runs it,
 * then releases it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EpassClearAdapter extends SharedSQLiteStatement {

    public EpassClearAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Epasses";
    }
}

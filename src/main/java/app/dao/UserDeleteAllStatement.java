/*
 * Supplies the SQL that empties the Users table; UserDaoImpl.deleteAll acquires, runs and releases
 * it.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * Delete all statement — очистка таблицы.
 */
public final class UserDeleteAllStatement extends SharedSQLiteStatement {
  public UserDeleteAllStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM Users";
  }
}

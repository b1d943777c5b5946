package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * Delete by PID statement - запрос удаления пользователя по pid
 */
public final class UserDeleteByPidStatement extends SharedSQLiteStatement {
  public UserDeleteByPidStatement(final RoomDatabase database) {
    super(database);
  }

  /**
   * The single "?" is the pid bound at index 1 by deleteById.
   */
  @Override
  public final String createQuery() {
    return "DELETE FROM Users WHERE pid = ?";
  }
}

/*
 * Holds the UPDATE for the notifications_activated flag; updateFlag binds 1 or 0 at index 1 and
 * the target pid at index 2.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * Update flag statement — обновление флага уведомлений пользователя.
 */
public final class UserUpdateNotificationsStatement extends SharedSQLiteStatement {
  public UserUpdateNotificationsStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE Users SET notifications_activated = ? where pid = ?";
  }
}

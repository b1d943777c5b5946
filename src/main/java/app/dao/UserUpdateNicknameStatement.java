/*
 * Holds the UPDATE that sets one user's nickname; updateName binds the nickname at index 1 and the
 * pid at index 2.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * Update name statement — обновление никнейма пользователя по pid.
 */
public final class UserUpdateNicknameStatement extends SharedSQLiteStatement {
  public UserUpdateNicknameStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE Users SET nickname = ? where pid = ?";
  }
}

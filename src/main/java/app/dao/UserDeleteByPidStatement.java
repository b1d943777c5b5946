package app.dao;

import g2.b0_2;
import g2.u_2;

/**
 * Delete by PID statement - запрос удаления пользователя по pid
 */
public final class UserDeleteByPidStatement extends b0_2 {
  public UserDeleteByPidStatement(final u_2 database) {
    super(database);
  }

  /**
   * The single "?" is the pid bound at index 1 by deleteById.
   */
  @Override
  public final String c() {
    return "DELETE FROM Users WHERE pid = ?";
  }
}

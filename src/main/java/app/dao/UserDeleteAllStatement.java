package app.dao;

import g2.b0_2;
import g2.u_2;

/**
 * Delete all statement — очистка таблицы.
 */
public final class UserDeleteAllStatement extends b0_2 {
  public UserDeleteAllStatement(final u_2 database) {
    super(database);
  }

  /**
   * No WHERE clause: every row in Users is removed.
   */
  @Override
  public final String c() {
    return "DELETE FROM Users";
  }
}

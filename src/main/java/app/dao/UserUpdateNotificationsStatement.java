package app.dao;

import g2.b0_2;
import g2.u_2;

/**
 * Update flag statement — обновление флага уведомлений пользователя.
 */
public final class UserUpdateNotificationsStatement extends b0_2 {
  public UserUpdateNotificationsStatement(final u_2 database) {
    super(database);
  }

  /**
   * Parameter 1 is the flag as 1 or 0, parameter 2 the pid, matching updateFlag.
   */
  @Override
  public final String c() {
    return "UPDATE Users SET notifications_activated = ? where pid = ?";
  }
}

package app.dao;

import g2.b0_2;
import g2.u_2;

/**
 * Update name statement — обновление никнейма пользователя по pid.
 */
public final class UserUpdateNicknameStatement extends b0_2 {
  public UserUpdateNicknameStatement(final u_2 database) {
    super(database);
  }

  /**
   * Parameter 1 is the nickname (NULL allowed), parameter 2 the pid, matching updateName.
   */
  @Override
  public final String c() {
    return "UPDATE Users SET nickname = ? where pid = ?";
  }
}

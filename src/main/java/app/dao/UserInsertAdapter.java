package app.dao;

import app.entity.UserEntity;
import g2.l_2;
import g2.u_2;
import k2.f_2;

/**
 * Insert/UPDATE adapter
 * Используется для вставки пользователей в БД
 */
public final class UserInsertAdapter extends l_2 {
  /**
   * Supplies the SQL and bindings for inserting a UserEntity into Users.
   */
  public UserInsertAdapter(final u_2 database) {
    super(database);
  }

  /**
   * INSERT OR REPLACE means a row whose key is already present is replaced rather than causing a
   * conflict error, so insertAll also overwrites existing users.
   */
  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `Users` (`pid`,`is_developer`,`nickname`,`first_name`,`last_name`,`patronymic`,`gender`,`birthday`,`avatar`,`avatar_mini`,`phone`,`email`,`email_edited`,`balance`,`programs`,`programs_offer`,`privileges`,`privileges_card_type`,`system_phone`,`age`,`system_status`,`notifications_activated`,`has_service_contract`,`service_contract_type_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Binds one entity; indexes 1..24 must follow the column list in c() in the same order.
   */
  @Override
  public final void e(final f_2 statement, final Object item) {
    final UserEntity entity = (UserEntity) item;
    statement.m0(1, entity.pid);
    // Booleans are stored as 1 or 0, matching the "!= 0" reads in UserDaoImpl.
    final int _tmp = entity.isDeveloper ? 1 : 0;
    statement.m0(2, _tmp);
    // Null strings are bound as SQL NULL via I() so they read back as null, not as "".
    if (entity.nickname == null) {
      statement.I(3);
    } else {
      statement.w(3, entity.nickname);
    }
    if (entity.firstName == null) {
      statement.I(4);
    } else {
      statement.w(4, entity.firstName);
    }
    if (entity.lastName == null) {
      statement.I(5);
    } else {
      statement.w(5, entity.lastName);
    }
    if (entity.patronymic == null) {
      statement.I(6);
    } else {
      statement.w(6, entity.patronymic);
    }
    statement.m0(7, entity.gender);
    if (entity.birthday == null) {
      statement.I(8);
    } else {
      statement.w(8, entity.birthday);
    }
    if (entity.avatar == null) {
      statement.I(9);
    } else {
      statement.w(9, entity.avatar);
    }
    if (entity.avatarMini == null) {
      statement.I(10);
    } else {
      statement.w(10, entity.avatarMini);
    }
    if (entity.phone == null) {
      statement.I(11);
    } else {
      statement.w(11, entity.phone);
    }
    if (entity.email == null) {
      statement.I(12);
    } else {
      statement.w(12, entity.email);
    }
    if (entity.emailEdited == null) {
      statement.I(13);
    } else {
      statement.w(13, entity.emailEdited);
    }
    // balance goes through L() as a float; other numbers use m0().
    statement.L(14, entity.balance);
    if (entity.programs == null) {
      statement.I(15);
    } else {
      statement.w(15, entity.programs);
    }
    if (entity.programsOffer == null) {
      statement.I(16);
    } else {
      statement.w(16, entity.programsOffer);
    }
    if (entity.privileges == null) {
      statement.I(17);
    } else {
      statement.w(17, entity.privileges);
    }
    if (entity.velviRelType == null) {
      statement.I(18);
    } else {
      statement.w(18, entity.velviRelType);
    }
    if (entity.systemPhone == null) {
      statement.I(19);
    } else {
      statement.w(19, entity.systemPhone);
    }
    statement.m0(20, entity.age);
    if (entity.systemStatus == null) {
      statement.I(21);
    } else {
      statement.w(21, entity.systemStatus);
    }
    final int _tmp_1 = entity.notificationActivated ? 1 : 0;
    statement.m0(22, _tmp_1);
    final int _tmp_2 = entity.hasServiceContract ? 1 : 0;
    statement.m0(23, _tmp_2);
    // Last of the 24 placeholders; adding a column means adding both a name in c() and a bind
    // here.
    statement.m0(24, entity.serviceContractTypeId);
  }
}

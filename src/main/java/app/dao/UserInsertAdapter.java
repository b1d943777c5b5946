/*
 * Writes UserEntity objects into Users: createQuery gives an INSERT OR REPLACE over 24 columns,
 * and bind copies one entity into those 24 placeholders in the same column order. Null strings
 * become SQL NULL, booleans become 1 or 0, and balance goes in as a double.
 */
package app.dao;

import app.entity.UserEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert/UPDATE adapter
 * Используется для вставки пользователей в БД
 */
public final class UserInsertAdapter extends EntityInsertionAdapter {
  public UserInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // With OR REPLACE, a row that hits a uniqueness conflict is deleted and the new row written,
    // so re-inserting an existing user overwrites it instead of failing.
    return "INSERT OR REPLACE INTO `Users` (`pid`,`is_developer`,`nickname`,`first_name`,`last_name`,`patronymic`,`gender`,`birthday`,`avatar`,`avatar_mini`,`phone`,`email`,`email_edited`,`balance`,`programs`,`programs_offer`,`privileges`,`privileges_card_type`,`system_phone`,`age`,`system_status`,`notifications_activated`,`has_service_contract`,`service_contract_type_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object item) {
    // The cast expects every item given to the adapter to be a UserEntity; anything else throws
    // ClassCastException.
    final UserEntity entity = (UserEntity) item;
    // Placeholder numbers are 1-based and follow the column list in createQuery: 1 is pid, 2 is
    // is_developer, and so on through 24, service_contract_type_id.
    statement.bindLong(1, entity.pid);
    // E.g. isDeveloper true binds 1; the readers turn any non-zero value back into true.
    final int _tmp = entity.isDeveloper ? 1 : 0;
    statement.bindLong(2, _tmp);
    if (entity.nickname == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.nickname);
    }
    if (entity.firstName == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.firstName);
    }
    if (entity.lastName == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.lastName);
    }
    if (entity.patronymic == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.patronymic);
    }
    statement.bindLong(7, entity.gender);
    if (entity.birthday == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.birthday);
    }
    if (entity.avatar == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.avatar);
    }
    if (entity.avatarMini == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.avatarMini);
    }
    if (entity.phone == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.phone);
    }
    if (entity.email == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.email);
    }
    if (entity.emailEdited == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.emailEdited);
    }
    // balance is bound as a double, e.g. 12.5 stays 12.5, and is read back with getFloat.
    statement.bindDouble(14, entity.balance);
    if (entity.programs == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.programs);
    }
    if (entity.programsOffer == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.programsOffer);
    }
    if (entity.privileges == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.privileges);
    }
    if (entity.velviRelType == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.velviRelType);
    }
    if (entity.systemPhone == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.systemPhone);
    }
    statement.bindLong(20, entity.age);
    if (entity.systemStatus == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.systemStatus);
    }
    // Same 1/0 encoding that updateFlag uses for this column.
    final int _tmp_1 = entity.notificationActivated ? 1 : 0;
    statement.bindLong(22, _tmp_1);
    final int _tmp_2 = entity.hasServiceContract ? 1 : 0;
    statement.bindLong(23, _tmp_2);
    statement.bindLong(24, entity.serviceContractTypeId);
  }
}

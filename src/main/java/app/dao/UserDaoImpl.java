/*
 * Gives coroutine and Flow access to the Users table of a Room database. Writes go through
 * reusable compiled statements or the insert adapter, each inside a transaction. Reads run a
 * SELECT and turn every cursor row into a UserEntity. Each write hands a Callable to
 * CoroutinesRoom.execute with the transaction flag set, and the Callable itself brackets its
 * statement between beginTransaction and endTransaction. Reads either run once through
 * CoroutinesRoom.execute (getById, getAll) or become a Flow through CoroutinesRoom.createFlow,
 * which re-runs the query whenever Users changes (observeAll, observeById). The shared state is
 * the database plus the five statement holders built in the constructor; a statement taken with
 * acquire must be given back with release, and all four readers repeat the same row-to-entity
 * mapping, so a column change must be made in each of them and in UserInsertAdapter.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entity.UserEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * UserDaoImpl
 *
 * Реализация DAO-интерфейса {@link UserDao} для доступа к данным пользователей в Room-базе данных.
 * Обеспечивает выполнение SQL-запросов к таблице "Users" для выборки, вставки, обновления и удаления пользователей.
 */
@SuppressWarnings("all")
public final class UserDaoImpl implements UserDao {
  /**
   * The single database that every statement holder, the insert adapter and every query here run
   * against; the constructor hands each of them this same instance.
   */
  public final RoomDatabase database;

  /**
   * Holds the INSERT OR REPLACE and the binding of all 24 columns; insertAll, and through it
   * upsertAll, write rows only via this adapter.
   */
  public final UserInsertAdapter insertAdapter;

  /**
   * Reusable DELETE with a pid placeholder, used by deleteById; one compiled statement is shared
   * across calls through acquire and release.
   */
  public final UserDeleteByPidStatement deleteByPidStatement;

  /**
   * Reusable DELETE FROM Users with no WHERE clause, used only by deleteAll.
   */
  public final UserDeleteAllStatement deleteAllStatement;

  /**
   * Reusable nickname UPDATE used only by updateName; the nickname binds at index 1 and the pid at
   * index 2.
   */
  public final UserUpdateNicknameStatement updateNicknameStatement;

  /**
   * Reusable notifications_activated UPDATE used only by updateFlag; the 0/1 flag binds at index 1
   * and the pid at index 2.
   */
  public final UserUpdateNotificationsStatement updateNotificationsStatement;

  /**
   * Creates each statement holder once per DAO so later calls share them instead of building new
   * ones; all five are tied to the given database, so writes through this DAO only ever reach that
   * database.
   */
  public UserDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new UserInsertAdapter(database);
    this.deleteByPidStatement = new UserDeleteByPidStatement(database);
    this.deleteAllStatement = new UserDeleteAllStatement(database);
    this.updateNicknameStatement = new UserUpdateNicknameStatement(database);
    this.updateNotificationsStatement = new UserUpdateNotificationsStatement(database);
  }

  /**
   * Writes the whole list in one transaction: if any row throws, the rows already inserted in this
   * call are rolled back. The true flag tells CoroutinesRoom.execute that the callable is a
   * transaction, and its Unit result resumes the caller's continuation p1. An empty list begins
   * and commits a transaction that writes nothing.
   */
  @Override
  public Object insertAll(final List<UserEntity> users, final Continuation<? super Unit> p1) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Started before the insert so every row of the list lands in the same transaction.
        database.beginTransaction();
        try {
          insertAdapter.insert(users);
          // Reached only if insert returned normally; without this call endTransaction rolls back,
          // so a thrown insert leaves the table as it was before the call.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is closed on both paths; it commits only when
          // setTransactionSuccessful ran first.
          database.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Clears Users inside a transaction and returns Unit through p0. The DELETE has no WHERE, so
   * every row goes; on an empty table it changes nothing and still completes normally.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken before the transaction opens and given back in finally after it ends, so a delete
        // that throws still returns the statement to its holder.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          // The affected-row count that executeUpdateDelete returns is discarded, so callers
          // cannot tell how many rows were removed.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Gives the statement back so the next deleteAll can reuse the compiled SQL; without it
          // the holder would keep its statement marked as in use.
          deleteAllStatement.release(_stmt);
        }
      }
    }, p0);
  }

  /**
   * Deletes by pid in a transaction and returns Unit through p1. A pid that matches no row deletes
   * nothing and raises no error, so a caller cannot tell a miss from a hit.
   */
  @Override
  public Object deleteById(final long pid, final Continuation<? super Unit> p1) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByPidStatement.acquire();
        // Bound at index 1, the only placeholder; the pid is used as is, e.g. pid 42 removes the
        // row whose pid column holds 42.
        _stmt.bindLong(1, pid);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Released after endTransaction in the same finally, as in deleteAll, so the statement
          // returns even when the delete throws.
          deleteByPidStatement.release(_stmt);
        }
      }
    }, p1);
  }

  /**
   * Changes one user's nickname in a transaction and returns Unit through p2. Only the nickname
   * column is touched; an unknown pid updates zero rows without error, and a null nickname clears
   * the column.
   */
  @Override
  public Object updateName(final long pid, final String nickname,
      final Continuation<? super Unit> p2) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateNicknameStatement.acquire();
        // A null nickname goes through bindNull, so the column becomes SQL NULL and the readers
        // map it back to a Java null.
        if (nickname == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, nickname);
        }
        // Index 2 is the pid in the WHERE clause; swapping the two indices would write the pid
        // into nickname and match rows by the nickname value.
        _stmt.bindLong(2, pid);
        database.beginTransaction();
        try {
          // As in deleteAll, the returned row count is not checked.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Returned in finally so the next updateName can reuse the compiled statement.
          updateNicknameStatement.release(_stmt);
        }
      }
    }, p2);
  }

  /**
   * Sets notifications_activated for one pid in a transaction and returns Unit through p2. The
   * boolean is stored as an integer so the readers' != 0 test gives it back: true becomes 1, false
   * becomes 0.
   */
  @Override
  public Object updateFlag(final long pid, final boolean flag,
      final Continuation<? super Unit> p2) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateNotificationsStatement.acquire();
        // E.g. flag false gives _tmp 0, bound at index 1; the pid goes to index 2.
        final int _tmp = flag ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        _stmt.bindLong(2, pid);
        database.beginTransaction();
        try {
          // An unknown pid updates zero rows and the call still completes normally.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Given back in finally so the statement can be reused by the next updateFlag.
          updateNotificationsStatement.release(_stmt);
        }
      }
    }, p2);
  }

  /**
   * Returns a cold Flow of every user: each collection runs the SELECT, and Room runs it again and
   * emits a fresh list whenever the Users table is written, including by this DAO's own write
   * methods. The false flag means the query is not wrapped in a transaction. An empty table emits
   * an empty list.
   */
  @Override
  public Flow<List<UserEntity>> observeAll() {
    final String _sql = "SELECT * FROM Users";
    // One pooled query with zero arguments is taken here, outside the Callable, and shared by
    // every re-run of the flow; for that reason it is not released after a run but only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what Room watches to decide when to re-run; if the query ever reads
    // another table, that name must be listed too, or writes to it would not cause a new emission.
    return CoroutinesRoom.createFlow(database, false, new String[] {"Users"}, new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        // A fresh cursor is opened on each run and closed in finally, so no cursor lives on
        // between emissions.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          // Indices are resolved by column name once per run, not per row; getColumnIndexOrThrow
          // throws when a name is absent, so renaming a column in the table without changing these
          // strings makes every emission fail.
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfIsDeveloper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_developer");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfPatronymic = CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarMini = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_mini");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "email_edited");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfPrograms = CursorUtil.getColumnIndexOrThrow(_cursor, "programs");
          final int _cursorIndexOfProgramsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "programs_offer");
          final int _cursorIndexOfPrivileges = CursorUtil.getColumnIndexOrThrow(_cursor, "privileges");
          // The privileges_card_type column is read into _tmpVelviRelType, the same value
          // UserInsertAdapter writes from entity.velviRelType at index 18.
          final int _cursorIndexOfVelviRelType = CursorUtil.getColumnIndexOrThrow(_cursor, "privileges_card_type");
          final int _cursorIndexOfSystemPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "system_phone");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSystemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "system_status");
          final int _cursorIndexOfNotificationActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_activated");
          final int _cursorIndexOfHasServiceContract = CursorUtil.getColumnIndexOrThrow(_cursor, "has_service_contract");
          final int _cursorIndexOfServiceContractTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_contract_type_id");
          // The list is pre-sized from getCount; zero rows give an empty list, never null.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and reports when
          // the rows run out.
          while (_cursor.moveToNext()) {
            final UserEntity _item;
            final long _tmpPid;
            _tmpPid = _cursor.getLong(_cursorIndexOfPid);
            final boolean _tmpIsDeveloper;
            final int _tmp;
            // is_developer is stored as an integer; != 0 turns it into a boolean, e.g. 1 gives
            // true, 0 gives false, and 2 also gives true.
            _tmp = _cursor.getInt(_cursorIndexOfIsDeveloper);
            _tmpIsDeveloper = _tmp != 0;
            final String _tmpNickname;
            // Every text column follows this pattern: isNull is checked first so a stored NULL
            // becomes a Java null instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPatronymic;
            if (_cursor.isNull(_cursorIndexOfPatronymic)) {
              _tmpPatronymic = null;
            } else {
              _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
            }
            final int _tmpGender;
            // gender, like age and service_contract_type_id further down, is read with getInt and
            // has no NULL check, unlike the text columns.
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarMini;
            if (_cursor.isNull(_cursorIndexOfAvatarMini)) {
              _tmpAvatarMini = null;
            } else {
              _tmpAvatarMini = _cursor.getString(_cursorIndexOfAvatarMini);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpEmailEdited;
            if (_cursor.isNull(_cursorIndexOfEmailEdited)) {
              _tmpEmailEdited = null;
            } else {
              _tmpEmailEdited = _cursor.getString(_cursorIndexOfEmailEdited);
            }
            final float _tmpBalance;
            // balance comes back as a float; UserInsertAdapter writes it with bindDouble at index
            // 14.
            _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            final String _tmpPrograms;
            if (_cursor.isNull(_cursorIndexOfPrograms)) {
              _tmpPrograms = null;
            } else {
              _tmpPrograms = _cursor.getString(_cursorIndexOfPrograms);
            }
            final String _tmpProgramsOffer;
            if (_cursor.isNull(_cursorIndexOfProgramsOffer)) {
              _tmpProgramsOffer = null;
            } else {
              _tmpProgramsOffer = _cursor.getString(_cursorIndexOfProgramsOffer);
            }
            final String _tmpPrivileges;
            if (_cursor.isNull(_cursorIndexOfPrivileges)) {
              _tmpPrivileges = null;
            } else {
              _tmpPrivileges = _cursor.getString(_cursorIndexOfPrivileges);
            }
            final String _tmpVelviRelType;
            if (_cursor.isNull(_cursorIndexOfVelviRelType)) {
              _tmpVelviRelType = null;
            } else {
              _tmpVelviRelType = _cursor.getString(_cursorIndexOfVelviRelType);
            }
            final String _tmpSystemPhone;
            if (_cursor.isNull(_cursorIndexOfSystemPhone)) {
              _tmpSystemPhone = null;
            } else {
              _tmpSystemPhone = _cursor.getString(_cursorIndexOfSystemPhone);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpSystemStatus;
            if (_cursor.isNull(_cursorIndexOfSystemStatus)) {
              _tmpSystemStatus = null;
            } else {
              _tmpSystemStatus = _cursor.getString(_cursorIndexOfSystemStatus);
            }
            final boolean _tmpNotificationActivated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationActivated);
            // Same 0/1 conversion as is_developer; updateFlag writes this column directly with 1
            // or 0.
            _tmpNotificationActivated = _tmp_1 != 0;
            final boolean _tmpHasServiceContract;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasServiceContract);
            // has_service_contract uses the same non-zero-is-true rule.
            _tmpHasServiceContract = _tmp_2 != 0;
            final int _tmpServiceContractTypeId;
            _tmpServiceContractTypeId = _cursor.getInt(_cursorIndexOfServiceContractTypeId);
            // The 24 values are passed in the constructor's positional order; many neighbouring
            // arguments are Strings, so a swapped pair would still compile and quietly put a value
            // into the wrong field.
            _item = new UserEntity(_tmpPid,_tmpIsDeveloper,_tmpNickname,_tmpFirstName,_tmpLastName,_tmpPatronymic,_tmpGender,_tmpBirthday,_tmpAvatar,_tmpAvatarMini,_tmpPhone,_tmpEmail,_tmpEmailEdited,_tmpBalance,_tmpPrograms,_tmpProgramsOffer,_tmpPrivileges,_tmpVelviRelType,_tmpSystemPhone,_tmpAge,_tmpSystemStatus,_tmpNotificationActivated,_tmpHasServiceContract,_tmpServiceContractTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even if mapping throws partway through a row.
          _cursor.close();
        }
      }

      // Runs when this Callable is garbage-collected, which happens only once nothing holds it any
      // more; only then is the shared query object returned to Room's pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Flow of the one user with this pid, re-queried whenever Users changes. It emits null while no
   * row has that pid, for example before the first insert or after deleteById, and a UserEntity
   * once one exists.
   */
  @Override
  public Flow<UserEntity> observeById(final long pid) {
    final String _sql = "SELECT * FROM Users WHERE pid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The pid is bound once, before the flow is built, so every re-run of the query looks up the
    // same pid.
    _statement.bindLong(_argIndex, pid);
    return CoroutinesRoom.createFlow(database, false, new String[] {"Users"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // Each re-run opens its own cursor on the shared query and closes it in finally.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          // Same by-name column lookup as observeAll; any missing column throws here and fails the
          // emission.
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfIsDeveloper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_developer");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfPatronymic = CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarMini = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_mini");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "email_edited");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfPrograms = CursorUtil.getColumnIndexOrThrow(_cursor, "programs");
          final int _cursorIndexOfProgramsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "programs_offer");
          final int _cursorIndexOfPrivileges = CursorUtil.getColumnIndexOrThrow(_cursor, "privileges");
          final int _cursorIndexOfVelviRelType = CursorUtil.getColumnIndexOrThrow(_cursor, "privileges_card_type");
          final int _cursorIndexOfSystemPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "system_phone");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSystemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "system_status");
          final int _cursorIndexOfNotificationActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_activated");
          final int _cursorIndexOfHasServiceContract = CursorUtil.getColumnIndexOrThrow(_cursor, "has_service_contract");
          final int _cursorIndexOfServiceContractTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_contract_type_id");
          final UserEntity _result;
          // Only the first row is mapped; if no row matched, moveToFirst returns false and the
          // emission is null. Should more than one row carry this pid, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpPid;
            _tmpPid = _cursor.getLong(_cursorIndexOfPid);
            final boolean _tmpIsDeveloper;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeveloper);
            // Same != 0 conversion as in observeAll.
            _tmpIsDeveloper = _tmp != 0;
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPatronymic;
            if (_cursor.isNull(_cursorIndexOfPatronymic)) {
              _tmpPatronymic = null;
            } else {
              _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarMini;
            if (_cursor.isNull(_cursorIndexOfAvatarMini)) {
              _tmpAvatarMini = null;
            } else {
              _tmpAvatarMini = _cursor.getString(_cursorIndexOfAvatarMini);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpEmailEdited;
            if (_cursor.isNull(_cursorIndexOfEmailEdited)) {
              _tmpEmailEdited = null;
            } else {
              _tmpEmailEdited = _cursor.getString(_cursorIndexOfEmailEdited);
            }
            final float _tmpBalance;
            // balance is read as a float here too.
            _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            final String _tmpPrograms;
            if (_cursor.isNull(_cursorIndexOfPrograms)) {
              _tmpPrograms = null;
            } else {
              _tmpPrograms = _cursor.getString(_cursorIndexOfPrograms);
            }
            final String _tmpProgramsOffer;
            if (_cursor.isNull(_cursorIndexOfProgramsOffer)) {
              _tmpProgramsOffer = null;
            } else {
              _tmpProgramsOffer = _cursor.getString(_cursorIndexOfProgramsOffer);
            }
            final String _tmpPrivileges;
            if (_cursor.isNull(_cursorIndexOfPrivileges)) {
              _tmpPrivileges = null;
            } else {
              _tmpPrivileges = _cursor.getString(_cursorIndexOfPrivileges);
            }
            final String _tmpVelviRelType;
            if (_cursor.isNull(_cursorIndexOfVelviRelType)) {
              _tmpVelviRelType = null;
            } else {
              _tmpVelviRelType = _cursor.getString(_cursorIndexOfVelviRelType);
            }
            final String _tmpSystemPhone;
            if (_cursor.isNull(_cursorIndexOfSystemPhone)) {
              _tmpSystemPhone = null;
            } else {
              _tmpSystemPhone = _cursor.getString(_cursorIndexOfSystemPhone);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpSystemStatus;
            if (_cursor.isNull(_cursorIndexOfSystemStatus)) {
              _tmpSystemStatus = null;
            } else {
              _tmpSystemStatus = _cursor.getString(_cursorIndexOfSystemStatus);
            }
            final boolean _tmpNotificationActivated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationActivated);
            _tmpNotificationActivated = _tmp_1 != 0;
            final boolean _tmpHasServiceContract;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasServiceContract);
            _tmpHasServiceContract = _tmp_2 != 0;
            final int _tmpServiceContractTypeId;
            _tmpServiceContractTypeId = _cursor.getInt(_cursorIndexOfServiceContractTypeId);
            // Same positional constructor call as in observeAll; the two must change together
            // whenever the entity changes.
            _result = new UserEntity(_tmpPid,_tmpIsDeveloper,_tmpNickname,_tmpFirstName,_tmpLastName,_tmpPatronymic,_tmpGender,_tmpBirthday,_tmpAvatar,_tmpAvatarMini,_tmpPhone,_tmpEmail,_tmpEmailEdited,_tmpBalance,_tmpPrograms,_tmpProgramsOffer,_tmpPrivileges,_tmpVelviRelType,_tmpSystemPhone,_tmpAge,_tmpSystemStatus,_tmpNotificationActivated,_tmpHasServiceContract,_tmpServiceContractTypeId);
          } else {
            // No row for this pid, so this run of the flow emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in observeAll, the bound query is released only when the Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the interface's replaceAll (delete all, then insert) in one suspending transaction.
   */
  @Override
  public Object replaceAll(final List<UserEntity> users, final Continuation<? super Unit> p1) {
    // withTransaction runs the DaoCallWrapper in one suspending transaction and resumes p1 when it
    // ends; if the inserting step throws, the earlier delete is rolled back as well, so the table
    // keeps its old rows.
    return RoomDatabaseKt.withTransaction(database, new DaoCallWrapper(this, users, 2), p1);
  }

  /**
   * The insert adapter replaces rows with the same pid, so this is insertAll's statement.
   */
  @Override
  public Object upsertAll(final List<UserEntity> users, final Continuation<? super Unit> p1) {
    // Passes the same continuation to insertAll, so upsertAll suspends, completes and fails
    // exactly as insertAll does.
    return insertAll(users, p1);
  }

  /**
   * Reads the user with this pid once and returns it through p1, or null when no row matches.
   * Unlike observeById the query runs a single time, so the query object is released in finally
   * right after the cursor closes.
   */
  @Override
  public Object getById(final long pid, final Continuation<? super UserEntity> p1) {
    final String _sql = "SELECT * FROM Users WHERE pid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    // A new signal is made for each call; execute gets it together with false, meaning this read
    // runs without a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          // Column lookup by name, throwing on a missing column, as in observeAll.
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfIsDeveloper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_developer");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfPatronymic = CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarMini = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_mini");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "email_edited");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfPrograms = CursorUtil.getColumnIndexOrThrow(_cursor, "programs");
          final int _cursorIndexOfProgramsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "programs_offer");
          final int _cursorIndexOfPrivileges = CursorUtil.getColumnIndexOrThrow(_cursor, "privileges");
          final int _cursorIndexOfVelviRelType = CursorUtil.getColumnIndexOrThrow(_cursor, "privileges_card_type");
          final int _cursorIndexOfSystemPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "system_phone");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSystemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "system_status");
          final int _cursorIndexOfNotificationActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_activated");
          final int _cursorIndexOfHasServiceContract = CursorUtil.getColumnIndexOrThrow(_cursor, "has_service_contract");
          final int _cursorIndexOfServiceContractTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_contract_type_id");
          final UserEntity _result;
          // Only the first row is mapped; an empty cursor makes moveToFirst false and the method
          // returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpPid;
            _tmpPid = _cursor.getLong(_cursorIndexOfPid);
            final boolean _tmpIsDeveloper;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeveloper);
            // is_developer uses the non-zero-is-true rule, as in the other readers.
            _tmpIsDeveloper = _tmp != 0;
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPatronymic;
            if (_cursor.isNull(_cursorIndexOfPatronymic)) {
              _tmpPatronymic = null;
            } else {
              _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarMini;
            if (_cursor.isNull(_cursorIndexOfAvatarMini)) {
              _tmpAvatarMini = null;
            } else {
              _tmpAvatarMini = _cursor.getString(_cursorIndexOfAvatarMini);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpEmailEdited;
            if (_cursor.isNull(_cursorIndexOfEmailEdited)) {
              _tmpEmailEdited = null;
            } else {
              _tmpEmailEdited = _cursor.getString(_cursorIndexOfEmailEdited);
            }
            final float _tmpBalance;
            // balance is read as a float, matching the bindDouble write at index 14.
            _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            final String _tmpPrograms;
            if (_cursor.isNull(_cursorIndexOfPrograms)) {
              _tmpPrograms = null;
            } else {
              _tmpPrograms = _cursor.getString(_cursorIndexOfPrograms);
            }
            final String _tmpProgramsOffer;
            if (_cursor.isNull(_cursorIndexOfProgramsOffer)) {
              _tmpProgramsOffer = null;
            } else {
              _tmpProgramsOffer = _cursor.getString(_cursorIndexOfProgramsOffer);
            }
            final String _tmpPrivileges;
            if (_cursor.isNull(_cursorIndexOfPrivileges)) {
              _tmpPrivileges = null;
            } else {
              _tmpPrivileges = _cursor.getString(_cursorIndexOfPrivileges);
            }
            final String _tmpVelviRelType;
            if (_cursor.isNull(_cursorIndexOfVelviRelType)) {
              _tmpVelviRelType = null;
            } else {
              _tmpVelviRelType = _cursor.getString(_cursorIndexOfVelviRelType);
            }
            final String _tmpSystemPhone;
            if (_cursor.isNull(_cursorIndexOfSystemPhone)) {
              _tmpSystemPhone = null;
            } else {
              _tmpSystemPhone = _cursor.getString(_cursorIndexOfSystemPhone);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpSystemStatus;
            if (_cursor.isNull(_cursorIndexOfSystemStatus)) {
              _tmpSystemStatus = null;
            } else {
              _tmpSystemStatus = _cursor.getString(_cursorIndexOfSystemStatus);
            }
            final boolean _tmpNotificationActivated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationActivated);
            _tmpNotificationActivated = _tmp_1 != 0;
            final boolean _tmpHasServiceContract;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasServiceContract);
            _tmpHasServiceContract = _tmp_2 != 0;
            final int _tmpServiceContractTypeId;
            _tmpServiceContractTypeId = _cursor.getInt(_cursorIndexOfServiceContractTypeId);
            // Positional constructor call shared with the other three readers; keep all four in
            // step.
            _result = new UserEntity(_tmpPid,_tmpIsDeveloper,_tmpNickname,_tmpFirstName,_tmpLastName,_tmpPatronymic,_tmpGender,_tmpBirthday,_tmpAvatar,_tmpAvatarMini,_tmpPhone,_tmpEmail,_tmpEmailEdited,_tmpBalance,_tmpPrograms,_tmpProgramsOffer,_tmpPrivileges,_tmpVelviRelType,_tmpSystemPhone,_tmpAge,_tmpSystemStatus,_tmpNotificationActivated,_tmpHasServiceContract,_tmpServiceContractTypeId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is returned to the pool after the cursor closes; this one-shot read
          // needs no finalize hook because nothing runs the query again.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Reads every user once and returns the list through p0; an empty table gives an empty list.
   * There is no ORDER BY, so the list follows whatever order SQLite returns.
   */
  @Override
  public Object getAll(final Continuation<? super List<UserEntity>> p0) {
    final String _sql = "SELECT * FROM Users";
    // Zero bind arguments, since the SELECT has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs outside a transaction; the signal is created fresh for each call.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfIsDeveloper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_developer");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfPatronymic = CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarMini = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_mini");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "email_edited");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfPrograms = CursorUtil.getColumnIndexOrThrow(_cursor, "programs");
          final int _cursorIndexOfProgramsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "programs_offer");
          final int _cursorIndexOfPrivileges = CursorUtil.getColumnIndexOrThrow(_cursor, "privileges");
          final int _cursorIndexOfVelviRelType = CursorUtil.getColumnIndexOrThrow(_cursor, "privileges_card_type");
          final int _cursorIndexOfSystemPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "system_phone");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSystemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "system_status");
          final int _cursorIndexOfNotificationActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_activated");
          final int _cursorIndexOfHasServiceContract = CursorUtil.getColumnIndexOrThrow(_cursor, "has_service_contract");
          final int _cursorIndexOfServiceContractTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_contract_type_id");
          // Pre-sized from getCount; an empty cursor yields an empty list rather than null.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          // Each pass maps one row; the loop stops after the last row.
          while (_cursor.moveToNext()) {
            final UserEntity _item;
            final long _tmpPid;
            _tmpPid = _cursor.getLong(_cursorIndexOfPid);
            final boolean _tmpIsDeveloper;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeveloper);
            // Integer 0 gives false and any other value gives true.
            _tmpIsDeveloper = _tmp != 0;
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPatronymic;
            if (_cursor.isNull(_cursorIndexOfPatronymic)) {
              _tmpPatronymic = null;
            } else {
              _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
            }
            final int _tmpGender;
            // gender is read with getInt and has no NULL check.
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarMini;
            if (_cursor.isNull(_cursorIndexOfAvatarMini)) {
              _tmpAvatarMini = null;
            } else {
              _tmpAvatarMini = _cursor.getString(_cursorIndexOfAvatarMini);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpEmailEdited;
            if (_cursor.isNull(_cursorIndexOfEmailEdited)) {
              _tmpEmailEdited = null;
            } else {
              _tmpEmailEdited = _cursor.getString(_cursorIndexOfEmailEdited);
            }
            final float _tmpBalance;
            // balance is read as a float.
            _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            final String _tmpPrograms;
            if (_cursor.isNull(_cursorIndexOfPrograms)) {
              _tmpPrograms = null;
            } else {
              _tmpPrograms = _cursor.getString(_cursorIndexOfPrograms);
            }
            final String _tmpProgramsOffer;
            if (_cursor.isNull(_cursorIndexOfProgramsOffer)) {
              _tmpProgramsOffer = null;
            } else {
              _tmpProgramsOffer = _cursor.getString(_cursorIndexOfProgramsOffer);
            }
            final String _tmpPrivileges;
            if (_cursor.isNull(_cursorIndexOfPrivileges)) {
              _tmpPrivileges = null;
            } else {
              _tmpPrivileges = _cursor.getString(_cursorIndexOfPrivileges);
            }
            final String _tmpVelviRelType;
            if (_cursor.isNull(_cursorIndexOfVelviRelType)) {
              _tmpVelviRelType = null;
            } else {
              _tmpVelviRelType = _cursor.getString(_cursorIndexOfVelviRelType);
            }
            final String _tmpSystemPhone;
            if (_cursor.isNull(_cursorIndexOfSystemPhone)) {
              _tmpSystemPhone = null;
            } else {
              _tmpSystemPhone = _cursor.getString(_cursorIndexOfSystemPhone);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpSystemStatus;
            if (_cursor.isNull(_cursorIndexOfSystemStatus)) {
              _tmpSystemStatus = null;
            } else {
              _tmpSystemStatus = _cursor.getString(_cursorIndexOfSystemStatus);
            }
            final boolean _tmpNotificationActivated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationActivated);
            // notifications_activated follows the same 0/1 rule that updateFlag writes.
            _tmpNotificationActivated = _tmp_1 != 0;
            final boolean _tmpHasServiceContract;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasServiceContract);
            _tmpHasServiceContract = _tmp_2 != 0;
            final int _tmpServiceContractTypeId;
            _tmpServiceContractTypeId = _cursor.getInt(_cursorIndexOfServiceContractTypeId);
            // Same positional mapping as the other readers; a reordering here must be mirrored in
            // all of them.
            _item = new UserEntity(_tmpPid,_tmpIsDeveloper,_tmpNickname,_tmpFirstName,_tmpLastName,_tmpPatronymic,_tmpGender,_tmpBirthday,_tmpAvatar,_tmpAvatarMini,_tmpPhone,_tmpEmail,_tmpEmailEdited,_tmpBalance,_tmpPrograms,_tmpProgramsOffer,_tmpPrivileges,_tmpVelviRelType,_tmpSystemPhone,_tmpAge,_tmpSystemStatus,_tmpNotificationActivated,_tmpHasServiceContract,_tmpServiceContractTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed first, then the query object released, on both the normal path and the
          // exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }
}

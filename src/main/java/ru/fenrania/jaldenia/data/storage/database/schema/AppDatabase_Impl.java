/*
 * Describes the SQLite schema of nine tables for AppDatabase and hands out one lazily built
 * data-access object per getter. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops, opens and validates that schema at version 6, then lets the configured factory build the
 * real open helper. On first creation the tables are made and room_master_table gets the identity
 * hash; onValidateSchema rebuilds the expected table shapes and compares them with what is on
 * disk. The same nine table names recur in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a table change has to be made in all five
 * places. Each DAO getter passes this database to its object's constructor and caches the result
 * in a volatile field.
 */
package ru.fenrania.jaldenia.data.storage.database.schema;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.dao.ReferralDao;
import app.dao.PrescriptionDaoImpl;
import app.dao.PrescriptionsMarksDao;
import app.dao.PrescriptionMarkDao;
import app.dao.RecordDao;
import app.dao.ClinicDaoImpl;
import app.dao.PrescriptionScheduleDao;
import app.dao.FamilyCandidateDao;
import app.dao.FamilyCandidateDaoImpl;
import app.dao.FavoriteDoctorsDao;
import app.dao.FavoriteDaoImpl;
import app.dao.ScheduleDao;
import app.dao.SeeYouDao;
import app.dao.SeeYouDaoImpl;
import app.dao.ImportantDao;
import app.dao.ImportantDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;

/**
 * The unchecked warning comes from the raw HashSet foreign-key sets in onValidateSchema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the UserDaoImpl returned by userDao(), null until the first call. It is volatile so a
  // thread that reads it as non-null outside the lock also sees a fully constructed object.
  public volatile UserDaoImpl n;

  // Like n, fields o through v each cache the object one getter returns: o for familyCandidateDao,
  // p for seeYouDao, q for favoriteDoctorsDao, r for referralDao, s for recordDao, t for
  // prescriptionsMarksDao, u for scheduleDao and v for importantDao.
  public volatile FamilyCandidateDaoImpl o;

  public volatile SeeYouDaoImpl p;

  public volatile FavoriteDaoImpl q;

  public volatile PrescriptionDaoImpl r;

  public volatile PrescriptionScheduleDao s;

  public volatile PrescriptionMarkDao t;

  public volatile ClinicDaoImpl u;

  public volatile ImportantDaoImpl v;

  // Builds the open helper the database uses. The delegate defined inline decides what happens on
  // create, open, migration and validation, and configuration.sqliteOpenHelperFactory turns it
  // into the concrete helper that is returned.
  @Override
  public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer given to Delegate is the schema version, 6. The two strings after the delegate
    // are the expected identity hash and a second hash RoomOpenHelper also accepts. The first must
    // stay equal to the value createAllTables writes into room_master_table, otherwise an existing
    // file is rejected as having an unknown schema.
    RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs when the database file is first created. IF NOT EXISTS lets each statement succeed
      // even when a table with that name is already there; an existing table with a different
      // shape is then caught by onValidateSchema, not here.
      @Override
      public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The cast requires the framework-backed database; any other SupportSQLiteDatabase
        // implementation passed in here would throw ClassCastException.
        androidx.sqlite.db.framework.FrameworkSQLiteDatabase _sqliteDb = (androidx.sqlite.db.framework.FrameworkSQLiteDatabase) _db;
        // Each column marked NOT NULL here must have notNull true in the matching TableInfo.Column
        // in onValidateSchema, and each bare column notNull false, or validation reports a
        // mismatch.
        _sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `Users` (`pid` INTEGER NOT NULL, `is_developer` INTEGER NOT NULL, `nickname` TEXT, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `patronymic` TEXT NOT NULL, `gender` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `avatar` TEXT, `avatar_mini` TEXT, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `email_edited` TEXT, `balance` REAL NOT NULL, `programs` TEXT, `programs_offer` TEXT, `privileges` TEXT NOT NULL, `privileges_card_type` TEXT, `system_phone` TEXT NOT NULL, `age` INTEGER NOT NULL, `system_status` TEXT NOT NULL, `notifications_activated` INTEGER NOT NULL, `has_service_contract` INTEGER NOT NULL, `service_contract_type_id` INTEGER NOT NULL, PRIMARY KEY(`pid`))");
        _sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `FamilyCandidates` (`pid` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `avatar` TEXT, `avatar_mini` TEXT, PRIMARY KEY(`pid`))");
        _sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `SeeYou` (`pid` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `avatar` TEXT, `avatar_mini` TEXT, PRIMARY KEY(`pid`))");
        // The key is the pair (doctorId, pid): the same doctorId may appear once per pid, and
        // inserting an existing pair conflicts with the primary key.
        _sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteDoctors` (`doctorId` INTEGER NOT NULL, `pid` INTEGER NOT NULL, PRIMARY KEY(`doctorId`, `pid`))");
        // Rows are keyed by (id, pid), so one id may be stored once for each pid.
        _sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `Prescriptions` (`id` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `doctorFullName` TEXT NOT NULL, `doctorShortName` TEXT, `doctorSpecialty` TEXT NOT NULL, `visitId` INTEGER NOT NULL, `visitDateTime` TEXT NOT NULL, `medicine` TEXT NOT NULL, `comment` TEXT, `instructionShort` TEXT NOT NULL, `instructionFull` TEXT NOT NULL, `startDoctorMedicationDateTime` TEXT, `startMedicationDateTime` TEXT NOT NULL, `firstMedicationDateTime` TEXT, `condition` TEXT, `cancelled` INTEGER NOT NULL, `cancelComment` TEXT, `durationMedicationDays` INTEGER, `historyDateTime` TEXT, `endMedicationDateTime` TEXT, PRIMARY KEY(`id`, `pid`))");
        _sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `PrescriptionsSchedule` (`prescriptionId` INTEGER NOT NULL, `scheduleId` INTEGER NOT NULL, `subtitle` TEXT, `dayOfWeek` INTEGER, `date` TEXT, `dosage` TEXT, `startTimeInMillis` INTEGER NOT NULL, PRIMARY KEY(`prescriptionId`, `scheduleId`))");
        // Three-column key: one row per (prescriptionId, scheduleId, factId), so several factId
        // rows can exist for a single schedule entry.
        _sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `PrescriptionMarks` (`prescriptionId` INTEGER NOT NULL, `scheduleId` INTEGER NOT NULL, `factId` INTEGER NOT NULL, `mark` TEXT NOT NULL, `usageTime` TEXT, `markTimestamp` INTEGER, `comment` TEXT, `reason` TEXT, `changedTimeInMs` INTEGER, PRIMARY KEY(`prescriptionId`, `scheduleId`, `factId`))");
        _sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `Clinics` (`id` INTEGER NOT NULL, `ord` INTEGER NOT NULL, `title` TEXT NOT NULL, `titleShort` TEXT NOT NULL, `available` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL, `address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `nearestSubway` TEXT NOT NULL, `subway` TEXT, `subwayColorHex` TEXT, `tags` TEXT, `workTimesJson` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only the TEXT id is the key; pid is a plain column, so a second row with the same id
        // replaces or conflicts regardless of its pid.
        _sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `Important` (`id` TEXT NOT NULL, `pid` INTEGER NOT NULL, `badges` INTEGER, `expireAt` TEXT NOT NULL, `priority` INTEGER NOT NULL, `backgroundImageUrl` TEXT, `isSkippedPrescriptions` INTEGER NOT NULL, `deepLink` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds a single row under a fixed id. INSERT OR REPLACE overwrites that
        // row instead of adding another when this runs again, so RoomOpenHelper always reads one
        // hash.
        _sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _sqliteDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c5aca9cfcfd1ed7422fb03763c8738b')");
      }

      // Removes every app table but leaves room_master_table in place. RoomOpenHelper calls this
      // before rebuilding the schema with createAllTables when old data is to be discarded instead
      // of migrated.
      @Override
      public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.sqlite.db.framework.FrameworkSQLiteDatabase _sqliteDb = (androidx.sqlite.db.framework.FrameworkSQLiteDatabase) _db;
        _sqliteDb.execSQL("DROP TABLE IF EXISTS `Users`");
        _sqliteDb.execSQL("DROP TABLE IF EXISTS `FamilyCandidates`");
        _sqliteDb.execSQL("DROP TABLE IF EXISTS `SeeYou`");
        _sqliteDb.execSQL("DROP TABLE IF EXISTS `FavoriteDoctors`");
        _sqliteDb.execSQL("DROP TABLE IF EXISTS `Prescriptions`");
        _sqliteDb.execSQL("DROP TABLE IF EXISTS `PrescriptionsSchedule`");
        _sqliteDb.execSQL("DROP TABLE IF EXISTS `PrescriptionMarks`");
        _sqliteDb.execSQL("DROP TABLE IF EXISTS `Clinics`");
        _sqliteDb.execSQL("DROP TABLE IF EXISTS `Important`");
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // callbacks have nothing to do here; each one is only null-checked
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      // Runs after createAllTables on a new file.
      @Override
      public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // callbacks have nothing to do here; each one is only null-checked
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      // Publishes the open database and starts the invalidation tracker before any callback sees
      // the database, so an onOpen callback that queries or registers an observer finds the
      // tracker ready.
      @Override
      public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks run in list order on the caller's thread; an exception from one skips the
            // rest and propagates out of the open.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs preparing before migrations run.
      @Override
      public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      // After migrations, DBUtil.dropFtsSyncTriggers removes full-text-search sync triggers a
      // migration may have left behind. None of the nine tables created here is an FTS table.
      @Override
      public final void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table, reads the live one with TableInfo.read and
      // compares them with equals. Tables are checked in a fixed order, Users first, and the first
      // mismatch returns false with a message holding the table, its entity class, and both the
      // expected and found structure. A broken Users table therefore hides any later mismatch.
      // Only when all nine match does it reach the true result at the end.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The capacity 24 equals the number of Users columns put below, so the map never grows.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(24);
        // The Column arguments are name, declared type, notNull and the position in the primary
        // key, where 0 means not part of the key. pid gets true and 1 because CREATE declares it
        // INTEGER NOT NULL and as the only key column.
        _columnsUsers.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1, null, 1));
        _columnsUsers.put("is_developer", new TableInfo.Column("is_developer", "INTEGER", true, 0, null, 1));
        // nickname is declared TEXT without NOT NULL, so notNull is false; flipping either side
        // alone makes equals fail.
        _columnsUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
        _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
        _columnsUsers.put("patronymic", new TableInfo.Column("patronymic", "TEXT", true, 0, null, 1));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("birthday", new TableInfo.Column("birthday", "TEXT", true, 0, null, 1));
        _columnsUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsUsers.put("avatar_mini", new TableInfo.Column("avatar_mini", "TEXT", false, 0, null, 1));
        _columnsUsers.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUsers.put("email_edited", new TableInfo.Column("email_edited", "TEXT", false, 0, null, 1));
        _columnsUsers.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, 1));
        _columnsUsers.put("programs", new TableInfo.Column("programs", "TEXT", false, 0, null, 1));
        _columnsUsers.put("programs_offer", new TableInfo.Column("programs_offer", "TEXT", false, 0, null, 1));
        _columnsUsers.put("privileges", new TableInfo.Column("privileges", "TEXT", true, 0, null, 1));
        _columnsUsers.put("privileges_card_type", new TableInfo.Column("privileges_card_type", "TEXT", false, 0, null, 1));
        _columnsUsers.put("system_phone", new TableInfo.Column("system_phone", "TEXT", true, 0, null, 1));
        _columnsUsers.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("system_status", new TableInfo.Column("system_status", "TEXT", true, 0, null, 1));
        _columnsUsers.put("notifications_activated", new TableInfo.Column("notifications_activated", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("has_service_contract", new TableInfo.Column("has_service_contract", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("service_contract_type_id", new TableInfo.Column("service_contract_type_id", "INTEGER", true, 0, null, 1));
        // Both sets are empty because CREATE declares no foreign keys or indices; adding one to
        // the SQL without adding it here would fail validation.
        final HashSet _foreignKeysUsers = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("Users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the table as it exists in the file; a missing table gives a TableInfo with no
        // columns, which also fails the comparison.
        final TableInfo _existingUsers = TableInfo.read(_db, "Users");
        if (!_infoUsers.equals(_existingUsers)) {
          // The message names the table, then its entity class in parentheses, then the expected
          // and found structures, so a failed open shows exactly which columns differ.
          return new RoomOpenHelper.ValidationResult(false, "Users(ru.fenrania.jaldenia.data.storage.database.schema.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyCandidates = new HashMap<String, TableInfo.Column>(4);
        _columnsFamilyCandidates.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1, null, 1));
        _columnsFamilyCandidates.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
        _columnsFamilyCandidates.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsFamilyCandidates.put("avatar_mini", new TableInfo.Column("avatar_mini", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFamilyCandidates = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFamilyCandidates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyCandidates = new TableInfo("FamilyCandidates", _columnsFamilyCandidates, _foreignKeysFamilyCandidates, _indicesFamilyCandidates);
        final TableInfo _existingFamilyCandidates = TableInfo.read(_db, "FamilyCandidates");
        if (!_infoFamilyCandidates.equals(_existingFamilyCandidates)) {
          return new RoomOpenHelper.ValidationResult(false, "FamilyCandidates(ru.fenrania.jaldenia.data.storage.database.schema.entities.FamilyCandidatesEntity).\n"
                  + " Expected:\n" + _infoFamilyCandidates + "\n"
                  + " Found:\n" + _existingFamilyCandidates);
        }
        final HashMap<String, TableInfo.Column> _columnsSeeYou = new HashMap<String, TableInfo.Column>(4);
        _columnsSeeYou.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1, null, 1));
        _columnsSeeYou.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
        _columnsSeeYou.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsSeeYou.put("avatar_mini", new TableInfo.Column("avatar_mini", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSeeYou = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSeeYou = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeeYou = new TableInfo("SeeYou", _columnsSeeYou, _foreignKeysSeeYou, _indicesSeeYou);
        final TableInfo _existingSeeYou = TableInfo.read(_db, "SeeYou");
        if (!_infoSeeYou.equals(_existingSeeYou)) {
          return new RoomOpenHelper.ValidationResult(false, "SeeYou(ru.fenrania.jaldenia.data.storage.database.schema.entities.SeeYouEntity).\n"
                  + " Expected:\n" + _infoSeeYou + "\n"
                  + " Found:\n" + _existingSeeYou);
        }
        // Two entries, matching the two FavoriteDoctors columns.
        final HashMap<String, TableInfo.Column> _columnsFavoriteDoctors = new HashMap<String, TableInfo.Column>(2);
        // The key positions follow the order in PRIMARY KEY(doctorId, pid): doctorId is 1 and pid
        // is 2. Swapping the order in the SQL alone would no longer match these positions.
        _columnsFavoriteDoctors.put("doctorId", new TableInfo.Column("doctorId", "INTEGER", true, 1, null, 1));
        _columnsFavoriteDoctors.put("pid", new TableInfo.Column("pid", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysFavoriteDoctors = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFavoriteDoctors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteDoctors = new TableInfo("FavoriteDoctors", _columnsFavoriteDoctors, _foreignKeysFavoriteDoctors, _indicesFavoriteDoctors);
        final TableInfo _existingFavoriteDoctors = TableInfo.read(_db, "FavoriteDoctors");
        if (!_infoFavoriteDoctors.equals(_existingFavoriteDoctors)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteDoctors(ru.fenrania.jaldenia.data.storage.database.schema.entities.FavoriteDoctorEntity).\n"
                  + " Expected:\n" + _infoFavoriteDoctors + "\n"
                  + " Found:\n" + _existingFavoriteDoctors);
        }
        // Twenty entries, one per Prescriptions column, with id at key position 1 and pid at 2.
        final HashMap<String, TableInfo.Column> _columnsPrescriptions = new HashMap<String, TableInfo.Column>(20);
        _columnsPrescriptions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPrescriptions.put("pid", new TableInfo.Column("pid", "INTEGER", true, 2, null, 1));
        _columnsPrescriptions.put("doctorFullName", new TableInfo.Column("doctorFullName", "TEXT", true, 0, null, 1));
        _columnsPrescriptions.put("doctorShortName", new TableInfo.Column("doctorShortName", "TEXT", false, 0, null, 1));
        _columnsPrescriptions.put("doctorSpecialty", new TableInfo.Column("doctorSpecialty", "TEXT", true, 0, null, 1));
        _columnsPrescriptions.put("visitId", new TableInfo.Column("visitId", "INTEGER", true, 0, null, 1));
        _columnsPrescriptions.put("visitDateTime", new TableInfo.Column("visitDateTime", "TEXT", true, 0, null, 1));
        _columnsPrescriptions.put("medicine", new TableInfo.Column("medicine", "TEXT", true, 0, null, 1));
        _columnsPrescriptions.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsPrescriptions.put("instructionShort", new TableInfo.Column("instructionShort", "TEXT", true, 0, null, 1));
        _columnsPrescriptions.put("instructionFull", new TableInfo.Column("instructionFull", "TEXT", true, 0, null, 1));
        _columnsPrescriptions.put("startDoctorMedicationDateTime", new TableInfo.Column("startDoctorMedicationDateTime", "TEXT", false, 0, null, 1));
        _columnsPrescriptions.put("startMedicationDateTime", new TableInfo.Column("startMedicationDateTime", "TEXT", true, 0, null, 1));
        _columnsPrescriptions.put("firstMedicationDateTime", new TableInfo.Column("firstMedicationDateTime", "TEXT", false, 0, null, 1));
        _columnsPrescriptions.put("condition", new TableInfo.Column("condition", "TEXT", false, 0, null, 1));
        _columnsPrescriptions.put("cancelled", new TableInfo.Column("cancelled", "INTEGER", true, 0, null, 1));
        _columnsPrescriptions.put("cancelComment", new TableInfo.Column("cancelComment", "TEXT", false, 0, null, 1));
        // durationMedicationDays is INTEGER without NOT NULL, so an absent duration is stored as
        // NULL, not as 0.
        _columnsPrescriptions.put("durationMedicationDays", new TableInfo.Column("durationMedicationDays", "INTEGER", false, 0, null, 1));
        _columnsPrescriptions.put("historyDateTime", new TableInfo.Column("historyDateTime", "TEXT", false, 0, null, 1));
        _columnsPrescriptions.put("endMedicationDateTime", new TableInfo.Column("endMedicationDateTime", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPrescriptions = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPrescriptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrescriptions = new TableInfo("Prescriptions", _columnsPrescriptions, _foreignKeysPrescriptions, _indicesPrescriptions);
        final TableInfo _existingPrescriptions = TableInfo.read(_db, "Prescriptions");
        if (!_infoPrescriptions.equals(_existingPrescriptions)) {
          return new RoomOpenHelper.ValidationResult(false, "Prescriptions(ru.fenrania.jaldenia.data.storage.database.schema.entities.PrescriptionEntity).\n"
                  + " Expected:\n" + _infoPrescriptions + "\n"
                  + " Found:\n" + _existingPrescriptions);
        }
        final HashMap<String, TableInfo.Column> _columnsPrescriptionsSchedule = new HashMap<String, TableInfo.Column>(7);
        _columnsPrescriptionsSchedule.put("prescriptionId", new TableInfo.Column("prescriptionId", "INTEGER", true, 1, null, 1));
        _columnsPrescriptionsSchedule.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 2, null, 1));
        _columnsPrescriptionsSchedule.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsPrescriptionsSchedule.put("dayOfWeek", new TableInfo.Column("dayOfWeek", "INTEGER", false, 0, null, 1));
        _columnsPrescriptionsSchedule.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsPrescriptionsSchedule.put("dosage", new TableInfo.Column("dosage", "TEXT", false, 0, null, 1));
        _columnsPrescriptionsSchedule.put("startTimeInMillis", new TableInfo.Column("startTimeInMillis", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPrescriptionsSchedule = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPrescriptionsSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrescriptionsSchedule = new TableInfo("PrescriptionsSchedule", _columnsPrescriptionsSchedule, _foreignKeysPrescriptionsSchedule, _indicesPrescriptionsSchedule);
        final TableInfo _existingPrescriptionsSchedule = TableInfo.read(_db, "PrescriptionsSchedule");
        if (!_infoPrescriptionsSchedule.equals(_existingPrescriptionsSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "PrescriptionsSchedule(ru.fenrania.jaldenia.data.storage.database.schema.entities.PrescriptionScheduleEntity).\n"
                  + " Expected:\n" + _infoPrescriptionsSchedule + "\n"
                  + " Found:\n" + _existingPrescriptionsSchedule);
        }
        // Nine entries, one per PrescriptionMarks column.
        final HashMap<String, TableInfo.Column> _columnsPrescriptionMarks = new HashMap<String, TableInfo.Column>(9);
        // Key positions 1, 2 and 3 mirror the order prescriptionId, scheduleId, factId in the
        // CREATE statement.
        _columnsPrescriptionMarks.put("prescriptionId", new TableInfo.Column("prescriptionId", "INTEGER", true, 1, null, 1));
        _columnsPrescriptionMarks.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 2, null, 1));
        _columnsPrescriptionMarks.put("factId", new TableInfo.Column("factId", "INTEGER", true, 3, null, 1));
        _columnsPrescriptionMarks.put("mark", new TableInfo.Column("mark", "TEXT", true, 0, null, 1));
        _columnsPrescriptionMarks.put("usageTime", new TableInfo.Column("usageTime", "TEXT", false, 0, null, 1));
        _columnsPrescriptionMarks.put("markTimestamp", new TableInfo.Column("markTimestamp", "INTEGER", false, 0, null, 1));
        _columnsPrescriptionMarks.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsPrescriptionMarks.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
        _columnsPrescriptionMarks.put("changedTimeInMs", new TableInfo.Column("changedTimeInMs", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysPrescriptionMarks = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPrescriptionMarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrescriptionMarks = new TableInfo("PrescriptionMarks", _columnsPrescriptionMarks, _foreignKeysPrescriptionMarks, _indicesPrescriptionMarks);
        final TableInfo _existingPrescriptionMarks = TableInfo.read(_db, "PrescriptionMarks");
        if (!_infoPrescriptionMarks.equals(_existingPrescriptionMarks)) {
          return new RoomOpenHelper.ValidationResult(false, "PrescriptionMarks(ru.fenrania.jaldenia.data.storage.database.schema.entities.PrescriptionMarkEntity).\n"
                  + " Expected:\n" + _infoPrescriptionMarks + "\n"
                  + " Found:\n" + _existingPrescriptionMarks);
        }
        // Fourteen entries, one per Clinics column; lat and lng are REAL NOT NULL, so a clinic row
        // always has coordinates.
        final HashMap<String, TableInfo.Column> _columnsClinics = new HashMap<String, TableInfo.Column>(14);
        _columnsClinics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsClinics.put("ord", new TableInfo.Column("ord", "INTEGER", true, 0, null, 1));
        _columnsClinics.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsClinics.put("titleShort", new TableInfo.Column("titleShort", "TEXT", true, 0, null, 1));
        _columnsClinics.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, 1));
        _columnsClinics.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1));
        _columnsClinics.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsClinics.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsClinics.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsClinics.put("nearestSubway", new TableInfo.Column("nearestSubway", "TEXT", true, 0, null, 1));
        _columnsClinics.put("subway", new TableInfo.Column("subway", "TEXT", false, 0, null, 1));
        _columnsClinics.put("subwayColorHex", new TableInfo.Column("subwayColorHex", "TEXT", false, 0, null, 1));
        _columnsClinics.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsClinics.put("workTimesJson", new TableInfo.Column("workTimesJson", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysClinics = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesClinics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClinics = new TableInfo("Clinics", _columnsClinics, _foreignKeysClinics, _indicesClinics);
        final TableInfo _existingClinics = TableInfo.read(_db, "Clinics");
        if (!_infoClinics.equals(_existingClinics)) {
          return new RoomOpenHelper.ValidationResult(false, "Clinics(ru.fenrania.jaldenia.data.storage.database.schema.entities.ClinicEntity).\n"
                  + " Expected:\n" + _infoClinics + "\n"
                  + " Found:\n" + _existingClinics);
        }
        final HashMap<String, TableInfo.Column> _columnsImportant = new HashMap<String, TableInfo.Column>(8);
        // id is TEXT with key position 1 and pid has position 0, matching PRIMARY KEY(`id`) alone.
        _columnsImportant.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsImportant.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, 1));
        _columnsImportant.put("badges", new TableInfo.Column("badges", "INTEGER", false, 0, null, 1));
        _columnsImportant.put("expireAt", new TableInfo.Column("expireAt", "TEXT", true, 0, null, 1));
        _columnsImportant.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsImportant.put("backgroundImageUrl", new TableInfo.Column("backgroundImageUrl", "TEXT", false, 0, null, 1));
        _columnsImportant.put("isSkippedPrescriptions", new TableInfo.Column("isSkippedPrescriptions", "INTEGER", true, 0, null, 1));
        _columnsImportant.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysImportant = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesImportant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImportant = new TableInfo("Important", _columnsImportant, _foreignKeysImportant, _indicesImportant);
        final TableInfo _existingImportant = TableInfo.read(_db, "Important");
        if (!_infoImportant.equals(_existingImportant)) {
          return new RoomOpenHelper.ValidationResult(false, "Important(ru.fenrania.jaldenia.data.storage.database.schema.entities.ImportantItemEntity).\n"
                  + " Expected:\n" + _infoImportant + "\n"
                  + " Found:\n" + _existingImportant);
        }
        // Reached only after all nine tables matched; a null message accompanies a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c5aca9cfcfd1ed7422fb03763c8738b", "cc6ec3ff19f06d64276c07de5354ce1e");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A configuration without a context is rejected before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The database name from the configuration and the RoomOpenHelper built above are handed over,
    // and both boolean options are left off.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches exactly these nine tables, so a table left out of this list cannot be
  // observed for changes. Both maps are empty because there are no full-text shadow tables and no
  // views.
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Users","FamilyCandidates","SeeYou","FavoriteDoctors","Prescriptions","PrescriptionsSchedule","PrescriptionMarks","Clinics","Important");
  }

  // Empties every table in one transaction, then shrinks the file on disk.
  @Override
  public final void clearAllTables() {
    // Rejects a call made from the main thread.
    assertNotMainThread();
    // The writable database is obtained before the try, so if opening fails no transaction is
    // started and the finally block does not run.
    final androidx.sqlite.db.SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      // No foreign keys link the tables, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `Users`");
      _db.execSQL("DELETE FROM `FamilyCandidates`");
      _db.execSQL("DELETE FROM `SeeYou`");
      _db.execSQL("DELETE FROM `FavoriteDoctors`");
      _db.execSQL("DELETE FROM `Prescriptions`");
      _db.execSQL("DELETE FROM `PrescriptionsSchedule`");
      _db.execSQL("DELETE FROM `PrescriptionMarks`");
      _db.execSQL("DELETE FROM `Clinics`");
      _db.execSQL("DELETE FROM `Important`");
      // Reached only when every delete succeeded; if one throws, endTransaction ends the
      // transaction without this mark and all deletes are rolled back, leaving every table as it
      // was.
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // A full WAL checkpoint copies pending changes from the write-ahead log into the main file
      // before VACUUM rebuilds it; the cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // DELETE leaves freed pages in the file; VACUUM rebuilds the file so the space is
        // returned. It runs only when inTransaction() returns false.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Every DAO interface is mapped to an empty list, so none of them requires a type converter from
  // the configuration.
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    _typeConvertersMap.put(FamilyCandidateDao.class, Collections.emptyList());
    _typeConvertersMap.put(SeeYouDao.class, Collections.emptyList());
    _typeConvertersMap.put(FavoriteDoctorsDao.class, Collections.emptyList());
    _typeConvertersMap.put(ReferralDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(PrescriptionsMarksDao.class, Collections.emptyList());
    _typeConvertersMap.put(ScheduleDao.class, Collections.emptyList());
    _typeConvertersMap.put(ImportantDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // No auto-migration spec classes are required.
  @Override
  public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // A zero-length array yields an empty list, so Room gets no auto-migrations from here.
  @Override
  public final List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  // Double-checked locking: the fast path returns the cached n without locking, and the second
  // null check inside synchronized(this) ensures two racing threads create only one UserDaoImpl.
  @Override
  public final UserDao userDao() {
    if (n != null) {
      return n;
    } else {
      synchronized(this) {
        // Another thread may have built the object while this one waited for the lock, so the
        // field is tested again before constructing.
        if(n == null) {
          n = new UserDaoImpl(this);
        }
        return n;
      }
    }
  }

  // Same pattern as userDao, caching a FamilyCandidateDaoImpl in o.
  @Override
  public final FamilyCandidateDao familyCandidateDao() {
    if (o != null) {
      return o;
    } else {
      synchronized(this) {
        if(o == null) {
          o = new FamilyCandidateDaoImpl(this);
        }
        return o;
      }
    }
  }

  // Same pattern, caching a SeeYouDaoImpl in p.
  @Override
  public final SeeYouDao seeYouDao() {
    if (p != null) {
      return p;
    } else {
      synchronized(this) {
        if(p == null) {
          p = new SeeYouDaoImpl(this);
        }
        return p;
      }
    }
  }

  // Same pattern, caching a FavoriteDaoImpl in q and returning it as FavoriteDoctorsDao.
  @Override
  public final FavoriteDoctorsDao favoriteDoctorsDao() {
    if (q != null) {
      return q;
    } else {
      synchronized(this) {
        if(q == null) {
          q = new FavoriteDaoImpl(this);
        }
        return q;
      }
    }
  }

  // Same pattern; referralDao builds and returns a PrescriptionDaoImpl, held in r.
  @Override
  public final ReferralDao referralDao() {
    if (r != null) {
      return r;
    } else {
      synchronized(this) {
        if(r == null) {
          r = new PrescriptionDaoImpl(this);
        }
        return r;
      }
    }
  }

  // Same pattern; recordDao builds and returns a PrescriptionScheduleDao, held in s.
  @Override
  public final RecordDao recordDao() {
    if (s != null) {
      return s;
    } else {
      synchronized(this) {
        if(s == null) {
          s = new PrescriptionScheduleDao(this);
        }
        return s;
      }
    }
  }

  // Same pattern; prescriptionsMarksDao builds and returns a PrescriptionMarkDao, held in t.
  @Override
  public final PrescriptionsMarksDao prescriptionsMarksDao() {
    if (t != null) {
      return t;
    } else {
      synchronized(this) {
        if(t == null) {
          t = new PrescriptionMarkDao(this);
        }
        return t;
      }
    }
  }

  // Same pattern; scheduleDao builds and returns a ClinicDaoImpl, held in u.
  @Override
  public final ScheduleDao scheduleDao() {
    if (u != null) {
      return u;
    } else {
      synchronized(this) {
        if(u == null) {
          u = new ClinicDaoImpl(this);
        }
        return u;
      }
    }
  }

  // Same pattern, caching an ImportantDaoImpl in v; all getters lock on this database object, so a
  // thread building one DAO briefly blocks others building any DAO.
  @Override
  public final ImportantDao importantDao() {
    if (v != null) {
      return v;
    } else {
      synchronized(this) {
        if(v == null) {
          v = new ImportantDaoImpl(this);
        }
        return v;
      }
    }
  }
}

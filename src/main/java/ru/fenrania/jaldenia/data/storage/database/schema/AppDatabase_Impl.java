package ru.fenrania.jaldenia.data.storage.database.schema;

import android.content.Context;

import g2.i_2;
import g2.o_2;
import g2.y_2;

import i2.e_2;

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
import app.dao.ClinicDao;
import app.dao.PrescriptionScheduleDao;
import app.dao.FamilyCandidateDao;
import app.dao.FamilyCandidateDaoImpl;
import app.dao.FavoriteDoctorsDao;
import app.dao.FavoriteDaoImpl;
import app.dao.ScheduleDao;
import app.dao.SeeYouDao;
import app.dao.SeeYouDaoImpl;
import app.dao.ImportantDao;
import dao.ImportantDaoImpl;
import dao.UserDao;
import dao.UserDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile UserDaoImpl n;

  public volatile FamilyCandidateDaoImpl o;

  public volatile SeeYouDaoImpl p;

  public volatile FavoriteDaoImpl q;

  public volatile PrescriptionDaoImpl r;

  public volatile PrescriptionScheduleDao s;

  public volatile PrescriptionMarkDao t;

  public volatile ClinicDao u;

  public volatile ImportantDaoImpl v;

  @Override
  public final k2.c_2 f(i_2 configuration) {
    y_2 _openHelper = new y_2(configuration, new y_2.a_2(6) {
      @Override
      public final void a(k2.a_2 _db) {
        l2.a_2 _sqliteDb = (l2.a_2) _db;
        // Each CREATE statement must match column for column the expectations built in g() below:
        // same names, types, NOT NULL flags and primary key order. Changing one side alone makes
        // the check in g() fail when the database is opened.
        _sqliteDb.u("CREATE TABLE IF NOT EXISTS `Users` (`pid` INTEGER NOT NULL, `is_developer` INTEGER NOT NULL, `nickname` TEXT, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `patronymic` TEXT NOT NULL, `gender` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `avatar` TEXT, `avatar_mini` TEXT, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `email_edited` TEXT, `balance` REAL NOT NULL, `programs` TEXT, `programs_offer` TEXT, `privileges` TEXT NOT NULL, `privileges_card_type` TEXT, `system_phone` TEXT NOT NULL, `age` INTEGER NOT NULL, `system_status` TEXT NOT NULL, `notifications_activated` INTEGER NOT NULL, `has_service_contract` INTEGER NOT NULL, `service_contract_type_id` INTEGER NOT NULL, PRIMARY KEY(`pid`))");
        _sqliteDb.u("CREATE TABLE IF NOT EXISTS `FamilyCandidates` (`pid` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `avatar` TEXT, `avatar_mini` TEXT, PRIMARY KEY(`pid`))");
        _sqliteDb.u("CREATE TABLE IF NOT EXISTS `SeeYou` (`pid` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `avatar` TEXT, `avatar_mini` TEXT, PRIMARY KEY(`pid`))");
        // The key is (doctorId, pid) in that order. g() expects doctorId at key position 1 and pid
        // at position 2, so reordering the key here breaks the check.
        _sqliteDb.u("CREATE TABLE IF NOT EXISTS `FavoriteDoctors` (`doctorId` INTEGER NOT NULL, `pid` INTEGER NOT NULL, PRIMARY KEY(`doctorId`, `pid`))");
        // Prescriptions is keyed by (id, pid), so the same id can appear once for each pid.
        _sqliteDb.u("CREATE TABLE IF NOT EXISTS `Prescriptions` (`id` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `doctorFullName` TEXT NOT NULL, `doctorShortName` TEXT, `doctorSpecialty` TEXT NOT NULL, `visitId` INTEGER NOT NULL, `visitDateTime` TEXT NOT NULL, `medicine` TEXT NOT NULL, `comment` TEXT, `instructionShort` TEXT NOT NULL, `instructionFull` TEXT NOT NULL, `startDoctorMedicationDateTime` TEXT, `startMedicationDateTime` TEXT NOT NULL, `firstMedicationDateTime` TEXT, `condition` TEXT, `cancelled` INTEGER NOT NULL, `cancelComment` TEXT, `durationMedicationDays` INTEGER, `historyDateTime` TEXT, `endMedicationDateTime` TEXT, PRIMARY KEY(`id`, `pid`))");
        _sqliteDb.u("CREATE TABLE IF NOT EXISTS `PrescriptionsSchedule` (`prescriptionId` INTEGER NOT NULL, `scheduleId` INTEGER NOT NULL, `subtitle` TEXT, `dayOfWeek` INTEGER, `date` TEXT, `dosage` TEXT, `startTimeInMillis` INTEGER NOT NULL, PRIMARY KEY(`prescriptionId`, `scheduleId`))");
        // PrescriptionMarks has a three-part key, so a row is unique only per prescriptionId,
        // scheduleId and factId together.
        _sqliteDb.u("CREATE TABLE IF NOT EXISTS `PrescriptionMarks` (`prescriptionId` INTEGER NOT NULL, `scheduleId` INTEGER NOT NULL, `factId` INTEGER NOT NULL, `mark` TEXT NOT NULL, `usageTime` TEXT, `markTimestamp` INTEGER, `comment` TEXT, `reason` TEXT, `changedTimeInMs` INTEGER, PRIMARY KEY(`prescriptionId`, `scheduleId`, `factId`))");
        _sqliteDb.u("CREATE TABLE IF NOT EXISTS `Clinics` (`id` INTEGER NOT NULL, `ord` INTEGER NOT NULL, `title` TEXT NOT NULL, `titleShort` TEXT NOT NULL, `available` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL, `address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `nearestSubway` TEXT NOT NULL, `subway` TEXT, `subwayColorHex` TEXT, `tags` TEXT, `workTimesJson` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Important is keyed by the TEXT id alone. Unlike the other per-pid tables, pid is a plain
        // column, so two rows with the same id but different pid cannot both exist.
        _sqliteDb.u("CREATE TABLE IF NOT EXISTS `Important` (`id` TEXT NOT NULL, `pid` INTEGER NOT NULL, `badges` INTEGER, `expireAt` TEXT NOT NULL, `priority` INTEGER NOT NULL, `backgroundImageUrl` TEXT, `isSkippedPrescriptions` INTEGER NOT NULL, `deepLink` TEXT, PRIMARY KEY(`id`))");
        // Created last, after every entity table, so its identity row is written only once the
        // tables it describes already exist.
        _sqliteDb.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string stored in row 42 is the same one passed as the first string argument
        // after the open-helper body. Any schema change has to update both copies together, or the
        // stored value and the expected value will no longer agree.
        _sqliteDb.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c5aca9cfcfd1ed7422fb03763c8738b')");
      }

      @Override
      public final void b(k2.a_2 _db) {
        l2.a_2 _sqliteDb = (l2.a_2) _db;
        // Every table created in a() is dropped here. A table added there must also be added here,
        // or it survives a drop and re-create.
        _sqliteDb.u("DROP TABLE IF EXISTS `Users`");
        _sqliteDb.u("DROP TABLE IF EXISTS `FamilyCandidates`");
        _sqliteDb.u("DROP TABLE IF EXISTS `SeeYou`");
        _sqliteDb.u("DROP TABLE IF EXISTS `FavoriteDoctors`");
        _sqliteDb.u("DROP TABLE IF EXISTS `Prescriptions`");
        _sqliteDb.u("DROP TABLE IF EXISTS `PrescriptionsSchedule`");
        _sqliteDb.u("DROP TABLE IF EXISTS `PrescriptionMarks`");
        _sqliteDb.u("DROP TABLE IF EXISTS `Clinics`");
        _sqliteDb.u("DROP TABLE IF EXISTS `Important`");
        if (g != null) {
          final int _size = g.size();
          for (int _i = 0; _i < _size; _i++) {
            // callbacks have nothing to do here; each one is only null-checked
            Objects.requireNonNull(g.get(_i));
          }
        }
      }

      @Override
      public final void c() {
        if (g != null) {
          final int _size = g.size();
          for (int _i = 0; _i < _size; _i++) {
            // callbacks have nothing to do here; each one is only null-checked
            Objects.requireNonNull(g.get(_i));
          }
        }
      }

      @Override
      public final void d(k2.a_2 _db) {
        // The database handle is stored before m() and the callbacks run, so anything they trigger
        // already sees the open handle.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.m(_db);
        if (g != null) {
          final int _size = g.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks run in list order, each given the same handle.
            g.get(_i).a(_db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(k2.a_2 _db) {
        i2.c_2.a(_db);
      }

      @Override
      public final y_2.b_2 g(k2.a_2 _db) {
        // The map's initial capacity equals the column count, 24 for Users. Each entry records
        // name, type, whether it is NOT NULL, and its position in the primary key (0 when it is
        // not part of the key).
        final HashMap<String, e_2.a_2> _columnsUsers = new HashMap<String, e_2.a_2>(24);
        _columnsUsers.put("pid", new e_2.a_2("pid", "INTEGER", true, 1, null, 1));
        _columnsUsers.put("is_developer", new e_2.a_2("is_developer", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("nickname", new e_2.a_2("nickname", "TEXT", false, 0, null, 1));
        _columnsUsers.put("first_name", new e_2.a_2("first_name", "TEXT", true, 0, null, 1));
        _columnsUsers.put("last_name", new e_2.a_2("last_name", "TEXT", true, 0, null, 1));
        _columnsUsers.put("patronymic", new e_2.a_2("patronymic", "TEXT", true, 0, null, 1));
        _columnsUsers.put("gender", new e_2.a_2("gender", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("birthday", new e_2.a_2("birthday", "TEXT", true, 0, null, 1));
        _columnsUsers.put("avatar", new e_2.a_2("avatar", "TEXT", false, 0, null, 1));
        _columnsUsers.put("avatar_mini", new e_2.a_2("avatar_mini", "TEXT", false, 0, null, 1));
        _columnsUsers.put("phone", new e_2.a_2("phone", "TEXT", true, 0, null, 1));
        _columnsUsers.put("email", new e_2.a_2("email", "TEXT", true, 0, null, 1));
        _columnsUsers.put("email_edited", new e_2.a_2("email_edited", "TEXT", false, 0, null, 1));
        _columnsUsers.put("balance", new e_2.a_2("balance", "REAL", true, 0, null, 1));
        _columnsUsers.put("programs", new e_2.a_2("programs", "TEXT", false, 0, null, 1));
        _columnsUsers.put("programs_offer", new e_2.a_2("programs_offer", "TEXT", false, 0, null, 1));
        _columnsUsers.put("privileges", new e_2.a_2("privileges", "TEXT", true, 0, null, 1));
        _columnsUsers.put("privileges_card_type", new e_2.a_2("privileges_card_type", "TEXT", false, 0, null, 1));
        _columnsUsers.put("system_phone", new e_2.a_2("system_phone", "TEXT", true, 0, null, 1));
        _columnsUsers.put("age", new e_2.a_2("age", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("system_status", new e_2.a_2("system_status", "TEXT", true, 0, null, 1));
        _columnsUsers.put("notifications_activated", new e_2.a_2("notifications_activated", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("has_service_contract", new e_2.a_2("has_service_contract", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("service_contract_type_id", new e_2.a_2("service_contract_type_id", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected for any table, so the expected sets start empty.
        // A table that gains an index must list it here too.
        final HashSet _foreignKeysUsers = new HashSet(0);
        final HashSet<e_2.d_2> _indicesUsers = new HashSet<e_2.d_2>(0);
        final e_2 _infoUsers = new e_2("Users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final e_2 _existingUsers = e_2.a(_db, "Users");
        // The check compares the expected description with what the open database actually holds.
        // A missing table or any differing column fails the comparison.
        if (!_infoUsers.equals(_existingUsers)) {
          // Only the first mismatching table is reported; the tables after it are not checked. The
          // message names the table and its entity class and prints both the expected and the
          // found layouts.
          return new y_2.b_2(false, "Users(ru.fenrania.jaldenia.data.storage.database.schema.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, e_2.a_2> _columnsFamilyCandidates = new HashMap<String, e_2.a_2>(4);
        _columnsFamilyCandidates.put("pid", new e_2.a_2("pid", "INTEGER", true, 1, null, 1));
        _columnsFamilyCandidates.put("first_name", new e_2.a_2("first_name", "TEXT", true, 0, null, 1));
        _columnsFamilyCandidates.put("avatar", new e_2.a_2("avatar", "TEXT", false, 0, null, 1));
        _columnsFamilyCandidates.put("avatar_mini", new e_2.a_2("avatar_mini", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFamilyCandidates = new HashSet(0);
        final HashSet<e_2.d_2> _indicesFamilyCandidates = new HashSet<e_2.d_2>(0);
        final e_2 _infoFamilyCandidates = new e_2("FamilyCandidates", _columnsFamilyCandidates, _foreignKeysFamilyCandidates, _indicesFamilyCandidates);
        final e_2 _existingFamilyCandidates = e_2.a(_db, "FamilyCandidates");
        if (!_infoFamilyCandidates.equals(_existingFamilyCandidates)) {
          return new y_2.b_2(false, "FamilyCandidates(ru.fenrania.jaldenia.data.storage.database.schema.entities.FamilyCandidatesEntity).\n"
                  + " Expected:\n" + _infoFamilyCandidates + "\n"
                  + " Found:\n" + _existingFamilyCandidates);
        }
        final HashMap<String, e_2.a_2> _columnsSeeYou = new HashMap<String, e_2.a_2>(4);
        _columnsSeeYou.put("pid", new e_2.a_2("pid", "INTEGER", true, 1, null, 1));
        _columnsSeeYou.put("first_name", new e_2.a_2("first_name", "TEXT", true, 0, null, 1));
        _columnsSeeYou.put("avatar", new e_2.a_2("avatar", "TEXT", false, 0, null, 1));
        _columnsSeeYou.put("avatar_mini", new e_2.a_2("avatar_mini", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSeeYou = new HashSet(0);
        final HashSet<e_2.d_2> _indicesSeeYou = new HashSet<e_2.d_2>(0);
        final e_2 _infoSeeYou = new e_2("SeeYou", _columnsSeeYou, _foreignKeysSeeYou, _indicesSeeYou);
        final e_2 _existingSeeYou = e_2.a(_db, "SeeYou");
        if (!_infoSeeYou.equals(_existingSeeYou)) {
          return new y_2.b_2(false, "SeeYou(ru.fenrania.jaldenia.data.storage.database.schema.entities.SeeYouEntity).\n"
                  + " Expected:\n" + _infoSeeYou + "\n"
                  + " Found:\n" + _existingSeeYou);
        }
        final HashMap<String, e_2.a_2> _columnsFavoriteDoctors = new HashMap<String, e_2.a_2>(2);
        _columnsFavoriteDoctors.put("doctorId", new e_2.a_2("doctorId", "INTEGER", true, 1, null, 1));
        // pid is key position 2, matching PRIMARY KEY(`doctorId`, `pid`) in a().
        _columnsFavoriteDoctors.put("pid", new e_2.a_2("pid", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysFavoriteDoctors = new HashSet(0);
        final HashSet<e_2.d_2> _indicesFavoriteDoctors = new HashSet<e_2.d_2>(0);
        final e_2 _infoFavoriteDoctors = new e_2("FavoriteDoctors", _columnsFavoriteDoctors, _foreignKeysFavoriteDoctors, _indicesFavoriteDoctors);
        final e_2 _existingFavoriteDoctors = e_2.a(_db, "FavoriteDoctors");
        if (!_infoFavoriteDoctors.equals(_existingFavoriteDoctors)) {
          return new y_2.b_2(false, "FavoriteDoctors(ru.fenrania.jaldenia.data.storage.database.schema.entities.FavoriteDoctorEntity).\n"
                  + " Expected:\n" + _infoFavoriteDoctors + "\n"
                  + " Found:\n" + _existingFavoriteDoctors);
        }
        final HashMap<String, e_2.a_2> _columnsPrescriptions = new HashMap<String, e_2.a_2>(20);
        _columnsPrescriptions.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPrescriptions.put("pid", new e_2.a_2("pid", "INTEGER", true, 2, null, 1));
        _columnsPrescriptions.put("doctorFullName", new e_2.a_2("doctorFullName", "TEXT", true, 0, null, 1));
        _columnsPrescriptions.put("doctorShortName", new e_2.a_2("doctorShortName", "TEXT", false, 0, null, 1));
        _columnsPrescriptions.put("doctorSpecialty", new e_2.a_2("doctorSpecialty", "TEXT", true, 0, null, 1));
        _columnsPrescriptions.put("visitId", new e_2.a_2("visitId", "INTEGER", true, 0, null, 1));
        _columnsPrescriptions.put("visitDateTime", new e_2.a_2("visitDateTime", "TEXT", true, 0, null, 1));
        _columnsPrescriptions.put("medicine", new e_2.a_2("medicine", "TEXT", true, 0, null, 1));
        _columnsPrescriptions.put("comment", new e_2.a_2("comment", "TEXT", false, 0, null, 1));
        _columnsPrescriptions.put("instructionShort", new e_2.a_2("instructionShort", "TEXT", true, 0, null, 1));
        _columnsPrescriptions.put("instructionFull", new e_2.a_2("instructionFull", "TEXT", true, 0, null, 1));
        _columnsPrescriptions.put("startDoctorMedicationDateTime", new e_2.a_2("startDoctorMedicationDateTime", "TEXT", false, 0, null, 1));
        _columnsPrescriptions.put("startMedicationDateTime", new e_2.a_2("startMedicationDateTime", "TEXT", true, 0, null, 1));
        _columnsPrescriptions.put("firstMedicationDateTime", new e_2.a_2("firstMedicationDateTime", "TEXT", false, 0, null, 1));
        _columnsPrescriptions.put("condition", new e_2.a_2("condition", "TEXT", false, 0, null, 1));
        _columnsPrescriptions.put("cancelled", new e_2.a_2("cancelled", "INTEGER", true, 0, null, 1));
        _columnsPrescriptions.put("cancelComment", new e_2.a_2("cancelComment", "TEXT", false, 0, null, 1));
        _columnsPrescriptions.put("durationMedicationDays", new e_2.a_2("durationMedicationDays", "INTEGER", false, 0, null, 1));
        _columnsPrescriptions.put("historyDateTime", new e_2.a_2("historyDateTime", "TEXT", false, 0, null, 1));
        _columnsPrescriptions.put("endMedicationDateTime", new e_2.a_2("endMedicationDateTime", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPrescriptions = new HashSet(0);
        final HashSet<e_2.d_2> _indicesPrescriptions = new HashSet<e_2.d_2>(0);
        final e_2 _infoPrescriptions = new e_2("Prescriptions", _columnsPrescriptions, _foreignKeysPrescriptions, _indicesPrescriptions);
        final e_2 _existingPrescriptions = e_2.a(_db, "Prescriptions");
        if (!_infoPrescriptions.equals(_existingPrescriptions)) {
          return new y_2.b_2(false, "Prescriptions(ru.fenrania.jaldenia.data.storage.database.schema.entities.PrescriptionEntity).\n"
                  + " Expected:\n" + _infoPrescriptions + "\n"
                  + " Found:\n" + _existingPrescriptions);
        }
        final HashMap<String, e_2.a_2> _columnsPrescriptionsSchedule = new HashMap<String, e_2.a_2>(7);
        _columnsPrescriptionsSchedule.put("prescriptionId", new e_2.a_2("prescriptionId", "INTEGER", true, 1, null, 1));
        _columnsPrescriptionsSchedule.put("scheduleId", new e_2.a_2("scheduleId", "INTEGER", true, 2, null, 1));
        _columnsPrescriptionsSchedule.put("subtitle", new e_2.a_2("subtitle", "TEXT", false, 0, null, 1));
        _columnsPrescriptionsSchedule.put("dayOfWeek", new e_2.a_2("dayOfWeek", "INTEGER", false, 0, null, 1));
        _columnsPrescriptionsSchedule.put("date", new e_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsPrescriptionsSchedule.put("dosage", new e_2.a_2("dosage", "TEXT", false, 0, null, 1));
        _columnsPrescriptionsSchedule.put("startTimeInMillis", new e_2.a_2("startTimeInMillis", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPrescriptionsSchedule = new HashSet(0);
        final HashSet<e_2.d_2> _indicesPrescriptionsSchedule = new HashSet<e_2.d_2>(0);
        final e_2 _infoPrescriptionsSchedule = new e_2("PrescriptionsSchedule", _columnsPrescriptionsSchedule, _foreignKeysPrescriptionsSchedule, _indicesPrescriptionsSchedule);
        final e_2 _existingPrescriptionsSchedule = e_2.a(_db, "PrescriptionsSchedule");
        if (!_infoPrescriptionsSchedule.equals(_existingPrescriptionsSchedule)) {
          return new y_2.b_2(false, "PrescriptionsSchedule(ru.fenrania.jaldenia.data.storage.database.schema.entities.PrescriptionScheduleEntity).\n"
                  + " Expected:\n" + _infoPrescriptionsSchedule + "\n"
                  + " Found:\n" + _existingPrescriptionsSchedule);
        }
        final HashMap<String, e_2.a_2> _columnsPrescriptionMarks = new HashMap<String, e_2.a_2>(9);
        _columnsPrescriptionMarks.put("prescriptionId", new e_2.a_2("prescriptionId", "INTEGER", true, 1, null, 1));
        _columnsPrescriptionMarks.put("scheduleId", new e_2.a_2("scheduleId", "INTEGER", true, 2, null, 1));
        // factId is the third key part, matching the three-column key in a().
        _columnsPrescriptionMarks.put("factId", new e_2.a_2("factId", "INTEGER", true, 3, null, 1));
        _columnsPrescriptionMarks.put("mark", new e_2.a_2("mark", "TEXT", true, 0, null, 1));
        _columnsPrescriptionMarks.put("usageTime", new e_2.a_2("usageTime", "TEXT", false, 0, null, 1));
        _columnsPrescriptionMarks.put("markTimestamp", new e_2.a_2("markTimestamp", "INTEGER", false, 0, null, 1));
        _columnsPrescriptionMarks.put("comment", new e_2.a_2("comment", "TEXT", false, 0, null, 1));
        _columnsPrescriptionMarks.put("reason", new e_2.a_2("reason", "TEXT", false, 0, null, 1));
        _columnsPrescriptionMarks.put("changedTimeInMs", new e_2.a_2("changedTimeInMs", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysPrescriptionMarks = new HashSet(0);
        final HashSet<e_2.d_2> _indicesPrescriptionMarks = new HashSet<e_2.d_2>(0);
        final e_2 _infoPrescriptionMarks = new e_2("PrescriptionMarks", _columnsPrescriptionMarks, _foreignKeysPrescriptionMarks, _indicesPrescriptionMarks);
        final e_2 _existingPrescriptionMarks = e_2.a(_db, "PrescriptionMarks");
        if (!_infoPrescriptionMarks.equals(_existingPrescriptionMarks)) {
          return new y_2.b_2(false, "PrescriptionMarks(ru.fenrania.jaldenia.data.storage.database.schema.entities.PrescriptionMarkEntity).\n"
                  + " Expected:\n" + _infoPrescriptionMarks + "\n"
                  + " Found:\n" + _existingPrescriptionMarks);
        }
        final HashMap<String, e_2.a_2> _columnsClinics = new HashMap<String, e_2.a_2>(14);
        _columnsClinics.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsClinics.put("ord", new e_2.a_2("ord", "INTEGER", true, 0, null, 1));
        _columnsClinics.put("title", new e_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsClinics.put("titleShort", new e_2.a_2("titleShort", "TEXT", true, 0, null, 1));
        _columnsClinics.put("available", new e_2.a_2("available", "INTEGER", true, 0, null, 1));
        _columnsClinics.put("phoneNumber", new e_2.a_2("phoneNumber", "TEXT", true, 0, null, 1));
        _columnsClinics.put("address", new e_2.a_2("address", "TEXT", true, 0, null, 1));
        _columnsClinics.put("lat", new e_2.a_2("lat", "REAL", true, 0, null, 1));
        _columnsClinics.put("lng", new e_2.a_2("lng", "REAL", true, 0, null, 1));
        _columnsClinics.put("nearestSubway", new e_2.a_2("nearestSubway", "TEXT", true, 0, null, 1));
        _columnsClinics.put("subway", new e_2.a_2("subway", "TEXT", false, 0, null, 1));
        _columnsClinics.put("subwayColorHex", new e_2.a_2("subwayColorHex", "TEXT", false, 0, null, 1));
        _columnsClinics.put("tags", new e_2.a_2("tags", "TEXT", false, 0, null, 1));
        _columnsClinics.put("workTimesJson", new e_2.a_2("workTimesJson", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysClinics = new HashSet(0);
        final HashSet<e_2.d_2> _indicesClinics = new HashSet<e_2.d_2>(0);
        final e_2 _infoClinics = new e_2("Clinics", _columnsClinics, _foreignKeysClinics, _indicesClinics);
        final e_2 _existingClinics = e_2.a(_db, "Clinics");
        if (!_infoClinics.equals(_existingClinics)) {
          return new y_2.b_2(false, "Clinics(ru.fenrania.jaldenia.data.storage.database.schema.entities.ClinicEntity).\n"
                  + " Expected:\n" + _infoClinics + "\n"
                  + " Found:\n" + _existingClinics);
        }
        final HashMap<String, e_2.a_2> _columnsImportant = new HashMap<String, e_2.a_2>(8);
        // The only TEXT primary key among these tables. The check requires the type to stay TEXT.
        _columnsImportant.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        // pid has key position 0 here, so it must not be part of the primary key in a().
        _columnsImportant.put("pid", new e_2.a_2("pid", "INTEGER", true, 0, null, 1));
        _columnsImportant.put("badges", new e_2.a_2("badges", "INTEGER", false, 0, null, 1));
        _columnsImportant.put("expireAt", new e_2.a_2("expireAt", "TEXT", true, 0, null, 1));
        _columnsImportant.put("priority", new e_2.a_2("priority", "INTEGER", true, 0, null, 1));
        _columnsImportant.put("backgroundImageUrl", new e_2.a_2("backgroundImageUrl", "TEXT", false, 0, null, 1));
        _columnsImportant.put("isSkippedPrescriptions", new e_2.a_2("isSkippedPrescriptions", "INTEGER", true, 0, null, 1));
        _columnsImportant.put("deepLink", new e_2.a_2("deepLink", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysImportant = new HashSet(0);
        final HashSet<e_2.d_2> _indicesImportant = new HashSet<e_2.d_2>(0);
        final e_2 _infoImportant = new e_2("Important", _columnsImportant, _foreignKeysImportant, _indicesImportant);
        final e_2 _existingImportant = e_2.a(_db, "Important");
        if (!_infoImportant.equals(_existingImportant)) {
          return new y_2.b_2(false, "Important(ru.fenrania.jaldenia.data.storage.database.schema.entities.ImportantItemEntity).\n"
                  + " Expected:\n" + _infoImportant + "\n"
                  + " Found:\n" + _existingImportant);
        }
        // Reached only when all nine tables match their expected layouts.
        return new y_2.b_2(true, null);
      }
    }, "5c5aca9cfcfd1ed7422fb03763c8738b", "cc6ec3ff19f06d64276c07de5354ce1e");
    // The context is checked before anything is built from the configuration. Without a context
    // the call stops here with an IllegalArgumentException.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Builds the open configuration from the context, the name and the helper above, then passes
    // it to the factory held by the configuration.
    final k2.c_2.b_2 _sqliteConfig = new k2.c_2.b_2(_context, _name, _openHelper, false);
    final k2.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final o_2 e() {
    // No shadow tables and no views, so both maps are empty. The nine names that follow must be
    // the same tables created in a().
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o_2(this, _shadowTablesMap, _viewTables, "Users","FamilyCandidates","SeeYou","FavoriteDoctors","Prescriptions","PrescriptionsSchedule","PrescriptionMarks","Clinics","Important");
  }

  // Empties every table but keeps the schema in place. The cleanup in finally runs even if a
  // DELETE throws.
  @Override
  public final void d() {
    a();
    final k2.a_2 _db = d.C0();
    try {
      c();
      // No table declares a foreign key, so the order of these DELETEs does not matter.
      _db.u("DELETE FROM `Users`");
      _db.u("DELETE FROM `FamilyCandidates`");
      _db.u("DELETE FROM `SeeYou`");
      _db.u("DELETE FROM `FavoriteDoctors`");
      _db.u("DELETE FROM `Prescriptions`");
      _db.u("DELETE FROM `PrescriptionsSchedule`");
      _db.u("DELETE FROM `PrescriptionMarks`");
      _db.u("DELETE FROM `Clinics`");
      _db.u("DELETE FROM `Important`");
      p();
    } finally {
      l();
      // The FULL checkpoint moves write-ahead-log contents into the main file before any VACUUM.
      // The returned result is closed at once because only the side effect is wanted.
      _db.E0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.W()) {
        // DELETE leaves freed pages in the file; VACUUM rebuilds the file so the space is
        // returned. It runs only when W() returns false.
        _db.u("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    // Every DAO type maps to an empty list, meaning none of them declares type converters. A new
    // DAO interface needs its own entry here.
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

  @Override
  public final Set<Class<? extends h2.a_2>> h() {
    // Returned empty: no auto-migration specs are registered.
    final HashSet<Class<? extends h2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends h2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<h2.b_2> g() {
    // Returns an empty list, so no auto migrations are supplied.
    return Arrays.asList(new h2.b_2[0]);
  }

  @Override
  public final UserDao z() {
    // This is double-checked lazy creation. The field is volatile, so the unlocked read sees a
    // fully built instance. The second null check inside the lock keeps two threads from each
    // creating one, so each accessor hands out a single instance per database object.
    if (n != null) {
      return n;
    } else {
      synchronized(this) {
        if(n == null) {
          n = new UserDaoImpl(this);
        }
        return n;
      }
    }
  }

  @Override
  public final FamilyCandidateDao s() {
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

  @Override
  public final SeeYouDao y() {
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

  @Override
  public final FavoriteDoctorsDao t() {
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

  @Override
  public final ReferralDao v() {
    if (r != null) {
      return r;
    } else {
      synchronized(this) {
        if(r == null) {
          // The field holds a PrescriptionDaoImpl and is handed out as the ReferralDao type this
          // accessor declares.
          r = new PrescriptionDaoImpl(this);
        }
        return r;
      }
    }
  }

  @Override
  public final RecordDao x() {
    if (s != null) {
      return s;
    } else {
      synchronized(this) {
        if(s == null) {
          // A PrescriptionScheduleDao is created here and returned as RecordDao.
          s = new PrescriptionScheduleDao(this);
        }
        return s;
      }
    }
  }

  @Override
  public final PrescriptionsMarksDao w() {
    if (t != null) {
      return t;
    } else {
      synchronized(this) {
        if(t == null) {
          // A PrescriptionMarkDao is created here and returned as PrescriptionsMarksDao.
          t = new PrescriptionMarkDao(this);
        }
        return t;
      }
    }
  }

  @Override
  public final ScheduleDao r() {
    if (u != null) {
      return u;
    } else {
      synchronized(this) {
        if(u == null) {
          // A ClinicDao is created here and returned as ScheduleDao.
          u = new ClinicDao(this);
        }
        return u;
      }
    }
  }

  @Override
  public final ImportantDao u() {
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

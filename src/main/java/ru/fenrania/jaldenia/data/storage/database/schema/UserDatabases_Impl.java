/*
 * Backs the UserDatabases store with SQLite through Room: it creates, drops, validates and empties
 * seventeen tables of cached user, visit, referral, document and balance data, and hands out one
 * DAO object per accessor. When Room opens the file, the delegate built in createOpenHelper
 * creates the tables for a new file and, after migrations, compares each table with the expected
 * column layout, stopping at the first mismatch. onOpen stores the live connection in mDatabase
 * and starts the invalidation tracker so that writes to the listed tables reach observers. Each
 * DAO accessor caches its object in a volatile field with double-checked locking on this, so every
 * caller of the same database object shares one instance per accessor.
 */
package ru.fenrania.jaldenia.data.storage.database.schema;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.ActiveAppointmentsDao;
import app.dao.AnalyzesResultDaoImpl;
import app.dao.AppointmentDaoImpl;
import app.dao.BaseResearchCacheDao;
import app.dao.BaseResearchCacheDaoImpl;
import app.dao.ConfigDao;
import app.dao.DeductionDao;
import app.dao.DocumentDao;
import app.dao.AnalyzesResultDao;
import app.dao.BalanceDao;
import app.dao.EpassDao;
import app.dao.PatientDocDaoImpl;
import app.dao.ReferralDao2;
import app.dao.ResearchDaoImpl;
import app.dao.ZenlaLiaDao;
import app.dao.EpassesDao;
import app.dao.EqueueDaoImpl;
import app.dao.FeedbackDao;
import app.dao.FeedbackDaoImpl;
import app.dao.ItemDao;
import app.dao.SolroRexDao;
import app.dao.SolroRexDaoImpl;
import app.dao.PrescriptionDao;
import app.dao.QuaneTecDao;
import app.dao.PrescriptionsEventsDao;
import app.dao.PrivilegesDao;
import app.dao.PrivilegesDaoImpl;
import app.dao.ProfileDocumentDaoImpl;
import app.dao.ReferralDaoImpl;
import app.dao.ReplaceableListDao;
import app.dao.ValueStore;
import app.dao.VisitDao;
import util.SchemaUtil;

/**
 * Final Room database class: the table lists it repeats (create, drop, validate, tracker, clear)
 * and the DAO caches below are its only state apart from what RoomDatabase holds, such as
 * mDatabase and mCallbacks.
 */
public final class UserDatabases_Impl extends UserDatabases {
    /**
     * Holds the PatientDocDaoImpl returned by replaceableListDao(); it stays null until that
     * accessor is first called, and nothing in this class sets it back to null, so the object
     * lives as long as this database instance.
     */
    public volatile PatientDocDaoImpl replaceableListDao;
    /**
     * Holds the ProfileDocumentDaoImpl returned by itemDao(); filled lazily on first call and then
     * reused.
     */
    public volatile ProfileDocumentDaoImpl itemDao;
    /**
     * Holds the FeedbackDaoImpl returned by feedbackDao(); filled lazily on first call and then
     * reused.
     */
    public volatile FeedbackDaoImpl feedbackDao;
    /**
     * Holds the QuaneTecDao returned by prescriptionsEventsDao(); volatile so a thread that sees
     * it non-null on the unlocked fast path also sees the constructed object.
     */
    public volatile QuaneTecDao prescriptionsEventsDao;
    /**
     * Holds the AppointmentDaoImpl returned by activeAppointmentsDao(); filled lazily on first
     * call and then reused.
     */
    public volatile AppointmentDaoImpl activeAppointmentsDao;
    /**
     * Holds the ReferralDaoImpl returned by userReferralDao(); the field name and the accessor
     * name differ, so both must be changed together.
     */
    public volatile ReferralDaoImpl referralDao;
    /**
     * Holds the VisitDao returned by deductionDao(); the declared type is the concrete class,
     * while the accessor exposes it as DeductionDao.
     */
    public volatile VisitDao deductionDao;
    /**
     * Holds the ResearchDaoImpl returned by documentDao(); filled lazily on first call and then
     * reused.
     */
    public volatile ResearchDaoImpl documentDao;
    /**
     * Holds the PrivilegesDaoImpl returned by privilegesDao(); filled lazily on first call and
     * then reused.
     */
    public volatile PrivilegesDaoImpl privilegesDao;
    /**
     * Holds the BalanceDao returned by valueStore(), which exposes it as ValueStore.
     */
    public volatile BalanceDao valueStore;
    /**
     * Holds the EqueueDaoImpl returned by configDao(), which exposes it as ConfigDao.
     */
    public volatile EqueueDaoImpl configDao;
    /**
     * Holds the EpassDao returned by epassesDao(), which exposes it as EpassesDao.
     */
    public volatile EpassDao epassesDao;
    /**
     * Holds the BaseResearchCacheDaoImpl returned by baseResearchCacheDao(); filled lazily on
     * first call and then reused.
     */
    public volatile BaseResearchCacheDaoImpl baseResearchCacheDao;
    /**
     * Holds the ZenlaLiaDao returned by prescriptionDao(), which exposes it as PrescriptionDao.
     */
    public volatile ZenlaLiaDao prescriptionDao;
    /**
     * Holds the AnalyzesResultDaoImpl returned by analyzesResultDao(); this field, not
     * documentDao, is the one that accessor reads and writes.
     */
    public volatile AnalyzesResultDaoImpl documentDaoAlias;
    /**
     * Holds the SolroRexDaoImpl returned by solroRexDao(); filled lazily on first call and then
     * reused.
     */
    public volatile SolroRexDaoImpl solroRexDao;

    /**
     * Builds the SQLite open helper Room uses for this database: a RoomOpenHelper wrapping the
     * delegate below handles create, upgrade, validation and open, and is then set as the callback
     * of a helper made by the configured factory.
     */
    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 20 given to the delegate is the schema version; a file stored at a lower version
        // makes Room run migrations up to 20, and since getAutoMigrations supplies none, those
        // come from the configuration or from destructive fallback, which calls dropAllTables and
        // then createAllTables. The two strings passed after the delegate are the identity hashes
        // RoomOpenHelper checks against room_master_table on open.
        RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // pid is the only key and has no AUTOINCREMENT, so the caller supplies it;
                // booleans such as is_developer and notifications_activated are stored as INTEGER,
                // and balance is REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Users` (`pid` INTEGER NOT NULL, `is_developer` INTEGER NOT NULL, `nickname` TEXT, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `patronymic` TEXT NOT NULL, `gender` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `avatar` TEXT, `avatar_mini` TEXT, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `email_edited` TEXT, `balance` REAL NOT NULL, `programs` TEXT, `programs_offer` TEXT, `privileges` TEXT NOT NULL, `privileges_card_type` TEXT, `system_phone` TEXT NOT NULL, `age` INTEGER NOT NULL, `system_status` TEXT NOT NULL, `notifications_activated` INTEGER NOT NULL, `has_service_contract` INTEGER NOT NULL, `service_contract_type_id` INTEGER NOT NULL, PRIMARY KEY(`pid`))");
                // Unlike every other table, the key id is declared last, nullable and
                // AUTOINCREMENT, so inserting a row with a null id lets SQLite assign a new value
                // larger than any used before, even after deletes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PrescriptionEvents` (`prescriptionId` INTEGER NOT NULL, `scheduleId` INTEGER NOT NULL, `name` TEXT NOT NULL, `dosage` TEXT NOT NULL, `date` TEXT NOT NULL, `useTimeAfterMidnightMs` INTEGER, `pid` INTEGER NOT NULL, `patientName` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // Nested objects (doctor, clinic, specialty, referrals) are kept as JSON text
                // columns; only referralsJson, referralsTitle and duration may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ActiveAppointments` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `cabinet` TEXT NOT NULL, `doctorJson` TEXT NOT NULL, `clinicJson` TEXT NOT NULL, `specialtyJson` TEXT NOT NULL, `planned` INTEGER NOT NULL, `dueDate` TEXT NOT NULL, `referralsJson` TEXT, `referralsTitle` TEXT, `duration` INTEGER, PRIMARY KEY(`id`))");
                // group is an SQL keyword, so the backquotes are needed here and in any query that
                // names this column; price is the only nullable number.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Referrals` (`id` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `visitId` INTEGER NOT NULL, `date` TEXT NOT NULL, `expireDate` TEXT NOT NULL, `imageUrl` TEXT, `title` TEXT NOT NULL, `text` TEXT, `group` TEXT NOT NULL, `referringDoctor` TEXT, `specialtyJson` TEXT NOT NULL, `recordJson` TEXT NOT NULL, `isToBeScheduled` INTEGER NOT NULL, `prepayment` INTEGER NOT NULL, `price` REAL, `isHiddenFromHome` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Visits shares doctorJson and clinicJson with ActiveAppointments, but cabinet and
                // specialtyJson may be NULL here while they are NOT NULL there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Visits` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `cabinet` TEXT, `doctorJson` TEXT NOT NULL, `clinicJson` TEXT NOT NULL, `specialtyJson` TEXT, `rating` REAL, `ratingDisableDate` TEXT, `protocolsJson` TEXT, `prescriptionsJson` TEXT, `referralsJson` TEXT, `analyzesJson` TEXT, `servicesJson` TEXT, PRIMARY KEY(`id`))");
                // Researches keeps fileLink and html nullable; every other column must be present.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Researches` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `doctor` TEXT NOT NULL, `specialty` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `fileLink` TEXT, `html` TEXT, PRIMARY KEY(`id`))");
                // The key id is the last column; declaration order does not affect the key, which
                // validation describes by primary-key position 1.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Privileges` (`termsUrl` TEXT NOT NULL, `infoPages` TEXT, `profile` TEXT NOT NULL, `questionnaireIds` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Every amount column is nullable REAL, so a missing figure is stored as NULL
                // rather than 0; operations and products are text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Balance` (`balance` REAL, `debt` REAL, `analyzes` REAL, `course` REAL, `invoice` REAL, `operations` TEXT, `products` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Only the key is required; cabinets, doctors and specialty may all be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Equeue` (`cabinets` TEXT, `doctors` TEXT, `specialty` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by cardId rather than pid, so one pid can own several rows; dateExpire is
                // the only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Epasses` (`cardId` INTEGER NOT NULL, `cardNumber` TEXT NOT NULL, `pid` INTEGER NOT NULL, `dateExpire` INTEGER, `cardNumberDec` TEXT NOT NULL, `isQR` INTEGER NOT NULL, PRIMARY KEY(`cardId`))");
                // TaxDeductions has the same columns as ZenlaLia, AnalyzesResultCopy, SolroRex and
                // PatientDoc, except that pid is nullable here and NOT NULL in those four.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TaxDeductions` (`id` INTEGER NOT NULL, `extId` INTEGER, `pid` INTEGER, `created` TEXT NOT NULL, `modified` TEXT NOT NULL, `dataJson` TEXT, `status` TEXT NOT NULL, `commentAuthor` TEXT, `comment` TEXT, `filesJson` TEXT NOT NULL, `readonly` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Same layout as AnalyzesResultCopy, SolroRex and PatientDoc, with pid NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ZenlaLia` (`id` INTEGER NOT NULL, `extId` INTEGER, `pid` INTEGER NOT NULL, `created` TEXT NOT NULL, `modified` TEXT NOT NULL, `dataJson` TEXT, `status` TEXT NOT NULL, `commentAuthor` TEXT, `comment` TEXT, `filesJson` TEXT NOT NULL, `readonly` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Same layout as ZenlaLia, with pid NOT NULL and extId nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AnalyzesResultCopy` (`id` INTEGER NOT NULL, `extId` INTEGER, `pid` INTEGER NOT NULL, `created` TEXT NOT NULL, `modified` TEXT NOT NULL, `dataJson` TEXT, `status` TEXT NOT NULL, `commentAuthor` TEXT, `comment` TEXT, `filesJson` TEXT NOT NULL, `readonly` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Same layout as ZenlaLia, with pid NOT NULL and extId nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SolroRex` (`id` INTEGER NOT NULL, `extId` INTEGER, `pid` INTEGER NOT NULL, `created` TEXT NOT NULL, `modified` TEXT NOT NULL, `dataJson` TEXT, `status` TEXT NOT NULL, `commentAuthor` TEXT, `comment` TEXT, `filesJson` TEXT NOT NULL, `readonly` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Same layout as ZenlaLia, with pid NOT NULL and extId nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PatientDoc` (`id` INTEGER NOT NULL, `extId` INTEGER, `pid` INTEGER NOT NULL, `created` TEXT NOT NULL, `modified` TEXT NOT NULL, `dataJson` TEXT, `status` TEXT NOT NULL, `commentAuthor` TEXT, `comment` TEXT, `filesJson` TEXT NOT NULL, `readonly` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Unlike the document tables above, this one uses dateCreated/dateModified,
                // statusId, readOnly with a capital O and a NOT NULL dataJson, and it adds typeId;
                // queries written for the other document tables will not fit these column names.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileDocuments` (`id` INTEGER NOT NULL, `dateCreated` TEXT NOT NULL, `dateModified` TEXT NOT NULL, `pid` INTEGER NOT NULL, `statusId` TEXT NOT NULL, `dataJson` TEXT NOT NULL, `readOnly` INTEGER NOT NULL, `commentAuthor` TEXT, `comment` TEXT, `filesJson` TEXT NOT NULL, `typeId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Adds type and title to the document layout and, like TaxDeductions, allows a
                // NULL pid; its timestamp and readOnly names follow ProfileDocuments.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackDocuments` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `extId` INTEGER, `pid` INTEGER, `dateCreated` TEXT NOT NULL, `dateModified` TEXT NOT NULL, `dataJson` TEXT, `status` TEXT NOT NULL, `commentAuthor` TEXT, `comment` TEXT, `filesJson` TEXT NOT NULL, `readOnly` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Room's bookkeeping table, created in the same pass so that the identity hash can
                // be written right after the data tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row under that id even if creation runs
                // again; the stored hash must equal the first hash passed to RoomOpenHelper, or
                // opening the file fails the identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2cd9245e4a57fc4c32a666a05406bac')");
            }

            // Used for destructive migration: all seventeen data tables are dropped,
            // room_master_table is kept, and afterwards Room recreates the tables through
            // createAllTables.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Users`");
                _db.execSQL("DROP TABLE IF EXISTS `PrescriptionEvents`");
                _db.execSQL("DROP TABLE IF EXISTS `ActiveAppointments`");
                _db.execSQL("DROP TABLE IF EXISTS `Referrals`");
                _db.execSQL("DROP TABLE IF EXISTS `Visits`");
                _db.execSQL("DROP TABLE IF EXISTS `Researches`");
                _db.execSQL("DROP TABLE IF EXISTS `Privileges`");
                _db.execSQL("DROP TABLE IF EXISTS `Balance`");
                _db.execSQL("DROP TABLE IF EXISTS `Equeue`");
                _db.execSQL("DROP TABLE IF EXISTS `Epasses`");
                _db.execSQL("DROP TABLE IF EXISTS `TaxDeductions`");
                _db.execSQL("DROP TABLE IF EXISTS `ZenlaLia`");
                _db.execSQL("DROP TABLE IF EXISTS `AnalyzesResultCopy`");
                _db.execSQL("DROP TABLE IF EXISTS `SolroRex`");
                _db.execSQL("DROP TABLE IF EXISTS `PatientDoc`");
                _db.execSQL("DROP TABLE IF EXISTS `ProfileDocuments`");
                _db.execSQL("DROP TABLE IF EXISTS `FeedbackDocuments`");
                // mCallbacks may be null when no callbacks were registered; the loop runs only
                // after all drops, so each callback sees the emptied schema.
                if (UserDatabases_Impl.this.mCallbacks != null) {
                    // An indexed loop over the list; callbacks are notified in registration order.
                    for (int i = 0; i < UserDatabases_Impl.this.mCallbacks.size(); i++) {
                        RoomDatabase.Callback callback = UserDatabases_Impl.this.mCallbacks.get(i);
                        callback.onDestructiveMigration(_db);
                    }
                }
            }

            // Called once for a new file, after createAllTables, so each registered callback can
            // seed data into tables that already exist.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (UserDatabases_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < UserDatabases_Impl.this.mCallbacks.size(); i++) {
                        RoomDatabase.Callback callback = UserDatabases_Impl.this.mCallbacks.get(i);
                        callback.onCreate(_db);
                    }
                }
            }

            // Called each time the file is opened, after any create or migration has finished.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker starts and before any callback runs, so both
                // already work with this connection.
                UserDatabases_Impl.this.mDatabase = _db;
                // Starts invalidation tracking on this connection; without it, observers of the
                // tables listed in createInvalidationTracker would not learn about writes.
                UserDatabases_Impl.this.internalInitInvalidationTracker(_db);
                if (UserDatabases_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < UserDatabases_Impl.this.mCallbacks.size(); i++) {
                        RoomDatabase.Callback callback = UserDatabases_Impl.this.mCallbacks.get(i);
                        callback.onOpen(_db);
                    }
                }
            }

            // Nothing needs to run before migrations for this schema.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            // Runs after migrations and before the identity hash is updated.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes the sync triggers that DBUtil keeps for full-text-search tables, so
                // stale ones from an older schema do not survive the migration.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Builds the expected TableInfo for each table, reads the real one from the file and
            // compares them in creation order. On the first difference it returns an invalid
            // result whose message names the table and entity class and prints both layouts;
            // RoomOpenHelper turns that into an exception, so later tables are never checked. It
            // returns valid only when all seventeen match.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity 24 equals the column count in the Users CREATE statement: 23 columns
                // are put here directly and service_contract_type_id goes through SchemaUtil
                // below.
                HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<>(24);
                // Column arguments are name, affinity, notNull, primary-key position (1 here, 0
                // for non-key columns), default value (none) and where the column definition came
                // from.
                _columnsUsers.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1, null, 1));
                _columnsUsers.put("is_developer", new TableInfo.Column("is_developer", "INTEGER", true, 0, null, 1));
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
                // The last column and the map are passed to SchemaUtil.putAndCreateSet; the set it
                // returns becomes the third TableInfo argument, the expected foreign-key set, so
                // its contents take part in the comparison.
                HashSet hashSet = SchemaUtil.putAndCreateSet(_columnsUsers, "service_contract_type_id", new TableInfo.Column("service_contract_type_id", "INTEGER", true, 0, null, 1), 0);
                // An empty set means the expected layout has no indexes; the same holds for every
                // table below.
                HashSet<TableInfo.Index> _indicesUsers = new HashSet<>(0);
                // Expected layout for Users, built from the map, the returned set and the empty
                // index set.
                TableInfo _infoUsers = new TableInfo("Users", _columnsUsers, hashSet, _indicesUsers);
                // Reads the layout that is actually on disk, so the comparison reflects the file
                // rather than the entity classes.
                TableInfo _existingUsers = TableInfo.read(_db, "Users");
                // TableInfo.equals compares name, columns, foreign keys and indexes; a differing
                // NOT NULL flag on a single column is enough to fail.
                if (!_infoUsers.equals(_existingUsers)) {
                    // The message names the UserEntity class and prints the expected and found
                    // layouts so a maintainer can diff them.
                    return new RoomOpenHelper.ValidationResult(false, "Users(ru.fenrania.jaldenia.data.storage.database.schema.entities.UserEntity).\n Expected:\n" + _infoUsers + "\n Found:\n" + _existingUsers);
                }
                // Nine columns: eight put here and id through SchemaUtil.
                HashMap<String, TableInfo.Column> _columnsPrescriptionEvents = new HashMap<>(9);
                _columnsPrescriptionEvents.put("prescriptionId", new TableInfo.Column("prescriptionId", "INTEGER", true, 0, null, 1));
                _columnsPrescriptionEvents.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 0, null, 1));
                _columnsPrescriptionEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsPrescriptionEvents.put("dosage", new TableInfo.Column("dosage", "TEXT", true, 0, null, 1));
                _columnsPrescriptionEvents.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsPrescriptionEvents.put("useTimeAfterMidnightMs", new TableInfo.Column("useTimeAfterMidnightMs", "INTEGER", false, 0, null, 1));
                _columnsPrescriptionEvents.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, 1));
                _columnsPrescriptionEvents.put("patientName", new TableInfo.Column("patientName", "TEXT", true, 0, null, 1));
                // id is expected with notNull false and primary-key position 1, matching its
                // CREATE clause, which has no NOT NULL; marking it NOT NULL in one place but not
                // the other fails validation.
                HashSet hashSet2 = SchemaUtil.putAndCreateSet(_columnsPrescriptionEvents, "id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1), 0);
                HashSet<TableInfo.Index> _indicesPrescriptionEvents = new HashSet<>(0);
                TableInfo _infoPrescriptionEvents = new TableInfo("PrescriptionEvents", _columnsPrescriptionEvents, hashSet2, _indicesPrescriptionEvents);
                TableInfo _existingPrescriptionEvents = TableInfo.read(_db, "PrescriptionEvents");
                if (!_infoPrescriptionEvents.equals(_existingPrescriptionEvents)) {
                    // Returns early, so the tables after PrescriptionEvents are not checked when
                    // this one differs.
                    return new RoomOpenHelper.ValidationResult(false, "PrescriptionEvents(ru.fenrania.jaldenia.data.storage.database.schema.entities.QuaneTecEntity).\n Expected:\n" + _infoPrescriptionEvents + "\n Found:\n" + _existingPrescriptionEvents);
                }
                // Eleven columns: ten put here and duration through SchemaUtil.
                HashMap<String, TableInfo.Column> _columnsActiveAppointments = new HashMap<>(11);
                _columnsActiveAppointments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsActiveAppointments.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                // cabinet and specialtyJson are NOT NULL here, unlike the same names in Visits.
                _columnsActiveAppointments.put("cabinet", new TableInfo.Column("cabinet", "TEXT", true, 0, null, 1));
                _columnsActiveAppointments.put("doctorJson", new TableInfo.Column("doctorJson", "TEXT", true, 0, null, 1));
                _columnsActiveAppointments.put("clinicJson", new TableInfo.Column("clinicJson", "TEXT", true, 0, null, 1));
                _columnsActiveAppointments.put("specialtyJson", new TableInfo.Column("specialtyJson", "TEXT", true, 0, null, 1));
                _columnsActiveAppointments.put("planned", new TableInfo.Column("planned", "INTEGER", true, 0, null, 1));
                _columnsActiveAppointments.put("dueDate", new TableInfo.Column("dueDate", "TEXT", true, 0, null, 1));
                // referralsJson, referralsTitle and duration are the only nullable columns, as in
                // the CREATE statement.
                _columnsActiveAppointments.put("referralsJson", new TableInfo.Column("referralsJson", "TEXT", false, 0, null, 1));
                _columnsActiveAppointments.put("referralsTitle", new TableInfo.Column("referralsTitle", "TEXT", false, 0, null, 1));
                HashSet hashSet3 = SchemaUtil.putAndCreateSet(_columnsActiveAppointments, "duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1), 0);
                HashSet<TableInfo.Index> _indicesActiveAppointments = new HashSet<>(0);
                TableInfo _infoActiveAppointments = new TableInfo("ActiveAppointments", _columnsActiveAppointments, hashSet3, _indicesActiveAppointments);
                TableInfo _existingActiveAppointments = TableInfo.read(_db, "ActiveAppointments");
                if (!_infoActiveAppointments.equals(_existingActiveAppointments)) {
                    return new RoomOpenHelper.ValidationResult(false, "ActiveAppointments(ru.fenrania.jaldenia.data.storage.database.schema.entities.ActiveAppointmentEntity).\n Expected:\n" + _infoActiveAppointments + "\n Found:\n" + _existingActiveAppointments);
                }
                // Sixteen columns: fifteen put here and isHiddenFromHome through SchemaUtil.
                HashMap<String, TableInfo.Column> _columnsReferrals = new HashMap<>(16);
                _columnsReferrals.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsReferrals.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
                _columnsReferrals.put("visitId", new TableInfo.Column("visitId", "INTEGER", true, 0, null, 1));
                _columnsReferrals.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsReferrals.put("expireDate", new TableInfo.Column("expireDate", "TEXT", true, 0, null, 1));
                _columnsReferrals.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsReferrals.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsReferrals.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                // The map key is the plain name group; backquotes are only needed in SQL text.
                _columnsReferrals.put("group", new TableInfo.Column("group", "TEXT", true, 0, null, 1));
                _columnsReferrals.put("referringDoctor", new TableInfo.Column("referringDoctor", "TEXT", false, 0, null, 1));
                _columnsReferrals.put("specialtyJson", new TableInfo.Column("specialtyJson", "TEXT", true, 0, null, 1));
                _columnsReferrals.put("recordJson", new TableInfo.Column("recordJson", "TEXT", true, 0, null, 1));
                _columnsReferrals.put("isToBeScheduled", new TableInfo.Column("isToBeScheduled", "INTEGER", true, 0, null, 1));
                _columnsReferrals.put("prepayment", new TableInfo.Column("prepayment", "INTEGER", true, 0, null, 1));
                // price is the only nullable REAL and must stay nullable here and in the CREATE
                // statement together.
                _columnsReferrals.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
                HashSet hashSet4 = SchemaUtil.putAndCreateSet(_columnsReferrals, "isHiddenFromHome", new TableInfo.Column("isHiddenFromHome", "INTEGER", true, 0, null, 1), 0);
                HashSet<TableInfo.Index> _indicesReferrals = new HashSet<>(0);
                TableInfo _infoReferrals = new TableInfo("Referrals", _columnsReferrals, hashSet4, _indicesReferrals);
                TableInfo _existingReferrals = TableInfo.read(_db, "Referrals");
                if (!_infoReferrals.equals(_existingReferrals)) {
                    return new RoomOpenHelper.ValidationResult(false, "Referrals(ru.fenrania.jaldenia.data.storage.database.schema.entities.ReferralEntity).\n Expected:\n" + _infoReferrals + "\n Found:\n" + _existingReferrals);
                }
                // Thirteen columns: twelve put here and servicesJson through SchemaUtil.
                HashMap<String, TableInfo.Column> _columnsVisits = new HashMap<>(13);
                _columnsVisits.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsVisits.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsVisits.put("cabinet", new TableInfo.Column("cabinet", "TEXT", false, 0, null, 1));
                _columnsVisits.put("doctorJson", new TableInfo.Column("doctorJson", "TEXT", true, 0, null, 1));
                _columnsVisits.put("clinicJson", new TableInfo.Column("clinicJson", "TEXT", true, 0, null, 1));
                _columnsVisits.put("specialtyJson", new TableInfo.Column("specialtyJson", "TEXT", false, 0, null, 1));
                // rating is a nullable REAL, so a visit without a rating is stored as NULL.
                _columnsVisits.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, 1));
                _columnsVisits.put("ratingDisableDate", new TableInfo.Column("ratingDisableDate", "TEXT", false, 0, null, 1));
                _columnsVisits.put("protocolsJson", new TableInfo.Column("protocolsJson", "TEXT", false, 0, null, 1));
                _columnsVisits.put("prescriptionsJson", new TableInfo.Column("prescriptionsJson", "TEXT", false, 0, null, 1));
                _columnsVisits.put("referralsJson", new TableInfo.Column("referralsJson", "TEXT", false, 0, null, 1));
                _columnsVisits.put("analyzesJson", new TableInfo.Column("analyzesJson", "TEXT", false, 0, null, 1));
                HashSet hashSet5 = SchemaUtil.putAndCreateSet(_columnsVisits, "servicesJson", new TableInfo.Column("servicesJson", "TEXT", false, 0, null, 1), 0);
                HashSet<TableInfo.Index> _indicesVisits = new HashSet<>(0);
                TableInfo _infoVisits = new TableInfo("Visits", _columnsVisits, hashSet5, _indicesVisits);
                TableInfo _existingVisits = TableInfo.read(_db, "Visits");
                if (!_infoVisits.equals(_existingVisits)) {
                    return new RoomOpenHelper.ValidationResult(false, "Visits(ru.fenrania.jaldenia.data.storage.database.schema.entities.VisitEntity).\n Expected:\n" + _infoVisits + "\n Found:\n" + _existingVisits);
                }
                // Eight columns: seven put here and html through SchemaUtil.
                HashMap<String, TableInfo.Column> _columnsResearches = new HashMap<>(8);
                _columnsResearches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsResearches.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsResearches.put("doctor", new TableInfo.Column("doctor", "TEXT", true, 0, null, 1));
                _columnsResearches.put("specialty", new TableInfo.Column("specialty", "TEXT", true, 0, null, 1));
                _columnsResearches.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsResearches.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
                _columnsResearches.put("fileLink", new TableInfo.Column("fileLink", "TEXT", false, 0, null, 1));
                HashSet hashSet6 = SchemaUtil.putAndCreateSet(_columnsResearches, "html", new TableInfo.Column("html", "TEXT", false, 0, null, 1), 0);
                HashSet<TableInfo.Index> _indicesResearches = new HashSet<>(0);
                TableInfo _infoResearches = new TableInfo("Researches", _columnsResearches, hashSet6, _indicesResearches);
                TableInfo _existingResearches = TableInfo.read(_db, "Researches");
                if (!_infoResearches.equals(_existingResearches)) {
                    return new RoomOpenHelper.ValidationResult(false, "Researches(ru.fenrania.jaldenia.data.storage.database.schema.entities.ResearchEntity).\n Expected:\n" + _infoResearches + "\n Found:\n" + _existingResearches);
                }
                // Five columns: four put here and the key id through SchemaUtil.
                HashMap<String, TableInfo.Column> _columnsPrivileges = new HashMap<>(5);
                _columnsPrivileges.put("termsUrl", new TableInfo.Column("termsUrl", "TEXT", true, 0, null, 1));
                _columnsPrivileges.put("infoPages", new TableInfo.Column("infoPages", "TEXT", false, 0, null, 1));
                _columnsPrivileges.put("profile", new TableInfo.Column("profile", "TEXT", true, 0, null, 1));
                _columnsPrivileges.put("questionnaireIds", new TableInfo.Column("questionnaireIds", "TEXT", false, 0, null, 1));
                // id keeps primary-key position 1 even though it is declared last, because the
                // position counts within the key, not among the columns.
                HashSet hashSet7 = SchemaUtil.putAndCreateSet(_columnsPrivileges, "id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1), 0);
                HashSet<TableInfo.Index> _indicesPrivileges = new HashSet<>(0);
                TableInfo _infoPrivileges = new TableInfo("Privileges", _columnsPrivileges, hashSet7, _indicesPrivileges);
                TableInfo _existingPrivileges = TableInfo.read(_db, "Privileges");
                if (!_infoPrivileges.equals(_existingPrivileges)) {
                    return new RoomOpenHelper.ValidationResult(false, "Privileges(ru.fenrania.jaldenia.data.storage.database.schema.entities.PrivilegesEntity).\n Expected:\n" + _infoPrivileges + "\n Found:\n" + _existingPrivileges);
                }
                // Eight columns: seven nullable amount and text columns put here, and the key id
                // through SchemaUtil.
                HashMap<String, TableInfo.Column> _columnsBalance = new HashMap<>(8);
                _columnsBalance.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, 1));
                _columnsBalance.put("debt", new TableInfo.Column("debt", "REAL", false, 0, null, 1));
                _columnsBalance.put("analyzes", new TableInfo.Column("analyzes", "REAL", false, 0, null, 1));
                _columnsBalance.put("course", new TableInfo.Column("course", "REAL", false, 0, null, 1));
                _columnsBalance.put("invoice", new TableInfo.Column("invoice", "REAL", false, 0, null, 1));
                _columnsBalance.put("operations", new TableInfo.Column("operations", "TEXT", false, 0, null, 1));
                _columnsBalance.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, 1));
                HashSet hashSet8 = SchemaUtil.putAndCreateSet(_columnsBalance, "id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1), 0);
                HashSet<TableInfo.Index> _indicesBalance = new HashSet<>(0);
                TableInfo _infoBalance = new TableInfo("Balance", _columnsBalance, hashSet8, _indicesBalance);
                TableInfo _existingBalance = TableInfo.read(_db, "Balance");
                if (!_infoBalance.equals(_existingBalance)) {
                    return new RoomOpenHelper.ValidationResult(false, "Balance(ru.fenrania.jaldenia.data.storage.database.schema.entities.BalanceEntity).\n Expected:\n" + _infoBalance + "\n Found:\n" + _existingBalance);
                }
                // Four columns: three nullable text columns and the key id through SchemaUtil.
                HashMap<String, TableInfo.Column> _columnsEqueue = new HashMap<>(4);
                _columnsEqueue.put("cabinets", new TableInfo.Column("cabinets", "TEXT", false, 0, null, 1));
                _columnsEqueue.put("doctors", new TableInfo.Column("doctors", "TEXT", false, 0, null, 1));
                _columnsEqueue.put("specialty", new TableInfo.Column("specialty", "TEXT", false, 0, null, 1));
                HashSet hashSet9 = SchemaUtil.putAndCreateSet(_columnsEqueue, "id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1), 0);
                HashSet<TableInfo.Index> _indicesEqueue = new HashSet<>(0);
                TableInfo _infoEqueue = new TableInfo("Equeue", _columnsEqueue, hashSet9, _indicesEqueue);
                TableInfo _existingEqueue = TableInfo.read(_db, "Equeue");
                if (!_infoEqueue.equals(_existingEqueue)) {
                    return new RoomOpenHelper.ValidationResult(false, "Equeue(ru.fenrania.jaldenia.data.storage.database.schema.entities.EqueueEntity).\n Expected:\n" + _infoEqueue + "\n Found:\n" + _existingEqueue);
                }
                // Six columns keyed by cardId; isQR goes through SchemaUtil.
                HashMap<String, TableInfo.Column> _columnsEpasses = new HashMap<>(6);
                _columnsEpasses.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 1, null, 1));
                _columnsEpasses.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", true, 0, null, 1));
                _columnsEpasses.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, 1));
                // dateExpire is an INTEGER that may be NULL, so a pass without an expiry date is
                // stored as NULL.
                _columnsEpasses.put("dateExpire", new TableInfo.Column("dateExpire", "INTEGER", false, 0, null, 1));
                _columnsEpasses.put("cardNumberDec", new TableInfo.Column("cardNumberDec", "TEXT", true, 0, null, 1));
                HashSet hashSet10 = SchemaUtil.putAndCreateSet(_columnsEpasses, "isQR", new TableInfo.Column("isQR", "INTEGER", true, 0, null, 1), 0);
                HashSet<TableInfo.Index> _indicesEpasses = new HashSet<>(0);
                TableInfo _infoEpasses = new TableInfo("Epasses", _columnsEpasses, hashSet10, _indicesEpasses);
                TableInfo _existingEpasses = TableInfo.read(_db, "Epasses");
                if (!_infoEpasses.equals(_existingEpasses)) {
                    return new RoomOpenHelper.ValidationResult(false, "Epasses(ru.fenrania.jaldenia.data.storage.database.schema.entities.EpassEntity).\n Expected:\n" + _infoEpasses + "\n Found:\n" + _existingEpasses);
                }
                // Eleven columns; this block differs from ZenlaLia and the next three only in pid
                // being nullable.
                HashMap<String, TableInfo.Column> _columnsTaxDeductions = new HashMap<>(11);
                _columnsTaxDeductions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTaxDeductions.put("extId", new TableInfo.Column("extId", "INTEGER", false, 0, null, 1));
                // notNull false here matches the TaxDeductions CREATE statement; copying a sibling
                // block would wrongly make it true.
                _columnsTaxDeductions.put("pid", new TableInfo.Column("pid", "INTEGER", false, 0, null, 1));
                _columnsTaxDeductions.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, 1));
                _columnsTaxDeductions.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, 1));
                _columnsTaxDeductions.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, 1));
                _columnsTaxDeductions.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsTaxDeductions.put("commentAuthor", new TableInfo.Column("commentAuthor", "TEXT", false, 0, null, 1));
                _columnsTaxDeductions.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsTaxDeductions.put("filesJson", new TableInfo.Column("filesJson", "TEXT", true, 0, null, 1));
                HashSet hashSet11 = SchemaUtil.putAndCreateSet(_columnsTaxDeductions, "readonly", new TableInfo.Column("readonly", "INTEGER", true, 0, null, 1), 0);
                HashSet<TableInfo.Index> _indicesTaxDeductions = new HashSet<>(0);
                TableInfo _infoTaxDeductions = new TableInfo("TaxDeductions", _columnsTaxDeductions, hashSet11, _indicesTaxDeductions);
                TableInfo _existingTaxDeductions = TableInfo.read(_db, "TaxDeductions");
                if (!_infoTaxDeductions.equals(_existingTaxDeductions)) {
                    return new RoomOpenHelper.ValidationResult(false, "TaxDeductions(ru.fenrania.jaldenia.data.storage.database.schema.entities.TaxDeductionEntity).\n Expected:\n" + _infoTaxDeductions + "\n Found:\n" + _existingTaxDeductions);
                }
                // Same eleven columns as TaxDeductions, but with pid NOT NULL.
                HashMap<String, TableInfo.Column> _columnsZenlaLia = new HashMap<>(11);
                _columnsZenlaLia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsZenlaLia.put("extId", new TableInfo.Column("extId", "INTEGER", false, 0, null, 1));
                _columnsZenlaLia.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, 1));
                _columnsZenlaLia.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, 1));
                _columnsZenlaLia.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, 1));
                _columnsZenlaLia.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, 1));
                _columnsZenlaLia.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsZenlaLia.put("commentAuthor", new TableInfo.Column("commentAuthor", "TEXT", false, 0, null, 1));
                _columnsZenlaLia.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsZenlaLia.put("filesJson", new TableInfo.Column("filesJson", "TEXT", true, 0, null, 1));
                HashSet hashSet12 = SchemaUtil.putAndCreateSet(_columnsZenlaLia, "readonly", new TableInfo.Column("readonly", "INTEGER", true, 0, null, 1), 0);
                HashSet<TableInfo.Index> _indicesZenlaLia = new HashSet<>(0);
                TableInfo _infoZenlaLia = new TableInfo("ZenlaLia", _columnsZenlaLia, hashSet12, _indicesZenlaLia);
                TableInfo _existingZenlaLia = TableInfo.read(_db, "ZenlaLia");
                if (!_infoZenlaLia.equals(_existingZenlaLia)) {
                    return new RoomOpenHelper.ValidationResult(false, "ZenlaLia(ru.fenrania.jaldenia.data.storage.database.schema.entities.ZenlaLiaEntity).\n Expected:\n" + _infoZenlaLia + "\n Found:\n" + _existingZenlaLia);
                }
                // Same check as ZenlaLia, for the AnalyzesResultCopy table and its entity class.
                HashMap<String, TableInfo.Column> _columnsAnalyzesResultCopy = new HashMap<>(11);
                _columnsAnalyzesResultCopy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAnalyzesResultCopy.put("extId", new TableInfo.Column("extId", "INTEGER", false, 0, null, 1));
                _columnsAnalyzesResultCopy.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, 1));
                _columnsAnalyzesResultCopy.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, 1));
                _columnsAnalyzesResultCopy.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, 1));
                _columnsAnalyzesResultCopy.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, 1));
                _columnsAnalyzesResultCopy.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsAnalyzesResultCopy.put("commentAuthor", new TableInfo.Column("commentAuthor", "TEXT", false, 0, null, 1));
                _columnsAnalyzesResultCopy.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsAnalyzesResultCopy.put("filesJson", new TableInfo.Column("filesJson", "TEXT", true, 0, null, 1));
                HashSet hashSet13 = SchemaUtil.putAndCreateSet(_columnsAnalyzesResultCopy, "readonly", new TableInfo.Column("readonly", "INTEGER", true, 0, null, 1), 0);
                HashSet<TableInfo.Index> _indicesAnalyzesResultCopy = new HashSet<>(0);
                TableInfo _infoAnalyzesResultCopy = new TableInfo("AnalyzesResultCopy", _columnsAnalyzesResultCopy, hashSet13, _indicesAnalyzesResultCopy);
                TableInfo _existingAnalyzesResultCopy = TableInfo.read(_db, "AnalyzesResultCopy");
                if (!_infoAnalyzesResultCopy.equals(_existingAnalyzesResultCopy)) {
                    return new RoomOpenHelper.ValidationResult(false, "AnalyzesResultCopy(ru.fenrania.jaldenia.data.storage.database.schema.entities.AnalyzesResultCopyEntity).\n Expected:\n" + _infoAnalyzesResultCopy + "\n Found:\n" + _existingAnalyzesResultCopy);
                }
                // Same check as ZenlaLia, for the SolroRex table and its entity class.
                HashMap<String, TableInfo.Column> _columnsSolroRex = new HashMap<>(11);
                _columnsSolroRex.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSolroRex.put("extId", new TableInfo.Column("extId", "INTEGER", false, 0, null, 1));
                _columnsSolroRex.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, 1));
                _columnsSolroRex.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, 1));
                _columnsSolroRex.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, 1));
                _columnsSolroRex.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, 1));
                _columnsSolroRex.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsSolroRex.put("commentAuthor", new TableInfo.Column("commentAuthor", "TEXT", false, 0, null, 1));
                _columnsSolroRex.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsSolroRex.put("filesJson", new TableInfo.Column("filesJson", "TEXT", true, 0, null, 1));
                HashSet hashSet14 = SchemaUtil.putAndCreateSet(_columnsSolroRex, "readonly", new TableInfo.Column("readonly", "INTEGER", true, 0, null, 1), 0);
                HashSet<TableInfo.Index> _indicesSolroRex = new HashSet<>(0);
                TableInfo _infoSolroRex = new TableInfo("SolroRex", _columnsSolroRex, hashSet14, _indicesSolroRex);
                TableInfo _existingSolroRex = TableInfo.read(_db, "SolroRex");
                if (!_infoSolroRex.equals(_existingSolroRex)) {
                    return new RoomOpenHelper.ValidationResult(false, "SolroRex(ru.fenrania.jaldenia.data.storage.database.schema.entities.SolroRexEntity).\n Expected:\n" + _infoSolroRex + "\n Found:\n" + _existingSolroRex);
                }
                // Same check as ZenlaLia, for the PatientDoc table and its entity class.
                HashMap<String, TableInfo.Column> _columnsPatientDoc = new HashMap<>(11);
                _columnsPatientDoc.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPatientDoc.put("extId", new TableInfo.Column("extId", "INTEGER", false, 0, null, 1));
                _columnsPatientDoc.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, 1));
                _columnsPatientDoc.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, 1));
                _columnsPatientDoc.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, 1));
                _columnsPatientDoc.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, 1));
                _columnsPatientDoc.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsPatientDoc.put("commentAuthor", new TableInfo.Column("commentAuthor", "TEXT", false, 0, null, 1));
                _columnsPatientDoc.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsPatientDoc.put("filesJson", new TableInfo.Column("filesJson", "TEXT", true, 0, null, 1));
                HashSet hashSet15 = SchemaUtil.putAndCreateSet(_columnsPatientDoc, "readonly", new TableInfo.Column("readonly", "INTEGER", true, 0, null, 1), 0);
                HashSet<TableInfo.Index> _indicesPatientDoc = new HashSet<>(0);
                TableInfo _infoPatientDoc = new TableInfo("PatientDoc", _columnsPatientDoc, hashSet15, _indicesPatientDoc);
                TableInfo _existingPatientDoc = TableInfo.read(_db, "PatientDoc");
                if (!_infoPatientDoc.equals(_existingPatientDoc)) {
                    return new RoomOpenHelper.ValidationResult(false, "PatientDoc(ru.fenrania.jaldenia.data.storage.database.schema.entities.PatientDocEntity).\n Expected:\n" + _infoPatientDoc + "\n Found:\n" + _existingPatientDoc);
                }
                // Eleven columns with names of its own (statusId, readOnly, typeId); dataJson is
                // NOT NULL here, unlike the other document tables.
                HashMap<String, TableInfo.Column> _columnsProfileDocuments = new HashMap<>(11);
                _columnsProfileDocuments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsProfileDocuments.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", true, 0, null, 1));
                _columnsProfileDocuments.put("dateModified", new TableInfo.Column("dateModified", "TEXT", true, 0, null, 1));
                _columnsProfileDocuments.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, 1));
                _columnsProfileDocuments.put("statusId", new TableInfo.Column("statusId", "TEXT", true, 0, null, 1));
                _columnsProfileDocuments.put("dataJson", new TableInfo.Column("dataJson", "TEXT", true, 0, null, 1));
                _columnsProfileDocuments.put("readOnly", new TableInfo.Column("readOnly", "INTEGER", true, 0, null, 1));
                _columnsProfileDocuments.put("commentAuthor", new TableInfo.Column("commentAuthor", "TEXT", false, 0, null, 1));
                _columnsProfileDocuments.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsProfileDocuments.put("filesJson", new TableInfo.Column("filesJson", "TEXT", true, 0, null, 1));
                HashSet hashSet16 = SchemaUtil.putAndCreateSet(_columnsProfileDocuments, "typeId", new TableInfo.Column("typeId", "TEXT", true, 0, null, 1), 0);
                HashSet<TableInfo.Index> _indicesProfileDocuments = new HashSet<>(0);
                TableInfo _infoProfileDocuments = new TableInfo("ProfileDocuments", _columnsProfileDocuments, hashSet16, _indicesProfileDocuments);
                TableInfo _existingProfileDocuments = TableInfo.read(_db, "ProfileDocuments");
                if (!_infoProfileDocuments.equals(_existingProfileDocuments)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProfileDocuments(ru.fenrania.jaldenia.data.storage.database.schema.entities.ProfileDocumentEntity).\n Expected:\n" + _infoProfileDocuments + "\n Found:\n" + _existingProfileDocuments);
                }
                // Thirteen columns: twelve put here and readOnly through SchemaUtil.
                HashMap<String, TableInfo.Column> _columnsFeedbackDocuments = new HashMap<>(13);
                _columnsFeedbackDocuments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFeedbackDocuments.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsFeedbackDocuments.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsFeedbackDocuments.put("extId", new TableInfo.Column("extId", "INTEGER", false, 0, null, 1));
                // pid is nullable here, as in TaxDeductions.
                _columnsFeedbackDocuments.put("pid", new TableInfo.Column("pid", "INTEGER", false, 0, null, 1));
                _columnsFeedbackDocuments.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", true, 0, null, 1));
                _columnsFeedbackDocuments.put("dateModified", new TableInfo.Column("dateModified", "TEXT", true, 0, null, 1));
                _columnsFeedbackDocuments.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, 1));
                _columnsFeedbackDocuments.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsFeedbackDocuments.put("commentAuthor", new TableInfo.Column("commentAuthor", "TEXT", false, 0, null, 1));
                _columnsFeedbackDocuments.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsFeedbackDocuments.put("filesJson", new TableInfo.Column("filesJson", "TEXT", true, 0, null, 1));
                HashSet hashSet17 = SchemaUtil.putAndCreateSet(_columnsFeedbackDocuments, "readOnly", new TableInfo.Column("readOnly", "INTEGER", true, 0, null, 1), 0);
                HashSet<TableInfo.Index> _indicesFeedbackDocuments = new HashSet<>(0);
                TableInfo _infoFeedbackDocuments = new TableInfo("FeedbackDocuments", _columnsFeedbackDocuments, hashSet17, _indicesFeedbackDocuments);
                TableInfo _existingFeedbackDocuments = TableInfo.read(_db, "FeedbackDocuments");
                if (!_infoFeedbackDocuments.equals(_existingFeedbackDocuments)) {
                    return new RoomOpenHelper.ValidationResult(false, "FeedbackDocuments(ru.fenrania.jaldenia.data.storage.database.schema.entities.FeedbackDocumentEntity).\n Expected:\n" + _infoFeedbackDocuments + "\n Found:\n" + _existingFeedbackDocuments);
                }
                // Reached only when all seventeen tables matched, so the open continues.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d2cd9245e4a57fc4c32a666a05406bac", "2722cdb4b1ff65405fbfbadee897098e");
        // Passes the context and file name, with the RoomOpenHelper as callback; a null name gives
        // an in-memory database, as with SQLiteOpenHelper.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
        // The factory comes from the database configuration, so the kind of SQLite helper is
        // chosen there; the returned helper is what getOpenHelper() later yields.
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists the tables whose changes observers can watch; it must name the same tables as
     * createAllTables, or writes to a missing one will not trigger refreshes.
     */
    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views to map onto base tables.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "Users", "PrescriptionEvents", "ActiveAppointments", "Referrals", "Visits", "Researches", "Privileges", "Balance", "Equeue", "Epasses", "TaxDeductions", "ZenlaLia", "AnalyzesResultCopy", "SolroRex", "PatientDoc", "ProfileDocuments", "FeedbackDocuments");
    }

    /**
     * Deletes every row from all seventeen tables in one transaction, then reclaims file space;
     * the schema and room_master_table stay as they are.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM can take long on a
        // large file.
        assertNotMainThread();
        // Opening the writable database here may run creation or migrations first if the file is
        // not yet open.
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Wrapping all deletes in one transaction means a failure rolls back every table, not
            // just the rest.
            beginTransaction();
            _db.execSQL("DELETE FROM `Users`");
            _db.execSQL("DELETE FROM `PrescriptionEvents`");
            _db.execSQL("DELETE FROM `ActiveAppointments`");
            _db.execSQL("DELETE FROM `Referrals`");
            _db.execSQL("DELETE FROM `Visits`");
            _db.execSQL("DELETE FROM `Researches`");
            _db.execSQL("DELETE FROM `Privileges`");
            _db.execSQL("DELETE FROM `Balance`");
            _db.execSQL("DELETE FROM `Equeue`");
            _db.execSQL("DELETE FROM `Epasses`");
            _db.execSQL("DELETE FROM `TaxDeductions`");
            _db.execSQL("DELETE FROM `ZenlaLia`");
            _db.execSQL("DELETE FROM `AnalyzesResultCopy`");
            _db.execSQL("DELETE FROM `SolroRex`");
            _db.execSQL("DELETE FROM `PatientDoc`");
            _db.execSQL("DELETE FROM `ProfileDocuments`");
            _db.execSQL("DELETE FROM `FeedbackDocuments`");
            // Marks success only after all seventeen deletes; an exception before this makes
            // endTransaction roll back.
            setTransactionSuccessful();
        } finally {
            // Ends the transaction in finally, so it commits or rolls back even when a delete
            // throws.
            endTransaction();
            // Runs a full WAL checkpoint so the deletions are written into the main database file;
            // the returned cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction from the caller is still open.
            if (!_db.inTransaction()) {
                // Rebuilds the file to free the pages left by the deleted rows.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each of the sixteen DAO interfaces to an empty list, meaning none of them needs a type
     * converter supplied through the configuration.
     */
    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(PrescriptionsEventsDao.class, Collections.emptyList());
        _typeConvertersMap.put(ActiveAppointmentsDao.class, Collections.emptyList());
        _typeConvertersMap.put(ReferralDao2.class, Collections.emptyList());
        _typeConvertersMap.put(DeductionDao.class, Collections.emptyList());
        _typeConvertersMap.put(DocumentDao.class, Collections.emptyList());
        _typeConvertersMap.put(PrivilegesDao.class, Collections.emptyList());
        _typeConvertersMap.put(ValueStore.class, Collections.emptyList());
        _typeConvertersMap.put(ConfigDao.class, Collections.emptyList());
        _typeConvertersMap.put(EpassesDao.class, Collections.emptyList());
        _typeConvertersMap.put(BaseResearchCacheDao.class, Collections.emptyList());
        _typeConvertersMap.put(PrescriptionDao.class, Collections.emptyList());
        _typeConvertersMap.put(AnalyzesResultDao.class, Collections.emptyList());
        _typeConvertersMap.put(SolroRexDao.class, Collections.emptyList());
        _typeConvertersMap.put(ReplaceableListDao.class, Collections.emptyList());
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        _typeConvertersMap.put(FeedbackDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * No automatic migrations exist, so version changes depend only on migrations supplied in the
     * configuration or on destructive fallback.
     */
    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // An empty array gives an empty list, which Room accepts as no auto migrations.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * With no automatic migrations, no AutoMigrationSpec classes have to be provided.
     */
    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Returns the one shared QuaneTecDao for this database as a PrescriptionsEventsDao, creating
     * it on first use. The same double-checked pattern is used by every accessor below.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public PrescriptionsEventsDao prescriptionsEventsDao() {
        QuaneTecDao dao;
        // Fast path without locking: once the volatile field is set, later calls return it without
        // taking the monitor.
        if (this.prescriptionsEventsDao != null) {
            return this.prescriptionsEventsDao;
        }
        // Locks on this, the same monitor as every other accessor, so two threads racing here
        // build only one instance.
        synchronized (this) {
            // Checked again under the lock, because another thread may have created the DAO
            // between the first check and acquiring the monitor.
            if (this.prescriptionsEventsDao == null) {
                this.prescriptionsEventsDao = new QuaneTecDao(this);
            }
            // Reads into a local while still holding the lock, so the value returned is the one
            // set or seen inside the critical section.
            dao = this.prescriptionsEventsDao;
        }
        return dao;
    }

    /**
     * Returns the shared PrivilegesDaoImpl, creating it on first call with the same double-checked
     * locking as prescriptionsEventsDao().
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public PrivilegesDao privilegesDao() {
        PrivilegesDaoImpl dao;
        if (this.privilegesDao != null) {
            return this.privilegesDao;
        }
        synchronized (this) {
            if (this.privilegesDao == null) {
                this.privilegesDao = new PrivilegesDaoImpl(this);
            }
            dao = this.privilegesDao;
        }
        return dao;
    }

    /**
     * Returns the shared ProfileDocumentDaoImpl as an ItemDao, created lazily under the monitor on
     * this.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public ItemDao itemDao() {
        ProfileDocumentDaoImpl dao;
        if (this.itemDao != null) {
            return this.itemDao;
        }
        synchronized (this) {
            if (this.itemDao == null) {
                this.itemDao = new ProfileDocumentDaoImpl(this);
            }
            dao = this.itemDao;
        }
        return dao;
    }

    /**
     * Returns the shared ReferralDaoImpl as a ReferralDao2; it reads and writes the referralDao
     * field.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public ReferralDao2 userReferralDao() {
        ReferralDaoImpl dao;
        if (this.referralDao != null) {
            return this.referralDao;
        }
        synchronized (this) {
            if (this.referralDao == null) {
                this.referralDao = new ReferralDaoImpl(this);
            }
            dao = this.referralDao;
        }
        return dao;
    }

    /**
     * Returns the shared ResearchDaoImpl as a DocumentDao, created lazily with double-checked
     * locking.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public DocumentDao documentDao() {
        ResearchDaoImpl dao;
        if (this.documentDao != null) {
            return this.documentDao;
        }
        synchronized (this) {
            if (this.documentDao == null) {
                this.documentDao = new ResearchDaoImpl(this);
            }
            dao = this.documentDao;
        }
        return dao;
    }

    /**
     * Returns the shared BaseResearchCacheDaoImpl, created lazily with double-checked locking.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public BaseResearchCacheDao baseResearchCacheDao() {
        BaseResearchCacheDaoImpl dao;
        if (this.baseResearchCacheDao != null) {
            return this.baseResearchCacheDao;
        }
        synchronized (this) {
            if (this.baseResearchCacheDao == null) {
                this.baseResearchCacheDao = new BaseResearchCacheDaoImpl(this);
            }
            dao = this.baseResearchCacheDao;
        }
        return dao;
    }

    /**
     * Returns the shared VisitDao, typed as DeductionDao for callers; it is built from this
     * database on first use.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public DeductionDao deductionDao() {
        VisitDao dao;
        if (this.deductionDao != null) {
            return this.deductionDao;
        }
        synchronized (this) {
            if (this.deductionDao == null) {
                this.deductionDao = new VisitDao(this);
            }
            dao = this.deductionDao;
        }
        return dao;
    }

    /**
     * Returns the shared AppointmentDaoImpl as an ActiveAppointmentsDao, created lazily with
     * double-checked locking.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public ActiveAppointmentsDao activeAppointmentsDao() {
        AppointmentDaoImpl dao;
        if (this.activeAppointmentsDao != null) {
            return this.activeAppointmentsDao;
        }
        synchronized (this) {
            if (this.activeAppointmentsDao == null) {
                this.activeAppointmentsDao = new AppointmentDaoImpl(this);
            }
            dao = this.activeAppointmentsDao;
        }
        return dao;
    }

    /**
     * Returns the shared AnalyzesResultDaoImpl, cached in documentDaoAlias rather than a field
     * named after the accessor.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public AnalyzesResultDao analyzesResultDao() {
        AnalyzesResultDaoImpl dao;
        if (this.documentDaoAlias != null) {
            return this.documentDaoAlias;
        }
        synchronized (this) {
            if (this.documentDaoAlias == null) {
                this.documentDaoAlias = new AnalyzesResultDaoImpl(this);
            }
            dao = this.documentDaoAlias;
        }
        return dao;
    }

    /**
     * Returns the shared BalanceDao as a ValueStore, created lazily with double-checked locking.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public ValueStore valueStore() {
        BalanceDao dao;
        if (this.valueStore != null) {
            return this.valueStore;
        }
        synchronized (this) {
            if (this.valueStore == null) {
                this.valueStore = new BalanceDao(this);
            }
            dao = this.valueStore;
        }
        return dao;
    }

    /**
     * Returns the shared EpassDao as an EpassesDao, created lazily with double-checked locking.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public EpassesDao epassesDao() {
        EpassDao dao;
        if (this.epassesDao != null) {
            return this.epassesDao;
        }
        synchronized (this) {
            if (this.epassesDao == null) {
                this.epassesDao = new EpassDao(this);
            }
            dao = this.epassesDao;
        }
        return dao;
    }

    /**
     * Returns the shared EqueueDaoImpl as a ConfigDao, created lazily with double-checked locking.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public ConfigDao configDao() {
        EqueueDaoImpl dao;
        if (this.configDao != null) {
            return this.configDao;
        }
        synchronized (this) {
            if (this.configDao == null) {
                this.configDao = new EqueueDaoImpl(this);
            }
            dao = this.configDao;
        }
        return dao;
    }

    /**
     * Returns the shared FeedbackDaoImpl, created lazily with double-checked locking.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public FeedbackDao feedbackDao() {
        FeedbackDaoImpl dao;
        if (this.feedbackDao != null) {
            return this.feedbackDao;
        }
        synchronized (this) {
            if (this.feedbackDao == null) {
                this.feedbackDao = new FeedbackDaoImpl(this);
            }
            dao = this.feedbackDao;
        }
        return dao;
    }

    /**
     * Returns the shared SolroRexDaoImpl, created lazily with double-checked locking.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public SolroRexDao solroRexDao() {
        SolroRexDaoImpl dao;
        if (this.solroRexDao != null) {
            return this.solroRexDao;
        }
        synchronized (this) {
            if (this.solroRexDao == null) {
                this.solroRexDao = new SolroRexDaoImpl(this);
            }
            dao = this.solroRexDao;
        }
        return dao;
    }

    /**
     * Returns the shared ZenlaLiaDao as a PrescriptionDao, created lazily with double-checked
     * locking.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public PrescriptionDao prescriptionDao() {
        ZenlaLiaDao dao;
        if (this.prescriptionDao != null) {
            return this.prescriptionDao;
        }
        synchronized (this) {
            if (this.prescriptionDao == null) {
                this.prescriptionDao = new ZenlaLiaDao(this);
            }
            dao = this.prescriptionDao;
        }
        return dao;
    }

    /**
     * Returns the shared PatientDocDaoImpl as a ReplaceableListDao, created lazily with
     * double-checked locking; as with every accessor, repeated calls on the same database object
     * return the same instance.
     */
    @Override // ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases
    public ReplaceableListDao replaceableListDao() {
        PatientDocDaoImpl dao;
        if (this.replaceableListDao != null) {
            return this.replaceableListDao;
        }
        synchronized (this) {
            if (this.replaceableListDao == null) {
                this.replaceableListDao = new PatientDocDaoImpl(this);
            }
            dao = this.replaceableListDao;
        }
        return dao;
    }
}

/*
 * Holds the first two schema steps for user databases as shared static instances. Step 1 to 2
 * rebuilds the Users table, and step 2 to 3 adds a column to Prescriptions.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class UserMigrations {
    /**
     * One instance is reused by every database build, which works because the migration keeps no
     * state.
     */
    public static final Migration1To2 MIGRATION_1_2 = new Migration1To2();
    public static final Migration2To3 MIGRATION_2_3 = new Migration2To3();

    public static final class Migration1To2 extends Migration {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // SQLite cannot change an existing column's constraints, so Users is rebuilt: create a
            // new table, copy the rows, drop the old table, rename the new one.
            FrameworkSQLiteDatabase sqliteDb = (FrameworkSQLiteDatabase) database;
            // The new definition puts the primary key on pid and gives is_developer and
            // notifications_activated a default of 0.
            sqliteDb.execSQL("CREATE TABLE Users_temp (pid INTEGER NOT NULL, is_developer INTEGER DEFAULT 0 NOT NULL, nickname TEXT, first_name TEXT NOT NULL, last_name TEXT NOT NULL, patronymic TEXT NOT NULL, gender INTEGER NOT NULL, birthday TEXT NOT NULL, avatar TEXT, avatar_mini TEXT, phone TEXT NOT NULL, email TEXT NOT NULL, email_edited TEXT, balance REAL NOT NULL, programs TEXT, programs_offer TEXT, privileges TEXT NOT NULL, privileges_card_type TEXT, system_phone TEXT NOT NULL, age INTEGER NOT NULL, system_status TEXT NOT NULL, notifications_activated INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(pid))");
            // Columns are copied by name, so the old Users table must already have every listed
            // column or the INSERT throws. Old columns not listed here are not carried over.
            sqliteDb.execSQL("INSERT INTO Users_temp (pid, is_developer, nickname, first_name, last_name, patronymic, gender, birthday, avatar, avatar_mini, phone, email, email_edited, balance, programs, programs_offer, privileges, privileges_card_type, system_phone, age, system_status, notifications_activated) SELECT pid, is_developer, nickname, first_name, last_name, patronymic, gender, birthday, avatar, avatar_mini, phone, email, email_edited, balance, programs, programs_offer, privileges, privileges_card_type, system_phone, age, system_status, notifications_activated FROM Users");
            // The old table is dropped only after the copy. The rename comes last because the name
            // Users must be free first.
            sqliteDb.execSQL("DROP TABLE Users");
            sqliteDb.execSQL("ALTER TABLE Users_temp RENAME TO Users");
        }

        public Migration1To2() {
            super(1, 2);
        }
    }

    public static final class Migration2To3 extends Migration {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // Adds startDoctorMedicationDateTime to Prescriptions as nullable text, so existing
            // rows read NULL.
            Intrinsics.checkNotNullParameter(database, "database");
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE Prescriptions ADD COLUMN startDoctorMedicationDateTime TEXT");
        }

        public Migration2To3() {
            super(2, 3);
        }
    }
}

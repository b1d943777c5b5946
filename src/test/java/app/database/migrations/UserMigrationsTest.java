/*
 * Checks that the user database migrations from 1 to 2 and from 2 to 3, run in order on a
 * version-1 database, keep existing rows and add the prescription start column. The test builds
 * that database by hand. The open-helper callback creates the version-1 Users and Prescriptions
 * tables, one row goes into each, the two migrations are applied directly, and queries then read
 * the rows back.
 */
package app.database.migrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserMigrationsTest {
    @Test
    public void usersKeepTheirRowsFromVersionOneToThree() {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE Users (pid INTEGER NOT NULL, is_developer INTEGER NOT NULL, nickname TEXT, first_name TEXT NOT NULL, last_name TEXT NOT NULL, patronymic TEXT NOT NULL, gender INTEGER NOT NULL, birthday TEXT NOT NULL, avatar TEXT, avatar_mini TEXT, phone TEXT NOT NULL, email TEXT NOT NULL, email_edited TEXT, balance REAL NOT NULL, programs TEXT, programs_offer TEXT, privileges TEXT NOT NULL, privileges_card_type TEXT, system_phone TEXT NOT NULL, age INTEGER NOT NULL, system_status TEXT NOT NULL, notifications_activated INTEGER, PRIMARY KEY(pid))");
                                db.execSQL("CREATE TABLE Prescriptions (id INTEGER NOT NULL, name TEXT, PRIMARY KEY(id))");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        // Opening the database is what runs onCreate.
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // The values follow the column order of the CREATE statement; pid 7 and the final
        // notifications_activated value of 1 are read back later.
        db.execSQL("INSERT INTO Users VALUES (7, 0, NULL, 'Anna', 'Petrova', 'Ivanovna', 0, '1990-01-01', NULL, NULL, '79990000000', 'a@clinic.example', NULL, 0, NULL, NULL, '[]', NULL, '', 34, 'active', 1)");
        db.execSQL("INSERT INTO Prescriptions VALUES (1, 'Vitamin D')");

        // Each migration expects the schema the previous one left, so the order matters.
        UserMigrations.MIGRATION_1_2.migrate(db);
        UserMigrations.MIGRATION_2_3.migrate(db);

        Cursor users = db.query("SELECT pid, last_name, notifications_activated FROM Users");
        assertTrue(users.moveToFirst());
        assertEquals(7, users.getLong(0));
        assertEquals("Petrova", users.getString(1));
        assertEquals(1, users.getInt(2));
        users.close();
        // This query fails if the migrations did not add startDoctorMedicationDateTime; the row
        // that existed before holds null there.
        Cursor prescriptions = db.query("SELECT name, startDoctorMedicationDateTime FROM Prescriptions");
        assertTrue(prescriptions.moveToFirst());
        assertEquals("Vitamin D", prescriptions.getString(0));
        assertTrue(prescriptions.isNull(1));
        prescriptions.close();
        helper.close();
    }
}

/*
 * Supplies the SQL and binding that Room's EntityInsertionAdapter uses to write QuaneTecEntity
 * objects into PrescriptionEvents, and QuaneTecDao calls it inside its own transactions. The typed
 * bind fills positions in the order of the column list in createQuery, so reordering either one
 * breaks the other.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.QuaneTecEntity;

/**
 * Binds QuaneTecEntity fields to the nine placeholders of the insert SQL, in column
 * order.
 */
public final class QuaneTecInsertAdapter extends EntityInsertionAdapter {
   public QuaneTecInsertAdapter(RoomDatabase database) {
      super(database);
   }

   public void bind(SupportSQLiteStatement statement, QuaneTecEntity event) {
      // prescriptionId, scheduleId and pid are primitives, so they are always bound as integers
      // and never as NULL.
      statement.bindLong(1, event.prescriptionId);
      statement.bindLong(2, event.scheduleId);
      String name = event.name;
      if (name == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, name);
      }

      String dosage = event.dosage;
      if (dosage == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, dosage);
      }

      String date = event.date;
      if (date == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, date);
      }

      Long useTimeAfterMidnightMs = event.useTimeAfterMidnightMs;
      if (useTimeAfterMidnightMs == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, useTimeAfterMidnightMs);
      }

      statement.bindLong(7, event.pid);
      String patientName = event.patientName;
      if (patientName == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, patientName);
      }

      // The eventId field fills the id column at the ninth placeholder; a null eventId binds SQL
      // NULL.
      Long eventId = event.eventId;
      if (eventId == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, eventId);
      }
   }

   @Override
   public String createQuery() {
      // On a key clash the existing row is deleted and this one is inserted in its place.
      return "INSERT OR REPLACE INTO `PrescriptionEvents` (`prescriptionId`,`scheduleId`,`name`,`dosage`,`date`,`useTimeAfterMidnightMs`,`pid`,`patientName`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object item) {
      // Casts without a check; any other type throws ClassCastException.
      this.bind(statement, (QuaneTecEntity) item);
   }
}

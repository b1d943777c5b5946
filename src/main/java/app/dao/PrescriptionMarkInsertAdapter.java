/*
 * Gives Room's EntityInsertionAdapter the INSERT OR REPLACE SQL for PrescriptionMarks and the
 * binding of a PrescriptionMarkEntity to its nine placeholders. The untyped bind override casts
 * and forwards to the typed overload, which fills positions 1 to 9 in the column order of
 * createQuery, so the SQL and the binding must change together.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.PrescriptionMarkEntity;

public final class PrescriptionMarkInsertAdapter extends EntityInsertionAdapter {
   public PrescriptionMarkInsertAdapter(RoomDatabase database) {
      super(database);
   }

   public void bind(SupportSQLiteStatement statement, PrescriptionMarkEntity mark) {
      // The three ids are primitives and are always bound as integers; the nullable fields below
      // bind SQL NULL when null.
      statement.bindLong(1, mark.prescriptionId);
      statement.bindLong(2, mark.scheduleId);
      statement.bindLong(3, mark.factId);
      String markValue = mark.mark;
      if (markValue == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, markValue);
      }

      String usageTime = mark.usageTime;
      if (usageTime == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, usageTime);
      }

      Long markTimestamp = mark.markTimestamp;
      if (markTimestamp == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, markTimestamp);
      }

      String comment = mark.comment;
      if (comment == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, comment);
      }

      String reason = mark.reason;
      if (reason == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, reason);
      }

      Long changedTimeInMs = mark.changedTimeInMs;
      if (changedTimeInMs == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, changedTimeInMs);
      }
   }

   @Override
   public String createQuery() {
      // A new row clashing with an existing one on a unique or primary key replaces it, which is
      // why insertAll and upsertAll in the DAO behave the same.
      return "INSERT OR REPLACE INTO `PrescriptionMarks` (`prescriptionId`,`scheduleId`,`factId`,`mark`,`usageTime`,`markTimestamp`,`comment`,`reason`,`changedTimeInMs`) VALUES (?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object item) {
      // Any object other than a PrescriptionMarkEntity throws ClassCastException here.
      this.bind(statement, (PrescriptionMarkEntity) item);
   }
}

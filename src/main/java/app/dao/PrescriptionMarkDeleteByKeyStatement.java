/*
 * A shared Room statement deleting PrescriptionMarks rows whose prescriptionId and scheduleId both
 * match its two placeholders, which runDeleteRange binds in that order.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PrescriptionMarkDeleteByKeyStatement extends SharedSQLiteStatement {
   public PrescriptionMarkDeleteByKeyStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM PrescriptionMarks WHERE prescriptionId = ? AND scheduleId = ?";
   }
}

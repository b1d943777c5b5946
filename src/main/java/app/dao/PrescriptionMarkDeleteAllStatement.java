/*
 * A shared Room statement that deletes every row of PrescriptionMarks, compiled once and reused by
 * PrescriptionMarkDao's runDeleteAll.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PrescriptionMarkDeleteAllStatement extends SharedSQLiteStatement {
   public PrescriptionMarkDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM PrescriptionMarks";
   }
}

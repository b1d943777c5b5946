/*
 * A shared Room statement that deletes every row of PrescriptionEvents, compiled once and reused
 * by QuaneTecDao's runDeleteAll.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class QuaneTecDeleteAllStatement extends SharedSQLiteStatement {
   public QuaneTecDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM PrescriptionEvents";
   }
}

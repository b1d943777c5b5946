/*
 * Reusable shared statement that removes every row from Researches; callers acquire, execute, and
 * release it.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ResearchDeleteAll extends SharedSQLiteStatement {

   public ResearchDeleteAll(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM Researches";
   }
}

/*
 * Shared statement that deletes SeeYou rows whose pid equals the single bound parameter; when
 * nothing matches, nothing is deleted.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class SeeYouDeleteByPid extends SharedSQLiteStatement {

   public SeeYouDeleteByPid(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM SeeYou WHERE pid = ?";
   }
}

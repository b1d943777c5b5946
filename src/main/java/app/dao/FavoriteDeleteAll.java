/*
 * Reusable shared statement that empties the FavoriteDoctors table; callers acquire it, execute
 * it, then release it.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class FavoriteDeleteAll extends SharedSQLiteStatement {

   public FavoriteDeleteAll(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM FavoriteDoctors";
   }
}

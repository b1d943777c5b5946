/*
 * Insertion adapter that writes doctorId and pid into FavoriteDoctors, with bind filling
 * placeholders 1 and 2 in createQuery's column order. Because the statement is INSERT OR REPLACE,
 * an existing row that conflicts is replaced.
 */
package app.dao;

import app.entity.FavoriteDoctorEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteInsertAdapter extends EntityInsertionAdapter {
   public FavoriteInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `FavoriteDoctors` (`doctorId`,`pid`) VALUES (?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Object o) {
      FavoriteDoctorEntity entity = (FavoriteDoctorEntity) o;
      stmt.bindLong(1, entity.doctorId);
      stmt.bindLong(2, entity.pid);
   }
}

/*
 * Deletion adapter for FavoriteDoctors that matches rows on both doctorId and pid. Room passes
 * each entity to bind, which fills the two placeholders in the order the DELETE lists them.
 */
package app.dao;

import app.entity.FavoriteDoctorEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteDeleteAdapter extends EntityDeletionOrUpdateAdapter {

   public FavoriteDeleteAdapter(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `FavoriteDoctors` WHERE `doctorId` = ? AND `pid` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Object o) {
      FavoriteDoctorEntity entity = (FavoriteDoctorEntity) o;
      stmt.bindLong(1, entity.doctorId);
      stmt.bindLong(2, entity.pid);
   }
}

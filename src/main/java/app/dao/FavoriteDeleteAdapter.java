package app.dao;

import app.entity.FavoriteDoctorEntity;
import g2.k_2;
import g2.u_2;
import k2.f_2;

/**
 * Deletes only the row whose doctorId and pid both match the entity; other rows for the same
 * doctor stay.
 */
public final class FavoriteDeleteAdapter extends k_2 {

   public FavoriteDeleteAdapter(u_2 db) {
      super(db);
   }

   @Override
   public final String c() {
      return "DELETE FROM `FavoriteDoctors` WHERE `doctorId` = ? AND `pid` = ?";
   }

   @Override
   public final void e(f_2 stmt, Object o) {
      FavoriteDoctorEntity entity = (FavoriteDoctorEntity) o;
      stmt.m0(1, entity.doctorId);
      stmt.m0(2, entity.pid);
   }
}

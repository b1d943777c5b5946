package app.dao;

import app.entity.FavoriteDoctorEntity;
import g2.l_2;
import g2.u_2;
import k2.f_2;

/**
 * Binds doctorId to index 1 and pid to index 2, matching the column list.
 */
public final class FavoriteInsertAdapter extends l_2 {
   public FavoriteInsertAdapter(u_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      return "INSERT OR REPLACE INTO `FavoriteDoctors` (`doctorId`,`pid`) VALUES (?,?)";
   }

   @Override
   public final void e(f_2 stmt, Object o) {
      FavoriteDoctorEntity entity = (FavoriteDoctorEntity) o;
      stmt.m0(1, entity.doctorId);
      stmt.m0(2, entity.pid);
   }
}

package app.dao;

import g2.b0_2;
import g2.u_2;

/**
 * Index 1 must be bound to the pid before execution.
 */
public final class SeeYouDeleteByPid extends b0_2 {

   public SeeYouDeleteByPid(u_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      return "DELETE FROM SeeYou WHERE pid = ?";
   }
}

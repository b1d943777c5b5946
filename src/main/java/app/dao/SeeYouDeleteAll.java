package app.dao;

import g2.b0_2;
import g2.u_2;

    /**
     * Statement that empties the SeeYou table.
     */
    public final class SeeYouDeleteAll extends b0_2 {

       public SeeYouDeleteAll(u_2 database) {
          super(database);
       }

       @Override
       public final String c() {
          return "DELETE FROM SeeYou";
      }
      }

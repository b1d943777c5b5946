package app.dao;

import g2.b0_2;
import g2.u_2;

/**
 * Statement that empties FeedbackDocuments; deleteAll and replaceAll use it.
 */
public final class FeedbackDeleteAll extends b0_2 {
   public FeedbackDeleteAll(u_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      return "DELETE FROM FeedbackDocuments";
   }
}

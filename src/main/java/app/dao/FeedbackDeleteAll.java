/*
 * Reusable shared statement that deletes every FeedbackDocuments row; it is acquired and released
 * around each execution.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class FeedbackDeleteAll extends SharedSQLiteStatement {
   public FeedbackDeleteAll(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM FeedbackDocuments";
   }
}

/*
 * Reusable shared statement that deletes all SeeYou rows; SeeYouDaoImpl acquires it, runs it in a
 * transaction, and releases it.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

    public final class SeeYouDeleteAll extends SharedSQLiteStatement {

       public SeeYouDeleteAll(RoomDatabase database) {
          super(database);
       }

       @Override
       public final String createQuery() {
          return "DELETE FROM SeeYou";
      }
      }

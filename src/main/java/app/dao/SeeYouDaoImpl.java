/*
 * Room implementation of SeeYouDao over the SeeYou table. Every method runs through
 * CoroutinesRoom.execute and completes through its Continuation. The three writes set the
 * transaction flag and add their own begin, commit and end block, while getAll runs as a
 * cancellable read. The two shared delete statements and the insertion adapter are all built once
 * in the constructor on the same database.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entity.SeeYouEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SeeYouDaoImpl implements SeeYouDao {
   public final RoomDatabase database;
   public final SeeYouInsertAdapter insertAdapter;
   public final SeeYouDeleteByPid deleteByPidAdapter;
   public final SeeYouDeleteAll deleteAllAdapter;

   public SeeYouDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new SeeYouInsertAdapter(database);
    this.deleteByPidAdapter = new SeeYouDeleteByPid(database);
    this.deleteAllAdapter = new SeeYouDeleteAll(database);
   }

   /**
    * Acquire comes before the transaction and release follows endTransaction in finally, so the
    * shared statement is returned even when the delete throws; in that case no success mark is set
    * and the delete rolls back.
    */
   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {
         @Override
         public Unit call() {
            SupportSQLiteStatement statement = deleteAllAdapter.acquire();
            database.beginTransaction();

            Unit res;
            try {
               statement.executeUpdateDelete();
               database.setTransactionSuccessful();
               res = Unit.INSTANCE;
            } finally {
               database.endTransaction();
               deleteAllAdapter.release(statement);
            }

            return res;
         }
      }, continuation);
   }

   @Override
   public Object deleteByPid(long pid, Continuation<? super Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {
         @Override
         public Unit call() {
            SupportSQLiteStatement statement = deleteByPidAdapter.acquire();
            // Fills the statement's only placeholder right after acquiring it. A pid that matches
            // no row deletes nothing, and the transaction still commits.
            statement.bindLong(1, pid);
            database.beginTransaction();

            Unit res;
            try {
               statement.executeUpdateDelete();
               database.setTransactionSuccessful();
               res = Unit.INSTANCE;
            } finally {
               database.endTransaction();
               deleteByPidAdapter.release(statement);
            }

            return res;
         }
      }, continuation);
   }

   @Override
   public Object getAll(Continuation<? super List<SeeYouEntity>> continuation) {
      // This query runs once, not as a Flow, so call releases it in finally together with the
      // cursor.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SeeYou", 0);
      return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<List<SeeYouEntity>>() {
         @Override
         public List<SeeYouEntity> call() {
            Cursor cursor = DBUtil.query(database, query, false);

            List list;
            try {
               // The column names first_name and avatar_mini map to the camelCase constructor
               // arguments; a missing column throws before any row is read.
               int pidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
               int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
               int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
               int avatarMiniIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_mini");

               list = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  // pid is read directly; the other three fields stay null when the stored value
                  // is NULL.
                  long pid = cursor.getLong(pidIndex);
                  String firstName = null;
                  String avatar = null;
                  String avatarMini = null;

                  if (!cursor.isNull(firstNameIndex)) {
                     firstName = cursor.getString(firstNameIndex);
                  }

                  if (!cursor.isNull(avatarIndex)) {
                     avatar = cursor.getString(avatarIndex);
                  }

                  if (!cursor.isNull(avatarMiniIndex)) {
                     avatarMini = cursor.getString(avatarMiniIndex);
                  }

                  // An empty table yields an empty list, not null.
                  list.add(new SeeYouEntity(pid, firstName, avatar, avatarMini));
               }
            } finally {
               cursor.close();
               query.release();
            }

            return list;
         }
      }, continuation);
   }

   /**
    * Under INSERT OR REPLACE, a conflicting row overwrites the stored one instead of failing,
    * inside a transaction that rolls back if the insert throws.
    */
   @Override
   public Object insert(SeeYouEntity seeYouEntity, Continuation<? super Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {
         @Override
         public Unit call() {
            database.beginTransaction();

            Unit res;
            try {
               insertAdapter.insert(seeYouEntity);
               database.setTransactionSuccessful();
               res = Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }

            return res;
         }
      }, continuation);
   }
}

/*
 * Room-backed access to the FavoriteDoctors table, where each row pairs a doctorId with a pid.
 * Every method completes through a Continuation: the writes run in CoroutinesRoom.execute with the
 * transaction flag set and wrap their own begin, commit and end block, while the lookup runs as a
 * cancellable read. The three adapters built in the constructor hold the compiled INSERT OR
 * REPLACE, the keyed DELETE and the table-wide DELETE, all on the same RoomDatabase. replaceAll
 * instead goes through RoomDatabaseKt.withTransaction.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entity.FavoriteDoctorEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.Callable;

public final class FavoriteDaoImpl implements FavoriteDoctorsDao {
   /**
    * The same database every adapter was built on, so their statements run inside the transactions
    * begun here.
    */
   public final RoomDatabase database;
   public final FavoriteInsertAdapter insertAdapter;
   public final FavoriteDeleteAdapter deleteAdapter;
   public final FavoriteDeleteAll deleteAllAdapter;

   public FavoriteDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new FavoriteInsertAdapter(database);
    this.deleteAdapter = new FavoriteDeleteAdapter(database);
    this.deleteAllAdapter = new FavoriteDeleteAll(database);
   }

   /**
    * The shared statement is acquired before the transaction and released in finally after
    * endTransaction, so it goes back for reuse even when the delete throws; in that case
    * setTransactionSuccessful is never reached and the delete rolls back.
    */
   public Object clearFavorites(Continuation<? super Unit> continuation) {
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
   public Object countBetween(long doctorId, long pid, Continuation<? super Integer> continuation) {
      // Yields the matching row's doctorId, not a row count: with a stored row (doctorId 7, pid
      // 3), countBetween(7, 3) completes with 7, and with no match or a NULL column it completes
      // with null.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT doctorId FROM FavoriteDoctors WHERE doctorId = ? AND pid = ? LIMIT 1", 2);
      query.bindLong(1, doctorId);
      query.bindLong(2, pid);
      // false runs the read outside a transaction, and the CancellationSignal lets the query stop
      // when the awaiting coroutine is cancelled.
      return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable() {
         @Override
         public Object call() {
            Cursor cursor = DBUtil.query(database, query, false);

            Object res;
            try {
               Integer count;
               if(cursor.moveToFirst() && !cursor.isNull(0)) {
                  count = Integer.valueOf(cursor.getInt(0));
               } else {
                  count = null;
               }
               res = count;
            } finally {
               cursor.close();
               query.release();
            }

            return res;
         }
      }, continuation);
   }

   /**
    * Removes the one row whose doctorId and pid both match the entity, since only those two are
    * bound; when no row matches, nothing is deleted and the transaction still commits.
    */
   @Override
   public Object delete(FavoriteDoctorEntity entity, Continuation<? super Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {
         @Override
         public Unit call() {
            database.beginTransaction();

            Unit res;
            try {
               deleteAdapter.handle(entity);
               database.setTransactionSuccessful();
               res = Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }

            return res;
         }
      }, continuation);
   }

   @Override
   public Object replaceAll(List<FavoriteDoctorEntity> favorites, Continuation<? super Unit> continuation) {
      // Clears and inserts the list in one transaction, through the interface's replaceAll.
      return RoomDatabaseKt.withTransaction(database, new DispatchFunction(FavoriteDaoImpl.this, favorites, 1), continuation);
   }

   /**
    * Deletes each listed favorite by doctorId and pid in one transaction, so on an exception none
    * of them are removed; an empty list commits without changes.
    */
   @Override
   public Object deleteAll(List<FavoriteDoctorEntity> favorites, Continuation<? super Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            database.beginTransaction();
            try {
               deleteAdapter.handleMultiple(favorites);
               database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * Under INSERT OR REPLACE, a row that conflicts with a stored one overwrites it instead of
    * failing.
    */
   @Override
   public Object insert(FavoriteDoctorEntity entity, Continuation<? super Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {

         @Override
         public Unit call() {
            database.beginTransaction();

            Unit res;
            try {
               insertAdapter.insert(entity);
               database.setTransactionSuccessful();
               res = Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }

            return res;
         }
      }, continuation);
   }

   /**
    * All entities go through one compiled statement in one transaction, so a failure on any
    * element rolls back those already inserted by this call.
    */
   @Override
   public Object insertAll(List<FavoriteDoctorEntity> list, Continuation<? super Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {
         @Override
         public Unit call() {
            database.beginTransaction();

            Unit res;
            try {
               insertAdapter.insert(list);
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

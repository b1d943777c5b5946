/*
 * Room-backed access to the PrescriptionMarks table. One-shot reads and writes go through
 * CoroutinesRoom.execute, which runs the static helpers on Room's executors and resumes the
 * caller's Continuation with the result. observeAll instead returns a Flow that reads the whole
 * table again whenever it changes. The helpers share the database, the insertion adapter and two
 * shared delete statements built in the constructor. Each write helper opens its own transaction,
 * while replaceAll goes through RoomDatabaseKt.withTransaction so its steps share one suspending
 * transaction.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.PrescriptionMarkEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class PrescriptionMarkDao implements PrescriptionsMarksDao {
   public final RoomDatabase database;

   /**
    * Binds and runs INSERT OR REPLACE for one mark or a list; used by runInsert and runUpsertAll.
    */
   public final PrescriptionMarkInsertAdapter insertionAdapter;

   /**
    * Compiled once and reused; runDeleteRange acquires it, binds both keys and releases it after
    * each call.
    */
   public final PrescriptionMarkDeleteByKeyStatement deleteByKeyStatement;

   public final PrescriptionMarkDeleteAllStatement deleteAllStatement;

   public PrescriptionMarkDao(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new PrescriptionMarkInsertAdapter(database);

      this.deleteByKeyStatement = new PrescriptionMarkDeleteByKeyStatement(database);
      this.deleteAllStatement = new PrescriptionMarkDeleteAllStatement(database);
   }

   /**
    * Maps every row of a one-shot query into a list and releases the query in finally, because
    * getAll acquires a fresh query per call and nothing reads it afterwards.
    */
   private static List<PrescriptionMarkEntity> readAll(RoomSQLiteQuery query, PrescriptionMarkDao dao) {
      Cursor cursor = DBUtil.query(dao.database, query, false);

      try {
         // Indexes are looked up by name, so the mapping survives any column order from SELECT *;
         // a column missing from the table throws IllegalArgumentException.
         int prescriptionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "prescriptionId");
         int scheduleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
         int factIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "factId");
         int markColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mark");
         int usageTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "usageTime");
         int markTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "markTimestamp");
         int commentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
         int reasonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
         int changedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "changedTimeInMs");
         // Presized to the row count; an empty table yields an empty list, not null.
         ArrayList<PrescriptionMarkEntity> marks = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            // The three ids are read as primitive longs with no null mapping; the other six
            // columns turn SQL NULL into null.
            long prescriptionId = cursor.getLong(prescriptionIdColumn);
            long scheduleId = cursor.getLong(scheduleIdColumn);
            long factId = cursor.getLong(factIdColumn);
            String mark;
            if (cursor.isNull(markColumn)) {
               mark = null;
            } else {
               mark = cursor.getString(markColumn);
            }

            String usageTime;
            if (cursor.isNull(usageTimeColumn)) {
               usageTime = null;
            } else {
               usageTime = cursor.getString(usageTimeColumn);
            }

            Long markTimestamp;
            if (cursor.isNull(markTimestampColumn)) {
               markTimestamp = null;
            } else {
               markTimestamp = cursor.getLong(markTimestampColumn);
            }

            String comment;
            if (cursor.isNull(commentColumn)) {
               comment = null;
            } else {
               comment = cursor.getString(commentColumn);
            }

            String reason;
            if (cursor.isNull(reasonColumn)) {
               reason = null;
            } else {
               reason = cursor.getString(reasonColumn);
            }

            Long changedTimeInMs;
            if (cursor.isNull(changedTimeColumn)) {
               changedTimeInMs = null;
            } else {
               changedTimeInMs = cursor.getLong(changedTimeColumn);
            }

            marks.add(new PrescriptionMarkEntity(prescriptionId, scheduleId, factId, mark, usageTime, markTimestamp, comment, reason, changedTimeInMs));
         }

         return marks;
      } finally {
         cursor.close();
         query.release();
      }
   }

   /**
    * Same mapping as readAll except that only the cursor is closed; releasing the query here would
    * break the next emission of observeAll.
    */
   private static List<PrescriptionMarkEntity> readAllForFlow(RoomSQLiteQuery query, PrescriptionMarkDao dao) {
      Cursor cursor = DBUtil.query(dao.database, query, false);

      try {
         int prescriptionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "prescriptionId");
         int scheduleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
         int factIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "factId");
         int markColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mark");
         int usageTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "usageTime");
         int markTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "markTimestamp");
         int commentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
         int reasonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
         int changedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "changedTimeInMs");
         ArrayList<PrescriptionMarkEntity> marks = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            long prescriptionId = cursor.getLong(prescriptionIdColumn);
            long scheduleId = cursor.getLong(scheduleIdColumn);
            long factId = cursor.getLong(factIdColumn);
            String mark;
            if (cursor.isNull(markColumn)) {
               mark = null;
            } else {
               mark = cursor.getString(markColumn);
            }

            String usageTime;
            if (cursor.isNull(usageTimeColumn)) {
               usageTime = null;
            } else {
               usageTime = cursor.getString(usageTimeColumn);
            }

            Long markTimestamp;
            if (cursor.isNull(markTimestampColumn)) {
               markTimestamp = null;
            } else {
               markTimestamp = cursor.getLong(markTimestampColumn);
            }

            String comment;
            if (cursor.isNull(commentColumn)) {
               comment = null;
            } else {
               comment = cursor.getString(commentColumn);
            }

            String reason;
            if (cursor.isNull(reasonColumn)) {
               reason = null;
            } else {
               reason = cursor.getString(reasonColumn);
            }

            Long changedTimeInMs;
            if (cursor.isNull(changedTimeColumn)) {
               changedTimeInMs = null;
            } else {
               changedTimeInMs = cursor.getLong(changedTimeColumn);
            }

            marks.add(new PrescriptionMarkEntity(prescriptionId, scheduleId, factId, mark, usageTime, markTimestamp, comment, reason, changedTimeInMs));
         }

         return marks;
      } finally {
         cursor.close();
      }
   }

   /**
    * The statement is acquired before the transaction and released in finally after
    * endTransaction, so it returns for reuse even when the delete throws; a throw also skips
    * setTransactionSuccessful and rolls the delete back.
    */
   private static Unit runDeleteAll(PrescriptionMarkDao dao) {
      SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
      dao.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         dao.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         dao.database.endTransaction();
         dao.deleteAllStatement.release(statement);
      }
   }

   private static Unit runDeleteRange(long prescriptionId, long scheduleId, PrescriptionMarkDao dao) {
      SupportSQLiteStatement statement = dao.deleteByKeyStatement.acquire();
      // Placeholder 1 is prescriptionId and 2 is scheduleId, matching the WHERE clause; only rows
      // matching both go, so deleting (7, 3) leaves a row with (7, 4) in place.
      statement.bindLong(1, prescriptionId);
      statement.bindLong(2, scheduleId);
      dao.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         dao.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         dao.database.endTransaction();
         dao.deleteByKeyStatement.release(statement);
      }
   }

   /**
    * Inserts one mark in its own transaction; a row clashing on a unique or primary key is
    * replaced by the adapter's INSERT OR REPLACE.
    */
   private static Unit runInsert(PrescriptionMarkDao dao, PrescriptionMarkEntity mark) {
      dao.database.beginTransaction();

      try {
         dao.insertionAdapter.insert(mark);
         dao.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         dao.database.endTransaction();
      }
   }

   /**
    * The adapter binds and executes each mark in list order inside one transaction, so a failure
    * on any mark rolls back those already written; an empty list commits an empty transaction.
    */
   private static Unit runUpsertAll(PrescriptionMarkDao dao, List<PrescriptionMarkEntity> marks) {
      dao.database.beginTransaction();

      try {
         dao.insertionAdapter.insert(marks);
         dao.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         dao.database.endTransaction();
      }
   }

   public final Object deleteAll(Continuation<? super Unit> continuation) {
      // The true flag makes Room run the helper on its transaction executor; the helper opens the
      // transaction itself.
      return androidx.room.CoroutinesRoom.execute(this.database, true, () -> runDeleteAll(this), continuation);
   }

   @Override
   public final Object deleteRange(long prescriptionId, long scheduleId, Continuation<? super Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, () -> runDeleteRange(prescriptionId, scheduleId, this), continuation);
   }

   @Override
   public final Object getAll(Continuation<? super List<PrescriptionMarkEntity>> continuation) {
      // A fresh pooled query per call, released by readAll once the list is built.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PrescriptionMarks", 0);
      // Lets Room cancel the running SQLite query if the caller's coroutine is cancelled.
      CancellationSignal signal = new CancellationSignal();
      // A read needs no transaction, so inTransaction is false; the list reaches the caller
      // through the continuation.
      return CoroutinesRoom.execute(this.database, false, signal, () -> readAll(query, this), continuation);
   }

   @Override
   public final Flow<List<PrescriptionMarkEntity>> observeAll() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PrescriptionMarks", 0);

      // Only PrescriptionMarks is watched; any write to it, including deleteAll and deleteRange,
      // triggers a new full read and emission.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"PrescriptionMarks"}, new Callable<List<PrescriptionMarkEntity>>() {
         @Override
         public List<PrescriptionMarkEntity> call() {
            return readAllForFlow(query, PrescriptionMarkDao.this);
         }

         // The query is reused on every emission, so it is released only with the callable.
         @Override
         public void finalize() {
            query.release();
         }
      });
   }

   @Override
   public final Object replaceAll(List<PrescriptionMarkEntity> marks, Continuation<? super Unit> continuation) {
      // Runs the interface's replaceAll inside a suspending transaction, so its steps commit or
      // roll back together.
      return RoomDatabaseKt.withTransaction(this.database, new DispatchFunction(this, marks, 2), continuation);
   }

   @Override
   public final Object insertAll(List<PrescriptionMarkEntity> marks, Continuation<? super Unit> continuation) {
      // The insertion adapter replaces marks sharing a key, as upsertAll does.
      return androidx.room.CoroutinesRoom.execute(this.database, true, () -> runUpsertAll(this, marks), continuation);
   }

   @Override
   public final Object insert(PrescriptionMarkEntity mark, Continuation<? super Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, () -> runInsert(this, mark), continuation);
   }

   @Override
   public final Object upsertAll(List<PrescriptionMarkEntity> marks, Continuation<? super Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, () -> runUpsertAll(this, marks), continuation);
   }
}

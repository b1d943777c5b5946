/*
 * Room-backed access to the PrescriptionEvents table. getAll and getSince read once through
 * CoroutinesRoom.execute with a CancellationSignal, and observeAll returns a Flow that reads the
 * whole table again on each change. insertAll and deleteAll write inside transactions opened by
 * their helpers. upsertAll hands a DaoCallAdapter to RoomDatabaseKt.withTransaction so its body
 * runs in one suspending transaction, and replaceAll forwards to upsertAll. The database, the
 * insertion adapter and the shared delete statement are created in the constructor and used by the
 * helpers.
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

import app.entity.QuaneTecEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class QuaneTecDao implements PrescriptionsEventsDao {
   public final RoomDatabase database;

   /**
    * Writes events with INSERT OR REPLACE; used by runInsertAll and so by insertAll.
    */
   public final QuaneTecInsertAdapter insertionAdapter;

   /**
    * Compiled once and reused by runDeleteAll, which releases it after each call.
    */
   public final QuaneTecDeleteAllStatement deleteAllStatement;

   public QuaneTecDao(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new QuaneTecInsertAdapter(database);

      new AtomicBoolean(false);
      this.deleteAllStatement = new QuaneTecDeleteAllStatement(database);
   }

   /**
    * Maps every row of the one-shot getAll query and releases that query in finally, since getAll
    * acquires a new one on each call.
    */
   private static List<QuaneTecEntity> readAll(RoomSQLiteQuery query, QuaneTecDao dao) {
      Cursor cursor = DBUtil.query(dao.database, query, false);

      try {
         int prescriptionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "prescriptionId");
         int scheduleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
         int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int dosageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dosage");
         int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
         int useTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "useTimeAfterMidnightMs");
         int pidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
         int patientNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "patientName");
         // The id column feeds the last constructor argument, and QuaneTecInsertAdapter fills that
         // column back from the eventId field.
         int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         // Presized to the row count; an empty table gives an empty list, not null.
         ArrayList<QuaneTecEntity> events = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            // prescriptionId, scheduleId and pid are read as primitive longs with no null mapping;
            // the other six columns turn SQL NULL into null.
            long prescriptionId = cursor.getLong(prescriptionIdColumn);
            long scheduleId = cursor.getLong(scheduleIdColumn);
            String name;
            if (cursor.isNull(nameColumn)) {
               name = null;
            } else {
               name = cursor.getString(nameColumn);
            }

            String dosage;
            if (cursor.isNull(dosageColumn)) {
               dosage = null;
            } else {
               dosage = cursor.getString(dosageColumn);
            }

            String date;
            if (cursor.isNull(dateColumn)) {
               date = null;
            } else {
               date = cursor.getString(dateColumn);
            }

            Long useTimeAfterMidnightMs;
            if (cursor.isNull(useTimeColumn)) {
               useTimeAfterMidnightMs = null;
            } else {
               useTimeAfterMidnightMs = cursor.getLong(useTimeColumn);
            }

            long pid = cursor.getLong(pidColumn);
            String patientName;
            if (cursor.isNull(patientNameColumn)) {
               patientName = null;
            } else {
               patientName = cursor.getString(patientNameColumn);
            }

            Long id;
            if (cursor.isNull(idColumn)) {
               id = null;
            } else {
               id = cursor.getLong(idColumn);
            }

            events.add(new QuaneTecEntity(prescriptionId, scheduleId, name, dosage, date, useTimeAfterMidnightMs, pid, patientName, id));
         }

         return events;
      } finally {
         cursor.close();
         query.release();
      }
   }

   /**
    * Same mapping as readAll for the query built by getSince, whose pid argument is already bound;
    * the query is released in finally because it serves one call only.
    */
   private static List<QuaneTecEntity> readForPid(RoomSQLiteQuery query, QuaneTecDao dao) {
      Cursor cursor = DBUtil.query(dao.database, query, false);

      try {
         int prescriptionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "prescriptionId");
         int scheduleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
         int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int dosageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dosage");
         int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
         int useTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "useTimeAfterMidnightMs");
         int pidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
         int patientNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "patientName");
         int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         ArrayList<QuaneTecEntity> events = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            long prescriptionId = cursor.getLong(prescriptionIdColumn);
            long scheduleId = cursor.getLong(scheduleIdColumn);
            String name;
            if (cursor.isNull(nameColumn)) {
               name = null;
            } else {
               name = cursor.getString(nameColumn);
            }

            String dosage;
            if (cursor.isNull(dosageColumn)) {
               dosage = null;
            } else {
               dosage = cursor.getString(dosageColumn);
            }

            String date;
            if (cursor.isNull(dateColumn)) {
               date = null;
            } else {
               date = cursor.getString(dateColumn);
            }

            Long useTimeAfterMidnightMs;
            if (cursor.isNull(useTimeColumn)) {
               useTimeAfterMidnightMs = null;
            } else {
               useTimeAfterMidnightMs = cursor.getLong(useTimeColumn);
            }

            long pid = cursor.getLong(pidColumn);
            String patientName;
            if (cursor.isNull(patientNameColumn)) {
               patientName = null;
            } else {
               patientName = cursor.getString(patientNameColumn);
            }

            Long id;
            if (cursor.isNull(idColumn)) {
               id = null;
            } else {
               id = cursor.getLong(idColumn);
            }

            events.add(new QuaneTecEntity(prescriptionId, scheduleId, name, dosage, date, useTimeAfterMidnightMs, pid, patientName, id));
         }

         return events;
      } finally {
         cursor.close();
         query.release();
      }
   }

   /**
    * Same mapping as readAll, but only the cursor is closed, since observeAll passes the same
    * query on every emission.
    */
   private static List<QuaneTecEntity> readAllForFlow(RoomSQLiteQuery query, QuaneTecDao dao) {
      Cursor cursor = DBUtil.query(dao.database, query, false);

      try {
         int prescriptionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "prescriptionId");
         int scheduleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
         int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int dosageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dosage");
         int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
         int useTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "useTimeAfterMidnightMs");
         int pidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
         int patientNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "patientName");
         int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         ArrayList<QuaneTecEntity> events = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            long prescriptionId = cursor.getLong(prescriptionIdColumn);
            long scheduleId = cursor.getLong(scheduleIdColumn);
            String name;
            if (cursor.isNull(nameColumn)) {
               name = null;
            } else {
               name = cursor.getString(nameColumn);
            }

            String dosage;
            if (cursor.isNull(dosageColumn)) {
               dosage = null;
            } else {
               dosage = cursor.getString(dosageColumn);
            }

            String date;
            if (cursor.isNull(dateColumn)) {
               date = null;
            } else {
               date = cursor.getString(dateColumn);
            }

            Long useTimeAfterMidnightMs;
            if (cursor.isNull(useTimeColumn)) {
               useTimeAfterMidnightMs = null;
            } else {
               useTimeAfterMidnightMs = cursor.getLong(useTimeColumn);
            }

            long pid = cursor.getLong(pidColumn);
            String patientName;
            if (cursor.isNull(patientNameColumn)) {
               patientName = null;
            } else {
               patientName = cursor.getString(patientNameColumn);
            }

            Long id;
            if (cursor.isNull(idColumn)) {
               id = null;
            } else {
               id = cursor.getLong(idColumn);
            }

            events.add(new QuaneTecEntity(prescriptionId, scheduleId, name, dosage, date, useTimeAfterMidnightMs, pid, patientName, id));
         }

         return events;
      } finally {
         cursor.close();
      }
   }

   /**
    * The statement is acquired before the transaction and released in finally after
    * endTransaction, so it returns for reuse even if the delete throws; a throw also skips
    * setTransactionSuccessful and rolls the delete back.
    */
   private static Unit runDeleteAll(QuaneTecDao dao) {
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

   /**
    * Each event is bound and executed in list order inside one transaction, so a failure on any of
    * them rolls back those already written.
    */
   private static Unit runInsertAll(QuaneTecDao dao, List<QuaneTecEntity> events) {
      dao.database.beginTransaction();

      try {
         dao.insertionAdapter.insert(events);
         dao.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         dao.database.endTransaction();
      }
   }

   public final Object deleteAll(Continuation<? super Unit> continuation) {
      // Runs the helper on Room's transaction executor; once it commits, observeAll emits an empty
      // list.
      return androidx.room.CoroutinesRoom.execute(this.database, true, () -> runDeleteAll(this), continuation);
   }

   @Override
   public final Object getAll(Continuation<? super List<QuaneTecEntity>> continuation) {
      // Each call acquires its own pooled query, which readAll releases.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PrescriptionEvents", 0);
      // Lets Room cancel the SQLite query if the awaiting coroutine is cancelled.
      CancellationSignal signal = new CancellationSignal();
      return CoroutinesRoom.execute(this.database, false, signal, () -> readAll(query, this), continuation);
   }

   @Override
   public final Object getSince(long pid, Continuation<? super List<QuaneTecEntity>> continuation) {
      // Filters by equality on pid: getSince(42) returns only rows whose pid is 42, and an empty
      // list if there are none.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PrescriptionEvents WHERE pid = ?", 1);
      // Bound before execute, so the callable sees the complete query on whatever thread it runs.
      query.bindLong(1, pid);
      CancellationSignal signal = new CancellationSignal();
      return CoroutinesRoom.execute(this.database, false, signal, () -> readForPid(query, this), continuation);
   }

   @Override
   public final Flow<List<QuaneTecEntity>> observeAll() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PrescriptionEvents", 0);

      // Only PrescriptionEvents is watched; each write there, including deleteAll, re-runs
      // readAllForFlow and emits a fresh list.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"PrescriptionEvents"}, new Callable<List<QuaneTecEntity>>() {
         @Override
         public List<QuaneTecEntity> call() {
            return readAllForFlow(query, QuaneTecDao.this);
         }

         // The query is reused on every emission, so it is released only with the callable.
         @Override
         public void finalize() {
            query.release();
         }
      });
   }

   @Override
   public final Object insertAll(List<QuaneTecEntity> events, Continuation<? super Unit> continuation) {
      // Writes through the insertion adapter with no prior delete, so existing rows stay unless a
      // key clash makes INSERT OR REPLACE replace them.
      return androidx.room.CoroutinesRoom.execute(this.database, true, () -> runInsertAll(this, events), continuation);
   }

   @Override
   public final Object upsertAll(List<QuaneTecEntity> events, Continuation<? super Unit> continuation) {
      // Runs the DaoCallAdapter built from this DAO, the events and variant 1 as the body of a
      // suspending transaction; if the body throws, everything it wrote is rolled back.
      return RoomDatabaseKt.withTransaction(this.database, new DaoCallAdapter(this, events, 1), continuation);
   }

   /**
    * Clear and insert in one suspending transaction (the interface's replaceAll), through upsertAll.
    */
   @Override
   public final Object replaceAll(List<QuaneTecEntity> entities, Continuation<? super Unit> continuation) {
      return upsertAll(entities, continuation);
   }
}

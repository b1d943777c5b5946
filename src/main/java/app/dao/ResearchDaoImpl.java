/*
 * Room-backed access to the Researches table, combining calls that complete through a Continuation
 * with a Flow that re-queries on change. count, deleteAll and insertAll run through
 * CoroutinesRoom.execute; the two writes set the transaction flag and also wrap their statement in
 * an explicit begin, commit and end block. observeAll reads the eight columns by name into
 * ResearchEntity objects, turning SQL NULL into null for every column except id. The insert and
 * table-wide delete statements are built once in the constructor on the same database.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entity.ResearchEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ResearchDaoImpl implements DocumentDao {
   public final RoomDatabase database;
   public final ResearchInsertAdapter insertAdapter;
   public final ResearchDeleteAll deleteAdapter;

   public ResearchDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new ResearchInsertAdapter(database);
    this.deleteAdapter = new ResearchDeleteAll(database);
   }

   /**
    * Yields the first column of the COUNT(*) row as an Integer, or null if the cursor has no row
    * or the value is NULL; an empty table yields 0.
    */
   @Override
   public Object count(Continuation<? super Integer> continuation) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Researches", 0);
      // false runs the read outside a transaction, and the CancellationSignal lets Room abort the
      // query when the awaiting coroutine is cancelled.
      return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable() {

         @Override
         public Object call() {
            Cursor cursor = DBUtil.query(database, query, false);

            try {
               Integer result;
               if(cursor.moveToFirst() && !cursor.isNull(0)) {
                  result = Integer.valueOf(cursor.getInt(0));
               } else {
                  result = null;
               }

               return result;
            } finally {
               cursor.close();
               query.release();
            }
         }
      }, continuation);
   }

   /**
    * The shared statement is acquired before the transaction and released in finally after
    * endTransaction, so it goes back for reuse even when the delete throws; in that case the
    * delete is rolled back.
    */
   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {

         @Override
         public Unit call() {
            SupportSQLiteStatement statement = deleteAdapter.acquire();
            database.beginTransaction();

            Unit res;
            try {
               statement.executeUpdateDelete();
               database.setTransactionSuccessful();
               res = Unit.INSTANCE;
            } finally {
               database.endTransaction();
               deleteAdapter.release(statement);
            }

            return res;
         }
      }, continuation);
   }

   @Override
   public Flow<List<ResearchEntity>> observeAll() {
      // Created once per Flow and kept across re-runs; only finalize releases it.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Researches", 0);
      // Room re-runs the Callable and emits a new list each time the Researches table is
      // invalidated.
      return CoroutinesRoom.createFlow(database, false, new String[]{"Researches"}, new Callable<List<ResearchEntity>>() {
         @Override
         public List<ResearchEntity> call() {
            Cursor cursor = DBUtil.query(database, query, false);

            List list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
               int doctorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "doctor");
               int specIndex = CursorUtil.getColumnIndexOrThrow(cursor, "specialty");
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
               int fileLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileLink");
               int htmlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "html");

               list = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  // The id column goes, without a NULL check, into the entity's first constructor
                  // argument.
                  long pid = cursor.getLong(idIndex);
                  String dateTime = null;
                  String doctorName = null;
                  String specialty = null;
                  String title = null;
                  String subtitle = null;
                  String fileLink = null;
                  String html = null;

                  if (!cursor.isNull(dateIndex)) {
                     dateTime = cursor.getString(dateIndex);
                  }

                  if (!cursor.isNull(doctorIndex)) {
                     doctorName = cursor.getString(doctorIndex);
                  }

                  if (!cursor.isNull(specIndex)) {
                     specialty = cursor.getString(specIndex);
                  }

                  if (!cursor.isNull(titleIndex)) {
                     title = cursor.getString(titleIndex);
                  }

                  if (!cursor.isNull(subtitleIndex)) {
                     subtitle = cursor.getString(subtitleIndex);
                  }

                  if (!cursor.isNull(fileLinkIndex)) {
                     fileLink = cursor.getString(fileLinkIndex);
                  }

                  if (!cursor.isNull(htmlIndex)) {
                     html = cursor.getString(htmlIndex);
                  }

                  list.add(new ResearchEntity(pid, dateTime, doctorName, specialty, title, subtitle, fileLink, html));
               }
            } finally {
               // Only the cursor is closed; the query stays alive for later emissions.
               cursor.close();
            }

            return list;
         }

         // Releases the pooled query once the Callable is garbage collected, when the Flow is no
         // longer referenced.
         @Override
         public void finalize() {
            query.release();
         }
      });
   }

   /**
    * Binds and executes one compiled INSERT OR REPLACE per entity inside one transaction; a
    * failure anywhere rolls back the batch, and rows that conflict with stored ones replace them.
    */
   @Override
   public Object insertAll(List<ResearchEntity> list, Continuation<? super Unit> continuation) {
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

/*
 * Blocking access to the FeedbackDocuments table, plus a Flow that re-queries it whenever it
 * changes. count, deleteAll, findById and insertAll first assert they are not inside a suspending
 * Room transaction and then run on the calling thread. findById and observeAll both read the same
 * thirteen columns by name and build FeedbackDocumentEntity objects, turning SQL NULL into Java
 * null for every column except id and readOnly. replaceAll runs deleteAll and then insertAll
 * inside one outer transaction, so the delete and the inserts commit or roll back together.
 */
package app.dao;

import android.database.Cursor;

import app.entity.FeedbackDocumentEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeedbackDaoImpl implements FeedbackDao {
   public final RoomDatabase database;
   public final FeedbackInsertAdapter insertAdapter;
   /**
    * Holds the table-wide DELETE, not a per-entity delete.
    */
   public final FeedbackDeleteAll deleteAdapter;

   public FeedbackDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new FeedbackInsertAdapter(database);
    this.deleteAdapter = new FeedbackDeleteAll(database);
   }

   @Override
   public int count() {
      // COUNT(*) returns one row; 0 is returned only if the cursor comes back with none.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM FeedbackDocuments", 0);
      // Fails fast when called from inside a suspending Room transaction, where this blocking call
      // must not run.
      database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(database, query, false);

      int result;
      try {
         if(cursor.moveToFirst()) {
            result = cursor.getInt(0);
         } else {
            result = 0;
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   /**
    * Empties the table in its own transaction. When replaceAll calls it, this transaction nests
    * inside the outer one, so the delete takes effect only once the outer transaction succeeds.
    */
   public void deleteAll() {
      database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = deleteAdapter.acquire();
      database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         // The shared statement is released in finally, after endTransaction, so it is returned
         // even when the delete throws.
         deleteAdapter.release(statement);
      }

   }

   @Override
   public FeedbackDocumentEntity findById(int id) {
      // The id is bound as a long. Only the first matching row is read, and null is returned when
      // no row has that id.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FeedbackDocuments WHERE id = ?", 1);
      query.bindLong(1, (long)id);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);

        FeedbackDocumentEntity result;
        try {
           // Column positions are looked up by name once, before any row is read; a missing column
           // throws instead of reading the wrong field.
           int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
           int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
           int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
           int extIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extId");
           int pidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
           int dateCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
           int dateModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateModified");
           int dataJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataJson");
           int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
           int commentAuthorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentAuthor");
           int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
           int filesJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesJson");
           int readOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readOnly");

           if(cursor.moveToFirst()) {
              // id is read directly. Every other nullable field starts as null and is set only
              // when the stored value is not NULL, so extId and pid stay null instead of becoming
              // 0.
              int entityId = cursor.getInt(idIndex);
              String type = null;
              String title = null;
              Integer extId = null;
              Long pid = null;
              String dateCreated = null;
              String dateModified = null;
              String dataJson = null;
              String status = null;
              String commentAuthor = null;
              String comment = null;
              String filesJson = null;

              if (!cursor.isNull(typeIndex)) {
                 type = cursor.getString(typeIndex);
              }

              if (!cursor.isNull(titleIndex)) {
                 title = cursor.getString(titleIndex);
              }

              if (!cursor.isNull(extIdIndex)) {
                 extId = cursor.getInt(extIdIndex);
              }

              if (!cursor.isNull(pidIndex)) {
                 pid = cursor.getLong(pidIndex);
              }

              if (!cursor.isNull(dateCreatedIndex)) {
                 dateCreated = cursor.getString(dateCreatedIndex);
              }

              if (!cursor.isNull(dateModifiedIndex)) {
                 dateModified = cursor.getString(dateModifiedIndex);
              }

              if (!cursor.isNull(dataJsonIndex)) {
                 dataJson = cursor.getString(dataJsonIndex);
              }

              if (!cursor.isNull(statusIndex)) {
                 status = cursor.getString(statusIndex);
              }

              if (!cursor.isNull(commentAuthorIndex)) {
                 commentAuthor = cursor.getString(commentAuthorIndex);
              }

              if (!cursor.isNull(commentIndex)) {
                 comment = cursor.getString(commentIndex);
              }

              if (!cursor.isNull(filesJsonIndex)) {
                 filesJson = cursor.getString(filesJsonIndex);
              }

              // readOnly is stored as an integer and any non-zero value maps to true: 1 gives
              // true, 0 gives false.
              result = new FeedbackDocumentEntity(entityId, type, title, extId, pid, dateCreated, dateModified, dataJson, status, commentAuthor, comment, filesJson, cursor.getInt(readOnlyIndex) != 0);
           } else {
              result = null;
           }

           // Returning inside try still runs finally, so the cursor is closed and the query
           // released before the caller gets the entity.
           return result;
        } finally {
           cursor.close();
           query.release();
        }
    }

   @Override
   public void insertAll(final List<FeedbackDocumentEntity> feedbacks) {
      // All entities go through one compiled statement in one transaction; a throw on any element
      // rolls back the whole batch, and an empty list commits nothing.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         insertAdapter.insert(feedbacks);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

    @Override
    public Flow<List<FeedbackDocumentEntity>> observeAll() {
        // The query is created once per Flow and reused on every re-run, so it is released in
        // finalize rather than after each call.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FeedbackDocuments", 0);
        // false runs each re-query outside a transaction. The table array makes Room re-run the
        // Callable whenever FeedbackDocuments is invalidated, and each run emits a fresh list.
        return CoroutinesRoom.createFlow(database, false, new String[]{"FeedbackDocuments"}, new Callable<List<FeedbackDocumentEntity>>() {
            @Override
            public List<FeedbackDocumentEntity> call() {
                Cursor cursor = DBUtil.query(database, query, false);

                List list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int extIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extId");
                    int pidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
                    int dateCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
                    int dateModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateModified");
                    int dataJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataJson");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int commentAuthorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentAuthor");
                    int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                    int filesJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesJson");
                    int readOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readOnly");

                    // Presized to the row count; the loop starts before the first row and visits
                    // every row once.
                    list = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String type = null;
                        String title = null;
                        Integer extId = null;
                        Long pid = null;
                        String dateCreated = null;
                        String dateModified = null;
                        String dataJson = null;
                        String status = null;
                        String commentAuthor = null;
                        String comment = null;
                        String filesJson = null;
                        boolean readOnly;

                        if (!cursor.isNull(typeIndex)) {
                            type = cursor.getString(typeIndex);
                        }

                        if (!cursor.isNull(titleIndex)) {
                            title = cursor.getString(titleIndex);
                        }

                        if (!cursor.isNull(extIdIndex)) {
                            extId = cursor.getInt(extIdIndex);
                        }

                        if (!cursor.isNull(pidIndex)) {
                            pid = cursor.getLong(pidIndex);
                        }

                        if (!cursor.isNull(dateCreatedIndex)) {
                            dateCreated = cursor.getString(dateCreatedIndex);
                        }

                        if (!cursor.isNull(dateModifiedIndex)) {
                            dateModified = cursor.getString(dateModifiedIndex);
                        }

                        if (!cursor.isNull(dataJsonIndex)) {
                            dataJson = cursor.getString(dataJsonIndex);
                        }

                        if (!cursor.isNull(statusIndex)) {
                            status = cursor.getString(statusIndex);
                        }

                        if (!cursor.isNull(commentAuthorIndex)) {
                            commentAuthor = cursor.getString(commentAuthorIndex);
                        }

                        if (!cursor.isNull(commentIndex)) {
                            comment = cursor.getString(commentIndex);
                        }

                        if (!cursor.isNull(filesJsonIndex)) {
                            filesJson = cursor.getString(filesJsonIndex);
                        }

                        if (cursor.getInt(readOnlyIndex) != 0) {
                            readOnly = true;
                        } else {
                            readOnly = false;
                        }

                        list.add(new FeedbackDocumentEntity(id,type,title,extId,pid,dateCreated,dateModified,dataJson,status,commentAuthor,comment,filesJson,readOnly));
                    }
                } finally {
                    // Only the cursor is closed here, because the query must stay usable for later
                    // emissions.
                    cursor.close();
                }

                return list;
            }

            // Releases the pooled query once the Callable is garbage collected, after the Flow is
            // no longer referenced.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

   /**
    * With 5 stored rows and a 3-element list, the table afterwards holds only rows from the list,
    * or keeps the original 5 if any insert throws, because nothing commits until
    * setTransactionSuccessful below is reached.
    */
   @Override
   public void replaceAll(final List<FeedbackDocumentEntity> feedbacks) {
      database.beginTransaction();

      try {
         deleteAll();
         insertAll(feedbacks);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }
}

package app.dao;

import android.database.Cursor;

import app.entity.FeedbackDocumentEntity;
import g2.h_2;
import g2.u_2;
import g2.z_2;
import i2.b_2;
import i2.c_2;
import k2.f_2;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Blocking data access for FeedbackDocuments; each method calls database.b() before touching the
 * database.
 */
public final class FeedbackDaoImpl implements FeedbackDao {
   public final u_2 database;
   public final FeedbackInsertAdapter insertAdapter;
   public final FeedbackDeleteAll deleteAdapter;

   public FeedbackDaoImpl(u_2 database) {
    this.database = database;
    this.insertAdapter = new FeedbackInsertAdapter(database);
    this.deleteAdapter = new FeedbackDeleteAll(database);
   }

   @Override
   public int count() {
      z_2 query = z_2.a("SELECT COUNT(*) FROM FeedbackDocuments", 0);
      database.b();
      Cursor cursor = c_2.b(database, query, false);

      int result;
      try {
         // An empty cursor gives zero here, unlike the suspending count methods, which return
         // null.
         if(cursor.moveToFirst()) {
            result = cursor.getInt(0);
         } else {
            result = 0;
         }
      } finally {
         cursor.close();
         query.b();
      }

      return result;
   }

   /**
    * Not in the interface; replaceAll uses it inside its own transaction, and the inner begin and
    * end nest in it.
    */
   public void deleteAll() {
      database.b();
      f_2 statement = deleteAdapter.a();
      database.c();

      try {
         statement.C();
         database.p();
      } finally {
         database.l();
         deleteAdapter.d(statement);
      }

   }

   @Override
   public FeedbackDocumentEntity findById(int id) {
      z_2 query = z_2.a("SELECT * FROM FeedbackDocuments WHERE id = ?", 1);
      // The int id is widened to long because integer binds take long.
      query.m0(1, (long)id);
        database.b();
        Cursor cursor = c_2.b(database, query, false);

        FeedbackDocumentEntity result;
        try {
           int idIndex = b_2.b(cursor, "id");
           int typeIndex = b_2.b(cursor, "type");
           int titleIndex = b_2.b(cursor, "title");
           int extIdIndex = b_2.b(cursor, "extId");
           int pidIndex = b_2.b(cursor, "pid");
           int dateCreatedIndex = b_2.b(cursor, "dateCreated");
           int dateModifiedIndex = b_2.b(cursor, "dateModified");
           int dataJsonIndex = b_2.b(cursor, "dataJson");
           int statusIndex = b_2.b(cursor, "status");
           int commentAuthorIndex = b_2.b(cursor, "commentAuthor");
           int commentIndex = b_2.b(cursor, "comment");
           int filesJsonIndex = b_2.b(cursor, "filesJson");
           int readOnlyIndex = b_2.b(cursor, "readOnly");

           // Only the first matching row is read; id is the key, so at most one row exists.
           if(cursor.moveToFirst()) {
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
                 // extId and pid stay null when the column is NULL, keeping "absent" apart from
                 // zero.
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

              // readOnly is stored as an integer; any non-zero value reads as true.
              result = new FeedbackDocumentEntity(entityId, type, title, extId, pid, dateCreated, dateModified, dataJson, status, commentAuthor, comment, filesJson, cursor.getInt(readOnlyIndex) != 0);
           } else {
              result = null;
           }

           // Returning inside try still closes the cursor and releases the query in finally.
           return result;
        } finally {
           cursor.close();
           query.b();
        }
    }

   @Override
   public void insertAll(final List<FeedbackDocumentEntity> feedbacks) {
      // The whole list goes in one transaction, so one failing row writes none of them.
      database.b();
      database.c();

      try {
         insertAdapter.f(feedbacks);
         database.p();
      } finally {
         database.l();
      }

   }

    @Override
    public Flow<List<FeedbackDocumentEntity>> observeAll() {
        z_2 query = z_2.a("SELECT * FROM FeedbackDocuments", 0);
        // The flow re-runs the query whenever FeedbackDocuments is invalidated; the query is
        // released only at finalize.
        return h_2.b(database, false, new String[]{"FeedbackDocuments"}, new Callable<List<FeedbackDocumentEntity>>() {
            @Override
            public List<FeedbackDocumentEntity> call() {
                Cursor cursor = c_2.b(database, query, false);

                List list;
                try {
                    int idIndex = b_2.b(cursor, "id");
                    int typeIndex = b_2.b(cursor, "type");
                    int titleIndex = b_2.b(cursor, "title");
                    int extIdIndex = b_2.b(cursor, "extId");
                    int pidIndex = b_2.b(cursor, "pid");
                    int dateCreatedIndex = b_2.b(cursor, "dateCreated");
                    int dateModifiedIndex = b_2.b(cursor, "dateModified");
                    int dataJsonIndex = b_2.b(cursor, "dataJson");
                    int statusIndex = b_2.b(cursor, "status");
                    int commentAuthorIndex = b_2.b(cursor, "commentAuthor");
                    int commentIndex = b_2.b(cursor, "comment");
                    int filesJsonIndex = b_2.b(cursor, "filesJson");
                    int readOnlyIndex = b_2.b(cursor, "readOnly");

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
                    cursor.close();
                }

                return list;
            }

            @Override
            public void finalize() {
                query.b();
            }
        });
    }

   /**
    * The delete and the insert share one transaction, so readers never see the empty table, and a
    * failing insert rolls the delete back too.
    */
   @Override
   public void replaceAll(final List<FeedbackDocumentEntity> feedbacks) {
      database.c();

      try {
         deleteAll();
         insertAll(feedbacks);
         database.p();
      } finally {
         database.l();
      }

   }
}

package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entity.ResearchEntity;
import g2.h_2;
import g2.u_2;
import g2.z_2;
import i2.b_2;
import i2.c_2;
import k2.f_2;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the Researches table; every suspending method runs its statement inside one
 * transaction or one cursor scope.
 */
public final class ResearchDaoImpl implements DocumentDao {
   public final u_2 database;
   public final ResearchInsertAdapter insertAdapter;
   public final ResearchDeleteAll deleteAdapter;

   public ResearchDaoImpl(u_2 database) {
    this.database = database;
    this.insertAdapter = new ResearchInsertAdapter(database);
    this.deleteAdapter = new ResearchDeleteAll(database);
   }

   @Override
   public Object count(Continuation<? super Integer> continuation) {
      z_2 query = z_2.a("SELECT COUNT(*) FROM Researches", 0);
      // The count runs off the caller's thread with a fresh cancellation signal; the query is
      // released in the finally block, so it cannot be run twice.
      return h_2.h(database, false, new CancellationSignal(), new Callable() {

         @Override
         public Object call() {
            Cursor cursor = c_2.b(database, query, false);

            try {
               Integer result;
               // Returns null rather than zero when no row comes back or the value is NULL.
               if(cursor.moveToFirst() && !cursor.isNull(0)) {
                  result = Integer.valueOf(cursor.getInt(0));
               } else {
                  result = null;
               }

               return result;
            } finally {
               cursor.close();
               query.b();
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      return h_2.g(database, new Callable() {

         @Override
         public Unit call() {
            f_2 statement = deleteAdapter.a();
            // The shared delete statement is acquired before the transaction opens and is handed
            // back in finally even when execution throws.
            database.c();

            Unit res;
            try {
               statement.C();
               // Marks the transaction successful; without this the end call rolls the delete
               // back.
               database.p();
               res = Unit.INSTANCE;
            } finally {
               database.l();
               deleteAdapter.d(statement);
            }

            return res;
         }
      }, continuation);
   }

   @Override
   public Flow<List<ResearchEntity>> observeAll() {
      z_2 query = z_2.a("SELECT * FROM Researches", 0);
      // The flow re-runs this query whenever the Researches table is invalidated.
      return h_2.b(database, false, new String[]{"Researches"}, new Callable<List<ResearchEntity>>() {
         @Override
         public List<ResearchEntity> call() {
            Cursor cursor = c_2.b(database, query, false);

            List list;
            try {
               int idIndex = b_2.b(cursor, "id");
               int dateIndex = b_2.b(cursor, "date");
               int doctorIndex = b_2.b(cursor, "doctor");
               int specIndex = b_2.b(cursor, "specialty");
               int titleIndex = b_2.b(cursor, "title");
               int subtitleIndex = b_2.b(cursor, "subtitle");
               int fileLinkIndex = b_2.b(cursor, "fileLink");
               int htmlIndex = b_2.b(cursor, "html");

               // Presizes the list to the row count; an empty table yields an empty list, never
               // null.
               list = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  // The id is read without a null check, so a NULL id arrives as zero.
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
               cursor.close();
            }

            return list;
         }

         // The query is kept for every re-run of the flow and released only when this callable is
         // finalized.
         @Override
         public void finalize() {
            query.b();
         }
      });
   }

   @Override
   public Object insertAll(List<ResearchEntity> list, Continuation<? super Unit> continuation) {
      return h_2.g(database, new Callable() {
         @Override
         public Unit call() {
            database.c();

            Unit res;
            try {
               // All rows go in one transaction, so a failure part way through leaves none of the
               // list written.
               insertAdapter.f(list);
               database.p();
               res = Unit.INSTANCE;
            } finally {
               database.l();
            }

            return res;
         }
      }, continuation);
   }
}

package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entity.SeeYouEntity;
import g2.h_2;
import g2.u_2;
import g2.z_2;
import i2.b_2;
import i2.c_2;
import k2.f_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the SeeYou table, keyed by pid.
 */
public final class SeeYouDaoImpl implements SeeYouDao {
   public final u_2 database;
   public final SeeYouInsertAdapter insertAdapter;
   public final SeeYouDeleteByPid deleteByPidAdapter;
   public final SeeYouDeleteAll deleteAllAdapter;

   public SeeYouDaoImpl(u_2 database) {
    this.database = database;
    this.insertAdapter = new SeeYouInsertAdapter(database);
    this.deleteByPidAdapter = new SeeYouDeleteByPid(database);
    this.deleteAllAdapter = new SeeYouDeleteAll(database);
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      return h_2.g(database, new Callable() {
         @Override
         public Unit call() {
            f_2 statement = deleteAllAdapter.a();
            database.c();

            Unit res;
            try {
               statement.C();
               database.p();
               res = Unit.INSTANCE;
            } finally {
               database.l();
               deleteAllAdapter.d(statement);
            }

            return res;
         }
      }, continuation);
   }

   @Override
   public Object deleteByPid(long pid, Continuation<? super Unit> continuation) {
      return h_2.g(database, new Callable() {
         @Override
         public Unit call() {
            f_2 statement = deleteByPidAdapter.a();
            // pid is bound before the transaction opens; the statement is released in finally
            // either way.
            statement.m0(1, pid);
            database.c();

            Unit res;
            try {
               statement.C();
               // Without this success mark the delete is rolled back when the transaction ends.
               database.p();
               res = Unit.INSTANCE;
            } finally {
               database.l();
               deleteByPidAdapter.d(statement);
            }

            return res;
         }
      }, continuation);
   }

   @Override
   public Object getAll(Continuation<? super List<SeeYouEntity>> continuation) {
      // One-shot read; the query is released right after the cursor closes, unlike the reusable
      // observed queries.
      z_2 query = z_2.a("SELECT * FROM SeeYou", 0);
      return h_2.h(database, false, new CancellationSignal(), new Callable<List<SeeYouEntity>>() {
         @Override
         public List<SeeYouEntity> call() {
            Cursor cursor = c_2.b(database, query, false);

            List list;
            try {
               int pidIndex = b_2.b(cursor, "pid");
               int firstNameIndex = b_2.b(cursor, "first_name");
               int avatarIndex = b_2.b(cursor, "avatar");
               int avatarMiniIndex = b_2.b(cursor, "avatar_mini");

               list = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  // pid is read without a null check; the string columns may be NULL and stay
                  // null.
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

                  list.add(new SeeYouEntity(pid, firstName, avatar, avatarMini));
               }
            } finally {
               cursor.close();
               query.b();
            }

            return list;
         }
      }, continuation);
   }

   @Override
   public Object insert(SeeYouEntity seeYouEntity, Continuation<? super Unit> continuation) {
      return h_2.g(database, new Callable() {
         @Override
         public Unit call() {
            database.c();

            Unit res;
            try {
               // An existing pid is replaced whole.
               insertAdapter.g(seeYouEntity);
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

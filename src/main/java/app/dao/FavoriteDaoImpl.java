package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entity.FavoriteDoctorEntity;
import g2.h_2;
import g2.u_2;
import g2.x_2;
import g2.z_2;
import i2.c_2;
import k2.f_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for FavoriteDoctors, keyed by the pair of doctorId and pid.
 */
public final class FavoriteDaoImpl implements FavoriteDoctorsDao {
   public final u_2 database;
   public final FavoriteInsertAdapter insertAdapter;
   public final FavoriteDeleteAdapter deleteAdapter;
   public final FavoriteDeleteAll deleteAllAdapter;

   public FavoriteDaoImpl(u_2 database) {
    this.database = database;
    this.insertAdapter = new FavoriteInsertAdapter(database);
    this.deleteAdapter = new FavoriteDeleteAdapter(database);
    this.deleteAllAdapter = new FavoriteDeleteAll(database);
   }

   public Object clearFavorites(Continuation<? super Unit> continuation) {
      return h_2.g(database, new Callable() {
         @Override
         public Unit call() {
            // The statement is released in finally, so it goes back even when the delete fails.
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
   public Object countBetween(long doctorId, long pid, Continuation<? super Integer> continuation) {
      // Despite the name, this returns the matching doctorId or null, not a count; LIMIT 1 caps it
      // at one row.
      final z_2 query = z_2.a("SELECT doctorId FROM FavoriteDoctors WHERE doctorId = ? AND pid = ? LIMIT 1", 2);
      query.m0(1, doctorId);
      query.m0(2, pid);
      return h_2.h(database, false, new CancellationSignal(), new Callable() {
         @Override
         public Object call() {
            Cursor cursor = c_2.b(database, query, false);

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
               query.b();
            }

            return res;
         }
      }, continuation);
   }

   @Override
   public Object delete(FavoriteDoctorEntity entity, Continuation<? super Unit> continuation) {
      return h_2.g(database, new Callable() {
         @Override
         public Unit call() {
            database.c();

            Unit res;
            try {
               deleteAdapter.f(entity);
               database.p();
               res = Unit.INSTANCE;
            } finally {
               database.l();
            }

            return res;
         }
      }, continuation);
   }

   @Override
   public Object deleteAll(List<FavoriteDoctorEntity> favorites, Continuation<? super Unit> continuation) {
      // Deletes the list in one block run by x_2; the final argument 1 is passed as it stands.
      return x_2.b(database, new DeleteAllBlock(FavoriteDaoImpl.this, favorites, 1), continuation);
   }

   @Override
   public Object insert(FavoriteDoctorEntity entity, Continuation<? super Unit> continuation) {
      return h_2.g(database, new Callable() {

         @Override
         public Unit call() {
            database.c();

            Unit res;
            try {
               // Inserting an existing pair replaces it, so inserting twice leaves one row.
               insertAdapter.g(entity);
               database.p();
               res = Unit.INSTANCE;
            } finally {
               database.l();
            }

            return res;
         }
      }, continuation);
   }

   @Override
   public Object insertAll(List<FavoriteDoctorEntity> list, Continuation<? super Unit> continuation) {
      return h_2.g(database, new Callable() {
         @Override
         public Unit call() {
            database.c();

            Unit res;
            try {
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

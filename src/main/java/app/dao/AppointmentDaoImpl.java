/*
 * Implements ActiveAppointmentsDao over the ActiveAppointments table with Room's coroutine
 * helpers. observeAll gives a Flow that Room re-queries after each change to the table, while
 * getAll is a one-shot suspend read; both turn each cursor row into an ActiveAppointmentEntity the
 * same way. The writes run through CoroutinesRoom.execute or withTransaction, using the insert and
 * delete statement classes built in the constructor on the same database. Each suspend method
 * returns Object in Kotlin's Java form: either the result or the suspension marker, with the
 * Continuation resumed later.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entity.ActiveAppointmentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppointmentDaoImpl implements ActiveAppointmentsDao {

    /**
     * Reads, writes and both statement adapters all work on this one instance; the adapters are
     * bound to it in the constructor.
     */
    public final androidx.room.RoomDatabase database;
    public final AppointmentInsert insertAdapter;
    public final AppointmentDelete deleteAdapter;

    public AppointmentDaoImpl(androidx.room.RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new AppointmentInsert(__db);
        this.deleteAdapter = new AppointmentDelete(__db);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<ActiveAppointmentEntity>> observeAll() {
        // Built once for this Flow and reused by every re-run of its callable, so it is not
        // released after a single read.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                "SELECT * FROM ActiveAppointments", 0);

        // Room calls call again whenever ActiveAppointments is invalidated, so collectors receive
        // a full new list after each write. The false argument means the read is not wrapped in a
        // transaction.
        return androidx.room.CoroutinesRoom.createFlow(database, false,
                new String[]{"ActiveAppointments"},
                new Callable() {
                    @Override
                    public Object call() throws Exception {
                        Cursor cursor = androidx.room.util.DBUtil.query(database, query,
                                false);
                        try {
                            // All eleven indices are looked up by name before iterating. A missing
                            // column makes getColumnIndexOrThrow throw, which fails that emission.
                            int colId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int colDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                            int colCabinet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cabinet");
                            int colDoctorJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doctorJson");
                            int colClinicJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "clinicJson");
                            int colSpecialtyJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "specialtyJson");
                            int colPlanned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "planned");
                            int colDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
                            int colReferralsJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "referralsJson");
                            int colReferralsTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "referralsTitle");
                            int colDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration");

                            // Presized to the row count; an empty table yields an empty list.
                            List<ActiveAppointmentEntity> list =
                                    new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                // id is read without a null check, while each text column checks
                                // isNull first so that SQL NULL stays Java null.
                                long appointmentId = cursor.getLong(colId);
                                String date = cursor.isNull(colDate) ? null
                                        : cursor.getString(colDate);
                                String cabinet = cursor.isNull(colCabinet) ? null
                                        : cursor.getString(colCabinet);
                                String doctorJson = cursor.isNull(colDoctorJson) ? null
                                        : cursor.getString(colDoctorJson);
                                String clinicJson = cursor.isNull(colClinicJson) ? null
                                        : cursor.getString(colClinicJson);
                                String specialtyJson = cursor.isNull(colSpecialtyJson) ? null
                                        : cursor.getString(colSpecialtyJson);
                                // Stored as an integer: only 0 maps to false, so 1 or any other
                                // nonzero value means planned.
                                boolean planned = cursor.getInt(colPlanned) != 0;
                                String dueDate = cursor.isNull(colDueDate) ? null
                                        : cursor.getString(colDueDate);
                                String referralsJson = cursor.isNull(colReferralsJson) ? null
                                        : cursor.getString(colReferralsJson);
                                String referralsTitle = cursor.isNull(colReferralsTitle) ? null
                                        : cursor.getString(colReferralsTitle);
                                // Boxed so that NULL survives as null. Cursor.getInt on NULL is
                                // implementation-defined, which is why isNull is tested first.
                                Integer duration = cursor.isNull(colDuration) ? null
                                        : cursor.getInt(colDuration);

                                list.add(new ActiveAppointmentEntity(
                                        appointmentId,
                                        date,
                                        cabinet,
                                        doctorJson,
                                        clinicJson,
                                        specialtyJson,
                                        planned,
                                        dueDate,
                                        referralsJson,
                                        referralsTitle,
                                        duration
                                ));
                            }
                            return list;
                        } finally {
                            // Closed in finally so the cursor is freed even when a lookup or a
                            // constructor call throws.
                            cursor.close();
                        }
                    }

                    @Override
                    public void finalize() {
                        // Releases the shared query only when the callable object is finalized,
                        // since each invalidation reuses it.
                        query.release();
                    }
                });
    }

    /**
     * One-shot read with the same mapping as observeAll. It does not watch the table, so later
     * writes are not reported.
     */
    @Override
    public Object getAll(final kotlin.coroutines.Continuation<? super List<ActiveAppointmentEntity>> continuation) {
        // A fresh query is built per call, because the callable releases it as soon as this single
        // read finishes.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                "SELECT * FROM ActiveAppointments", 0);

        // Handed to execute, which cancels it when the calling coroutine is cancelled.
        final CancellationSignal cancellationSignal = new CancellationSignal();

        // With inTransaction set to false, execute suspends the caller while Room runs the
        // callable on its query dispatcher. It then resumes the caller with the list or with the
        // thrown exception.
        return androidx.room.CoroutinesRoom.execute(
                database,
                false,
                cancellationSignal,
                new Callable<List<ActiveAppointmentEntity>>() {
                    @Override
                    public List<ActiveAppointmentEntity> call() throws Exception {
                        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
                        try {
                            int colId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int colDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                            int colCabinet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cabinet");
                            int colDoctorJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doctorJson");
                            int colClinicJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "clinicJson");
                            int colSpecialtyJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "specialtyJson");
                            int colPlanned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "planned");
                            int colDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
                            int colReferralsJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "referralsJson");
                            int colReferralsTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "referralsTitle");
                            int colDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration");

                            List<ActiveAppointmentEntity> result = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                long appointmentId = cursor.getLong(colId);
                                String date = cursor.isNull(colDate) ? null : cursor.getString(colDate);
                                String cabinet = cursor.isNull(colCabinet) ? null : cursor.getString(colCabinet);
                                String doctorJson = cursor.isNull(colDoctorJson) ? null : cursor.getString(colDoctorJson);
                                String clinicJson = cursor.isNull(colClinicJson) ? null : cursor.getString(colClinicJson);
                                String specialtyJson = cursor.isNull(colSpecialtyJson) ? null : cursor.getString(colSpecialtyJson);
                                boolean planned = cursor.getInt(colPlanned) != 0;
                                String dueDate = cursor.isNull(colDueDate) ? null : cursor.getString(colDueDate);
                                String referralsJson = cursor.isNull(colReferralsJson) ? null : cursor.getString(colReferralsJson);
                                String referralsTitle = cursor.isNull(colReferralsTitle) ? null : cursor.getString(colReferralsTitle);
                                Integer duration = cursor.isNull(colDuration) ? null : cursor.getInt(colDuration);

                                result.add(new ActiveAppointmentEntity(
                                        appointmentId,
                                        date,
                                        cabinet,
                                        doctorJson,
                                        clinicJson,
                                        specialtyJson,
                                        planned,
                                        dueDate,
                                        referralsJson,
                                        referralsTitle,
                                        duration
                                ));
                            }
                            return result;
                        } finally {
                            // The cursor is always closed, and the query is released right after
                            // this one read; calling getAll again builds a new query.
                            cursor.close();
                            query.release();
                        }
                    }
                },
                continuation
        );
    }

    /**
     * Writes every entity in a single transaction and resumes the caller with Unit once it
     * commits.
     */
    @Override
    public Object insertAll(final List<ActiveAppointmentEntity> entities, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // true makes execute run the callable on Room's transaction dispatcher; the transaction
        // itself is opened by the explicit beginTransaction inside call.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // One bound insert per entity; an empty list inserts nothing and commits an
                    // empty transaction.
                    insertAdapter.insert(entities);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Commits only if setTransactionSuccessful ran. If an insert throws, the whole
                    // batch rolls back and the exception reaches the caller's coroutine.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * withTransaction keeps one database transaction open while the DispatchFunction it is given
     * runs, and suspends the caller until that finishes. If it throws, all of its work is rolled
     * back.
     */
    @Override
    public Object replaceAll(final List<ActiveAppointmentEntity> entities, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Runs the interface's replaceAll (clear, then insert) in one suspending transaction.
        return androidx.room.RoomDatabaseKt.withTransaction(database,
                new DispatchFunction(this, entities, 0),
                continuation);
    }

    /**
     * The insert adapter replaces rows with the same id, so this is insertAll's statement.
     */
    @Override
    public Object upsertAll(final List<ActiveAppointmentEntity> entities, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Returns insertAll's Object directly, so the suspension, the result and any exception
        // pass straight through.
        return insertAll(entities, continuation);
    }

    /**
     * Suspending wipe of ActiveAppointments: runs the shared DELETE inside its own transaction on
     * Room's transaction dispatcher, then resumes the caller with Unit.
     */
    public Object clearTable(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // Acquired before the transaction and released in finally after endTransaction, so
                // the shared statement returns to its adapter even when the delete throws.
                androidx.sqlite.db.SupportSQLiteStatement stmt = deleteAdapter.acquire();
                database.beginTransaction();
                try {
                    // Removes every row; on an empty table it affects zero rows and still commits.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAdapter.release(stmt);
                }
            }
        }, continuation);
    }
}

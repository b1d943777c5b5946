/*
 * Room implementation of the referral store. replaceAll empties the table and inserts a fresh list
 * in one outer transaction. insertAll adds rows or overwrites them by id, and setHiddenFromHome
 * flips one flag through a precompiled UPDATE. observeAll turns the whole Referrals table into a
 * Flow that re-runs its read each time the table changes, including after these writes. The three
 * statement helpers are built once in the constructor against the same RoomDatabase and reused by
 * every call.
 */
package app.dao;

import android.database.Cursor;

import app.entity.ReferralEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReferralDaoImpl implements ReferralDao2 {
    public final androidx.room.RoomDatabase __db;
    /**
     * The shared statements are acquired for each call and released in finally, so the compiled
     * SQL is reused.
     */
    public final ReferralDeleteAllQuery __deleteAdapterOfReferralDeleteAllQuery;
    public final ReferralHiddenUpdateQuery __hiddenUpdateAdapterOfReferralHiddenUpdateQuery;
    public final ReferralInsertAdapter __insertAdapterOfReferralInsertAdapter;

    public ReferralDaoImpl(androidx.room.RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfReferralInsertAdapter = new ReferralInsertAdapter(roomDatabase);
        this.__deleteAdapterOfReferralDeleteAllQuery = new ReferralDeleteAllQuery(roomDatabase);
        this.__hiddenUpdateAdapterOfReferralHiddenUpdateQuery = new ReferralHiddenUpdateQuery(roomDatabase);
    }

    @Override
    public final void replaceAll(List<ReferralEntity> list) {
        // deleteAll and insertAll each open a nested transaction. Nothing commits until this outer
        // one ends successfully, so a failure in either step rolls back both and leaves the old
        // rows in place.
        this.__db.beginTransaction();
        try {
            deleteAll();
            // Example: stored ids are 5 and 6, with 6 hidden. Calling replaceAll with 6 and 7
            // leaves rows 6 and 7. Row 6 now takes its isHiddenFromHome from the new entity, not
            // from the old row.
            insertAll(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void setHiddenFromHome(long id, boolean isHiddenFromHome) {
        // Rejects calls made from inside a suspending Room transaction, because this method blocks
        // and opens its own transaction.
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = this.__hiddenUpdateAdapterOfReferralHiddenUpdateQuery.acquire();
        // The bind order follows the UPDATE text: position 1 is the flag as 1 or 0, and position 2
        // is the id. An id with no matching row updates nothing and raises no error.
        statement.bindLong(1, isHiddenFromHome ? 1 : 0);
        statement.bindLong(2, id);
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction on both paths, so the next caller can acquire the
            // statement again.
            this.__hiddenUpdateAdapterOfReferralHiddenUpdateQuery.release(statement);
        }
    }

    /**
     * Empties Referrals in its own transaction. When called from replaceAll, that transaction
     * nests inside the outer one.
     */
    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = this.__deleteAdapterOfReferralDeleteAllQuery.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__deleteAdapterOfReferralDeleteAllQuery.release(statement);
        }
    }

    public final void insertAll(List<ReferralEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each item runs the INSERT OR REPLACE. A referral whose id is already stored
            // therefore replaces the whole row, including isHiddenFromHome.
            this.__insertAdapterOfReferralInsertAdapter.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<List<ReferralEntity>> observeAll() {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Referrals", 0);
        // Re-runs call() each time Referrals is invalidated, so a setHiddenFromHome or replaceAll
        // call produces a fresh list for collectors. The false flag means the read runs without a
        // transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"Referrals"}, new Callable<List<ReferralEntity>>() {
            @Override
            public void finalize() {
                // Every re-run of call() reuses the query, so it is released only when the
                // callable is finalized.
                query.release();
            }

            @Override
            public List<ReferralEntity> call() {
                // Declared outside the loop and reassigned on every row. Each branch below assigns
                // them before they are passed to the constructor.
                String date;
                String expireDate;
                String imageUrl;
                String title;
                String text;
                String group;
                String referringDoctor;
                String specialtyJson;
                boolean toBeScheduled;
                boolean prepayment;
                Float price;
                Cursor cursor = androidx.room.util.DBUtil.query(ReferralDaoImpl.this.__db, query, false);
                try {
                    // Column positions are looked up by name once per run. getColumnIndexOrThrow
                    // throws if a column is absent, instead of reading a wrong position.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
                    int visitIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "visitId");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int expireDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "expireDate");
                    int imageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int groupIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    int referringDoctorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "referringDoctor");
                    int specialtyJsonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "specialtyJson");
                    int recordJsonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "recordJson");
                    int toBeScheduledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isToBeScheduled");
                    int prepaymentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "prepayment");
                    int priceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int hiddenFromHomeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isHiddenFromHome");
                    // Sized to the row count. An empty table yields an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id, typeId and visitId are read as longs with no null check.
                        long id = cursor.getLong(idIndex);
                        long typeId = cursor.getLong(typeIdIndex);
                        long visitId = cursor.getLong(visitIdIndex);
                        // Each nullable text column maps SQL NULL to null, so absent values stay
                        // distinct from empty text.
                        if (cursor.isNull(dateIndex)) {
                            date = null;
                        } else {
                            date = cursor.getString(dateIndex);
                        }
                        if (cursor.isNull(expireDateIndex)) {
                            expireDate = null;
                        } else {
                            expireDate = cursor.getString(expireDateIndex);
                        }
                        if (cursor.isNull(imageUrlIndex)) {
                            imageUrl = null;
                        } else {
                            imageUrl = cursor.getString(imageUrlIndex);
                        }
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        if (cursor.isNull(textIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(textIndex);
                        }
                        if (cursor.isNull(groupIndex)) {
                            group = null;
                        } else {
                            group = cursor.getString(groupIndex);
                        }
                        if (cursor.isNull(referringDoctorIndex)) {
                            referringDoctor = null;
                        } else {
                            referringDoctor = cursor.getString(referringDoctorIndex);
                        }
                        if (cursor.isNull(specialtyJsonIndex)) {
                            specialtyJson = null;
                        } else {
                            specialtyJson = cursor.getString(specialtyJsonIndex);
                        }
                        String recordJson = cursor.isNull(recordJsonIndex) ? null : cursor.getString(recordJsonIndex);
                        // Flags are stored as integers, and any nonzero value reads back as true.
                        if (cursor.getInt(toBeScheduledIndex) != 0) {
                            toBeScheduled = true;
                        } else {
                            toBeScheduled = false;
                        }
                        if (cursor.getInt(prepaymentIndex) != 0) {
                            prepayment = true;
                        } else {
                            prepayment = false;
                        }
                        // SQL NULL stays a null Float, so a missing price remains distinct from a
                        // stored 0.0.
                        if (cursor.isNull(priceIndex)) {
                            price = null;
                        } else {
                            price = Float.valueOf(cursor.getFloat(priceIndex));
                        }
                        // The argument order must match the ReferralEntity constructor. The hidden
                        // flag is read inline with the same nonzero-means-true rule.
                        arrayList.add(new ReferralEntity(id, typeId, visitId, date, expireDate, imageUrl, title, text, group, referringDoctor, specialtyJson, recordJson, toBeScheduled, prepayment, price, cursor.getInt(hiddenFromHomeIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}

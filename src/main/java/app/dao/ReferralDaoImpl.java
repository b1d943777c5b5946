package app.dao;

import android.database.Cursor;

import app.entity.ReferralEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style access to the Referrals table.
 */
public final class ReferralDaoImpl implements ReferralDao2 {
    public final g2.u_2 __db;
    public final ReferralDeleteAllQuery __deleteAdapterOfReferralDeleteAllQuery;
    public final ReferralHiddenUpdateQuery __hiddenUpdateAdapterOfReferralHiddenUpdateQuery;
    public final ReferralInsertAdapter __insertAdapterOfReferralInsertAdapter;

    public ReferralDaoImpl(g2.u_2 roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfReferralInsertAdapter = new ReferralInsertAdapter(roomDatabase);
        this.__deleteAdapterOfReferralDeleteAllQuery = new ReferralDeleteAllQuery(roomDatabase);
        this.__hiddenUpdateAdapterOfReferralHiddenUpdateQuery = new ReferralHiddenUpdateQuery(roomDatabase);
    }

    @Override
    public final void replaceAll(List<ReferralEntity> list) {
        // One transaction covers the delete and the insert, so observers never see the table empty
        // in between.
        this.__db.c();
        try {
            // Needed because INSERT OR REPLACE alone keeps rows that are absent from the new list.
            deleteAll();
            insertAll(list);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    @Override
    public final void setHiddenFromHome(long id, boolean isHiddenFromHome) {
        this.__db.b();
        k2.f_2 statement = this.__hiddenUpdateAdapterOfReferralHiddenUpdateQuery.a();
        // Indices match the UPDATE placeholders: 1 is the flag (1 or 0) and 2 is the row id.
        statement.m0(1, isHiddenFromHome ? 1 : 0);
        statement.m0(2, id);
        this.__db.c();
        try {
            // An unknown id updates no rows and throws nothing.
            statement.C();
            this.__db.p();
        } finally {
            this.__db.l();
            // Returns the borrowed statement after the transaction ends, even if it failed.
            this.__hiddenUpdateAdapterOfReferralHiddenUpdateQuery.d(statement);
        }
    }

    public final void deleteAll() {
        this.__db.b();
        k2.f_2 statement = this.__deleteAdapterOfReferralDeleteAllQuery.a();
        this.__db.c();
        try {
            statement.C();
            this.__db.p();
        } finally {
            this.__db.l();
            this.__deleteAdapterOfReferralDeleteAllQuery.d(statement);
        }
    }

    public final void insertAll(List<ReferralEntity> list) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertAdapterOfReferralInsertAdapter.f(list);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<List<ReferralEntity>> observeAll() {
        final g2.z_2 query = g2.z_2.a("SELECT * FROM Referrals", 0);
        // Re-queried whenever Referrals changes, including after setHiddenFromHome.
        return g2.h_2.b(this.__db, false, new String[]{"Referrals"}, new Callable<List<ReferralEntity>>() {
            @Override
            public void finalize() {
                query.b();
            }

            @Override
            public List<ReferralEntity> call() {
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
                Cursor cursor = i2.c_2.b(ReferralDaoImpl.this.__db, query, false);
                try {
                    int idIndex = i2.b_2.b(cursor, "id");
                    int typeIdIndex = i2.b_2.b(cursor, "typeId");
                    int visitIdIndex = i2.b_2.b(cursor, "visitId");
                    int dateIndex = i2.b_2.b(cursor, "date");
                    int expireDateIndex = i2.b_2.b(cursor, "expireDate");
                    int imageUrlIndex = i2.b_2.b(cursor, "imageUrl");
                    int titleIndex = i2.b_2.b(cursor, "title");
                    int textIndex = i2.b_2.b(cursor, "text");
                    int groupIndex = i2.b_2.b(cursor, "group");
                    int referringDoctorIndex = i2.b_2.b(cursor, "referringDoctor");
                    int specialtyJsonIndex = i2.b_2.b(cursor, "specialtyJson");
                    int recordJsonIndex = i2.b_2.b(cursor, "recordJson");
                    int toBeScheduledIndex = i2.b_2.b(cursor, "isToBeScheduled");
                    int prepaymentIndex = i2.b_2.b(cursor, "prepayment");
                    int priceIndex = i2.b_2.b(cursor, "price");
                    int hiddenFromHomeIndex = i2.b_2.b(cursor, "isHiddenFromHome");
                    // Indices are resolved by column name, so they do not depend on the table's
                    // column order.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long typeId = cursor.getLong(typeIdIndex);
                        long visitId = cursor.getLong(visitIdIndex);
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
                        // price is nullable: SQL NULL maps to a null Float, not to 0.
                        if (cursor.isNull(priceIndex)) {
                            price = null;
                        } else {
                            price = Float.valueOf(cursor.getFloat(priceIndex));
                        }
                        // isHiddenFromHome follows the same nonzero-means-true rule as the other
                        // flags.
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

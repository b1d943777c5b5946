/*
 * Binds a ReferralEntity into a sixteen-column INSERT OR REPLACE. Writing an entity whose id is
 * already stored replaces every column of that row.
 */
package app.dao;

import app.entity.ReferralEntity;

public final class ReferralInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // Every column name is backtick-quoted, which matters for group because it is an SQL
        // keyword. The placeholders must stay in the same order as the bind positions below.
        return "INSERT OR REPLACE INTO `Referrals` (`id`,`typeId`,`visitId`,`date`,`expireDate`,`imageUrl`,`title`,`text`,`group`,`referringDoctor`,`specialtyJson`,`recordJson`,`isToBeScheduled`,`prepayment`,`price`,`isHiddenFromHome`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public ReferralInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        ReferralEntity referralEntity = (ReferralEntity) item;
        // Position 1 takes referralId for the id column. typeId and visitId follow as longs with
        // no null handling.
        statement.bindLong(1, referralEntity.referralId);
        statement.bindLong(2, referralEntity.typeId);
        statement.bindLong(3, referralEntity.visitId);
        // Nullable strings bind SQL NULL, so they read back as null rather than as empty text.
        if (referralEntity.date == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, referralEntity.date);
        }
        if (referralEntity.expireDate == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, referralEntity.expireDate);
        }
        if (referralEntity.imageUrl == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, referralEntity.imageUrl);
        }
        if (referralEntity.title == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, referralEntity.title);
        }
        if (referralEntity.text == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, referralEntity.text);
        }
        if (referralEntity.group == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, referralEntity.group);
        }
        if (referralEntity.referringDoctor == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, referralEntity.referringDoctor);
        }
        if (referralEntity.specialtyJson == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, referralEntity.specialtyJson);
        }
        if (referralEntity.recordJson == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, referralEntity.recordJson);
        }
        // Booleans are stored as 1 or 0, and the reader maps any nonzero value back to true.
        statement.bindLong(13, referralEntity.isToBeScheduled ? 1 : 0);
        statement.bindLong(14, referralEntity.prepayment ? 1 : 0);
        // price is a nullable Float, and null binds SQL NULL. Otherwise the value is widened to
        // double: for example, 12.5f binds as 12.5, and getFloat in the reader narrows it back to
        // 12.5f.
        Float price = referralEntity.price;
        if (price == null) {
            statement.bindNull(15);
        } else {
            statement.bindDouble(15, price.floatValue());
        }
        // The hidden flag is written from the entity, so re-inserting a referral resets any flag
        // set earlier through setHiddenFromHome.
        statement.bindLong(16, referralEntity.isHiddenFromHome ? 1 : 0);
    }
}

package app.dao;

import app.entity.ReferralEntity;

/**
 * Binds a ReferralEntity to an INSERT OR REPLACE; a duplicate id replaces the whole row, including
 * its isHiddenFromHome value.
 */
public final class ReferralInsertAdapter extends g2.l_2 {
    @Override
    public final String c() {
        // The `group` column is quoted because GROUP is an SQL keyword.
        return "INSERT OR REPLACE INTO `Referrals` (`id`,`typeId`,`visitId`,`date`,`expireDate`,`imageUrl`,`title`,`text`,`group`,`referringDoctor`,`specialtyJson`,`recordJson`,`isToBeScheduled`,`prepayment`,`price`,`isHiddenFromHome`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public ReferralInsertAdapter(g2.u_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void e(k2.f_2 statement, Object item) {
        ReferralEntity referralEntity = (ReferralEntity) item;
        // The three long ids are bound directly and are never null.
        statement.m0(1, referralEntity.id);
        statement.m0(2, referralEntity.typeId);
        statement.m0(3, referralEntity.visitId);
        if (referralEntity.date == null) {
            statement.I(4);
        } else {
            statement.w(4, referralEntity.date);
        }
        if (referralEntity.expireDate == null) {
            statement.I(5);
        } else {
            statement.w(5, referralEntity.expireDate);
        }
        if (referralEntity.imageUrl == null) {
            statement.I(6);
        } else {
            statement.w(6, referralEntity.imageUrl);
        }
        if (referralEntity.title == null) {
            statement.I(7);
        } else {
            statement.w(7, referralEntity.title);
        }
        if (referralEntity.text == null) {
            statement.I(8);
        } else {
            statement.w(8, referralEntity.text);
        }
        if (referralEntity.group == null) {
            statement.I(9);
        } else {
            statement.w(9, referralEntity.group);
        }
        if (referralEntity.referringDoctor == null) {
            statement.I(10);
        } else {
            statement.w(10, referralEntity.referringDoctor);
        }
        if (referralEntity.specialtyJson == null) {
            statement.I(11);
        } else {
            statement.w(11, referralEntity.specialtyJson);
        }
        if (referralEntity.recordJson == null) {
            statement.I(12);
        } else {
            statement.w(12, referralEntity.recordJson);
        }
        // Booleans are stored as 1 or 0 so the reader can treat any nonzero value as true.
        statement.m0(13, referralEntity.isToBeScheduled ? 1 : 0);
        statement.m0(14, referralEntity.prepayment ? 1 : 0);
        Float price = referralEntity.price;
        // A null price is bound as NULL so it reads back as null instead of 0.0.
        if (price == null) {
            statement.I(15);
        } else {
            statement.L(15, price.floatValue());
        }
        statement.m0(16, referralEntity.isHiddenFromHome ? 1 : 0);
    }
}

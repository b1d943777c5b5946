/*
 * Shared compiled statement that deletes every Referrals row. It is acquired and released around
 * each use.
 */
package app.dao;

public final class ReferralDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM Referrals";
    }

    public ReferralDeleteAllQuery(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

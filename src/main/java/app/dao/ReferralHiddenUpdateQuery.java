/*
 * Shared compiled UPDATE that sets isHiddenFromHome for one id. Parameter 1 is the flag and
 * parameter 2 is the id.
 */
package app.dao;

public final class ReferralHiddenUpdateQuery extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE Referrals SET isHiddenFromHome = ? WHERE id = ?";
    }

    public ReferralHiddenUpdateQuery(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

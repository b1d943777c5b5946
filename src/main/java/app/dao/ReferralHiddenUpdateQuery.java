package app.dao;

/**
 * Sets the hidden flag on one row; the first placeholder is the flag and the second is the id.
 */
public final class ReferralHiddenUpdateQuery extends g2.b0_2 {
    @Override
    public final String c() {
        return "UPDATE Referrals SET isHiddenFromHome = ? WHERE id = ?";
    }

    public ReferralHiddenUpdateQuery(g2.u_2 roomDatabase) {
        super(roomDatabase);
    }
}

package app.dao;

/**
 * A single statement that empties Referrals.
 */
public final class ReferralDeleteAllQuery extends g2.b0_2 {
    @Override
    public final String c() {
        return "DELETE FROM Referrals";
    }

    public ReferralDeleteAllQuery(g2.u_2 roomDatabase) {
        super(roomDatabase);
    }
}

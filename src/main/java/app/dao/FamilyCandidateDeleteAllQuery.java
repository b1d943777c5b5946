package app.dao;

/**
 * A single statement that empties FamilyCandidates.
 */
public final class FamilyCandidateDeleteAllQuery extends g2.b0_2 {
    @Override
    public final String c() {
        return "DELETE FROM FamilyCandidates";
    }

    public FamilyCandidateDeleteAllQuery(g2.u_2 roomDatabase) {
        super(roomDatabase);
    }
}

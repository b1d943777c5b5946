package app.dao;

/**
 * A single statement that empties ProfileDocuments.
 */
public final class ProfileDocumentDeleteAllQuery extends g2.b0_2 {
    @Override
    public final String c() {
        return "DELETE FROM ProfileDocuments";
    }

    public ProfileDocumentDeleteAllQuery(g2.u_2 roomDatabase) {
        super(roomDatabase);
    }
}

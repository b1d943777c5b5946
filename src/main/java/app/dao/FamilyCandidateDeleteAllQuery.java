package app.dao;

/**
 * A single statement that empties FamilyCandidates.
 */
public final class FamilyCandidateDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM FamilyCandidates";
    }

    public FamilyCandidateDeleteAllQuery(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

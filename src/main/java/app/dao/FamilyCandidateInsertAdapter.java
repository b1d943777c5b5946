package app.dao;

import app.entity.FamilyCandidatesEntity;

/**
 * Binds FamilyCandidatesEntity values; pid is the column that decides replacement.
 */
public final class FamilyCandidateInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `FamilyCandidates` (`pid`,`first_name`,`avatar`,`avatar_mini`) VALUES (?,?,?,?)";
    }

    public FamilyCandidateInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        FamilyCandidatesEntity familyCandidatesEntity = (FamilyCandidatesEntity) item;
        // pid is a long and is bound directly; the other fields bind NULL when absent.
        statement.bindLong(1, familyCandidatesEntity.pid);
        if (familyCandidatesEntity.firstName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, familyCandidatesEntity.firstName);
        }
        if (familyCandidatesEntity.avatar == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, familyCandidatesEntity.avatar);
        }
        if (familyCandidatesEntity.avatarMini == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, familyCandidatesEntity.avatarMini);
        }
    }
}

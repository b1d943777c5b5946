package app.dao;

import app.entity.FamilyCandidatesEntity;

/**
 * Binds FamilyCandidatesEntity values; pid is the column that decides replacement.
 */
public final class FamilyCandidateInsertAdapter extends g2.l_2 {
    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `FamilyCandidates` (`pid`,`first_name`,`avatar`,`avatar_mini`) VALUES (?,?,?,?)";
    }

    public FamilyCandidateInsertAdapter(g2.u_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void e(k2.f_2 statement, Object item) {
        FamilyCandidatesEntity familyCandidatesEntity = (FamilyCandidatesEntity) item;
        // pid is a long and is bound directly; the other fields bind NULL when absent.
        statement.m0(1, familyCandidatesEntity.pid);
        if (familyCandidatesEntity.firstName == null) {
            statement.I(2);
        } else {
            statement.w(2, familyCandidatesEntity.firstName);
        }
        if (familyCandidatesEntity.avatar == null) {
            statement.I(3);
        } else {
            statement.w(3, familyCandidatesEntity.avatar);
        }
        if (familyCandidatesEntity.avatarMini == null) {
            statement.I(4);
        } else {
            statement.w(4, familyCandidatesEntity.avatarMini);
        }
    }
}

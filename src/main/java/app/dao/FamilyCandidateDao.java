package app.dao;

import app.entity.FamilyCandidatesEntity;

import java.util.List;

/**
 * Suspend-style methods: each takes a continuation and returns its result through it.
 */
public interface FamilyCandidateDao {
    Object deleteAll(yc.d_2<? super vc.j_2> continuation);

    Object getAll(yc.d_2<? super List<FamilyCandidatesEntity>> continuation);

    Object insert(FamilyCandidatesEntity familyCandidatesEntity, yc.d_2<? super vc.j_2> continuation);
}

/*
 * Suspending data access contract for FamilyCandidates rows. Each Continuation parameter marks a
 * Kotlin suspend function whose Object return carries its result.
 */
package app.dao;

import app.entity.FamilyCandidatesEntity;

import java.util.List;

public interface FamilyCandidateDao {
    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getAll(kotlin.coroutines.Continuation<? super List<FamilyCandidatesEntity>> continuation);

    Object insert(FamilyCandidatesEntity familyCandidatesEntity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}

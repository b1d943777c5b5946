/*
 * Declares the data access contract for ResearchEntity rows: suspending bulk insert, delete-all
 * and count calls, plus a Flow that observes the whole list.
 */
package app.dao;

import app.entity.ResearchEntity;

import java.util.List;

public interface DocumentDao {
    Object insertAll(List<ResearchEntity> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    kotlinx.coroutines.flow.Flow<List<ResearchEntity>> observeAll();

    Object count(kotlin.coroutines.Continuation<? super Integer> continuation);
}

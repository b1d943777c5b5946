/*
 * Declares blocking replace, insert, count and lookup-by-id calls on visit entities, plus a Flow
 * of every row.
 */
package app.dao;

import java.util.List;

import app.entity.VisitEntity;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO of the Visits table.
 */
public interface DeductionDao {
    void replaceAll(List<VisitEntity> items);

    void insertAll(List<VisitEntity> items);

    Flow<List<VisitEntity>> observeAll();

    int count();

    VisitEntity getById(long id);
}

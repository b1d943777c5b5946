/*
 * Contract for DocumentRecordEntity storage: callers pass a full list to replaceAll and collect
 * observeAll to receive later updates.
 */
package app.dao;

import java.util.List;

import app.entity.DocumentRecordEntity;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO of the ZenlaLia table: the whole stored set is replaced at once and observed as a flow.
 */
public interface PrescriptionDao {
    void replaceAll(List<DocumentRecordEntity> items);

    Flow<List<DocumentRecordEntity>> observeAll();
}

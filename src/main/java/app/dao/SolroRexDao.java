/*
 * Contract that SolroRexDaoImpl implements for DocumentDraftEntity lists, pairing a whole-list
 * write with a flow that emits the stored rows.
 */
package app.dao;

import java.util.List;

import app.entity.DocumentDraftEntity;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO of the SolroRex table: the whole stored set is replaced at once and observed as a flow.
 */
public interface SolroRexDao {
    void replaceAll(List<DocumentDraftEntity> items);

    Flow<List<DocumentDraftEntity>> observeAll();
}

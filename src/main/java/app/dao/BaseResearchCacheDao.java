package app.dao;

import app.entity.DocumentEntity2;
import app.data.flow.g_2;

import java.util.List;

/**
 * Cache of DocumentEntity2 rows; replaceAll swaps the set, and observeAll emits it as a flow.
 */
public interface BaseResearchCacheDao {
    void replaceAll(List<DocumentEntity2> researches);

    g_2<List<DocumentEntity2>> observeAll();
}

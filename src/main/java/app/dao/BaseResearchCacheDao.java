/*
 * Declares replacing the whole set of DocumentEntity2 rows and observing them as a Flow of lists.
 */
package app.dao;

import app.entity.DocumentEntity2;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface BaseResearchCacheDao {
    void replaceAll(List<DocumentEntity2> researches);

    Flow<List<DocumentEntity2>> observeAll();
}

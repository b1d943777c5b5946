/*
 * Contract for replacing every stored DocumentVersionEntity at once and observing the full list as
 * a Flow.
 */
package app.dao;

import java.util.List;

import app.entity.DocumentVersionEntity;
import kotlinx.coroutines.flow.Flow;

public interface ReplaceableListDao {

    void replaceAll(List<DocumentVersionEntity> items);

    Flow<List<DocumentVersionEntity>> observeAll();
}

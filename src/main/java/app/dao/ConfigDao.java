/*
 * Declares writing one Equeue config and reading it back as a Flow.
 */
package app.dao;

import app.entity.Equeue;
import kotlinx.coroutines.flow.Flow;

public interface ConfigDao {

    void insert(Equeue config);

    Flow<Equeue> get();
}

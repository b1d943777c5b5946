/*
 * Declares writing one PrivilegesEntity and observing it as a Flow.
 */
package app.dao;

import app.entity.PrivilegesEntity;
import kotlinx.coroutines.flow.Flow;

public interface PrivilegesDao {

    void insert(PrivilegesEntity config);

    Flow<PrivilegesEntity> get();
}

/*
 * Declares a Flow read and a synchronous insert of one BalanceEntity.
 */
package app.dao;

import app.entity.BalanceEntity;

public interface ValueStore {
    kotlinx.coroutines.flow.Flow<BalanceEntity> get();

    void insert(BalanceEntity value);
}

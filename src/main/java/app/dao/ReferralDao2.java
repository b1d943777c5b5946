/*
 * Contract for the Referrals store: observe all rows, flip one row's hidden-from-home flag, and
 * insert or fully replace lists.
 */
package app.dao;

import app.entity.ReferralEntity;

import java.util.List;

public interface ReferralDao2 {
    kotlinx.coroutines.flow.Flow<List<ReferralEntity>> observeAll();

    void setHiddenFromHome(long id, boolean isHiddenFromHome);

    void replaceAll(List<ReferralEntity> referrals);

    void insertAll(List<ReferralEntity> referrals);
}

/*
 * Declares non-suspending insert, update and count calls for ProfileDocumentEntity lists, plus a
 * Flow of all of them.
 */
package app.dao;

import app.entity.ProfileDocumentEntity;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface ItemDao {

    void insert(List<ProfileDocumentEntity> configs);

    void update(List<ProfileDocumentEntity> configs);

    Flow<List<ProfileDocumentEntity>> getAll();

    int count();
}

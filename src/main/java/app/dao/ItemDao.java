package app.dao;

import app.entity.ItemDB;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Blocking access to ItemDB rows, with a Flow over all of them.
 */
public interface ItemDao {

    void insert(List<ItemDB> configs);

    void update(List<ItemDB> configs);

    Flow<List<ItemDB>> getAll();

    int count();
}

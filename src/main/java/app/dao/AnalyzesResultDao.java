/*
 * Declares a Flow of all documents and a whole-list replacement.
 */
package app.dao;

import app.entity.DocumentEntity;

import java.util.List;

public interface AnalyzesResultDao {
    kotlinx.coroutines.flow.Flow<List<DocumentEntity>> getAll();

    void replaceAll(List<DocumentEntity> docs);
}

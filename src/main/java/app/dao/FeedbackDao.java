package app.dao;

import app.entity.FeedbackDocumentEntity;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Blocking access to feedback documents; callers must stay off the main thread.
 */
public interface FeedbackDao {

    /**
     * Полностью заменяет записи переданным списком.
     * Очищает старые данные и вставляет новые.
     */
    void replaceAll(List<FeedbackDocumentEntity> feedbacks);

    /**
     * Возвращает все отзывы (реактивно через Flow).
     */
    Flow<List<FeedbackDocumentEntity>> observeAll();

    /**
     * Вставляет записи (не очищая остальные).
     */
    void insertAll(List<FeedbackDocumentEntity> feedbacks);

    /**
     * Возвращает количество записей.
     */
    int count();

    /**
     * Returns null when no row has this id.
     */
    FeedbackDocumentEntity findById(int id);
}

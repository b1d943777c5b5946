package app.dao;

import app.entity.ClinicEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Suspending access to the stored clinic list, with a Flow that reemits on change.
 */
public interface ScheduleDao {
    void insertAll(List<ClinicEntity> clinics);

    /** Clears the stored clinics and inserts these in one transaction (ClinicDaoImpl's). */
    Object replaceAll(List<ClinicEntity> clinics, Continuation<? super Unit> continuation);

    /**
     * Resolves to true when no clinic rows are stored.
     */
    Object isEmpty(Continuation<? super Boolean> continuation);

    Flow<List<ClinicEntity>> observeAll();
}

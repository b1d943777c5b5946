/*
 * Declares access to prescription records: reads yield PrescriptionWithScheduleEntity values, and
 * writes take PrescriptionEntity values. getAll is an observable Flow. Every other method is the
 * Java form of a Kotlin suspend function: it takes a Continuation and returns Object, which is
 * either the result or the suspension marker.
 */
package app.dao;

import app.entity.PrescriptionEntity;
import app.entity.PrescriptionWithScheduleEntity;

import java.util.List;

public interface ReferralDao {

    kotlinx.coroutines.flow.Flow<List<PrescriptionWithScheduleEntity>> getAll();

    Object getAllActive(kotlin.coroutines.Continuation<? super List<PrescriptionWithScheduleEntity>> cont);

    Object getByIds(long pid, long id, kotlin.coroutines.Continuation<? super PrescriptionWithScheduleEntity> continuation);

    Object getHistoryByPid(long pid, kotlin.coroutines.Continuation<? super List<PrescriptionWithScheduleEntity>> continuation);

    Object insert(PrescriptionEntity prescription, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object insertAll(List<PrescriptionEntity> prescriptions, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object delete(long id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}

/*
 * Declares suspend-style reads and writes for PrescriptionScheduleEntity: each method takes a
 * Continuation and returns Object, the JVM form of a Kotlin suspend function that yields either
 * the result or a suspension marker.
 */
package app.dao;

import app.entity.PrescriptionScheduleEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RecordDao {
    Object getById(long id, Continuation<? super PrescriptionScheduleEntity> continuation);

    Object insert(PrescriptionScheduleEntity prescriptionScheduleEntity, Continuation<? super Unit> continuation);

    Object insertAll(List<PrescriptionScheduleEntity> list, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}

package app.dao;

import app.entity.PrescriptionEntity;
import app.entity.PrescriptionWithScheduleEntity;

import java.util.List;

/**
 * Reads and writes prescriptions; reads return them together with their schedules, while writes
 * take plain prescriptions.
 */
public interface ReferralDao {

    rd.g_2<List<PrescriptionWithScheduleEntity>> getAll();

    /**
     * A one-shot counterpart to getAll that returns its result through the continuation.
     */
    Object getAllOnce(yc.d_2<? super List<PrescriptionWithScheduleEntity>> cont);

    Object getByPidAndId(long pid, long id, yc.d_2<? super PrescriptionWithScheduleEntity> continuation);

    Object getByPid(long pid, yc.d_2<? super List<PrescriptionWithScheduleEntity>> continuation);

    Object insert(PrescriptionEntity prescription, yc.d_2<? super vc.j_2> continuation);

    Object insertAll(List<PrescriptionEntity> prescriptions, yc.d_2<? super vc.j_2> continuation);

    Object deleteById(long id, yc.d_2<? super vc.j_2> continuation);
}

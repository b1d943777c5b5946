/*
 * Adapts ScheduleDao, DocumentDao, RecordDao and ReferralDao in the same way. The continuation is
 * passed without interception, so a result returned at once comes straight back. After a real
 * suspension, the coroutine goes on on the thread that resumes it instead of its own dispatcher.
 */
package repository

import app.dao.DocumentDao
import app.dao.RecordDao
import app.dao.ReferralDao
import app.dao.ScheduleDao
import app.entity.PrescriptionEntity
import app.entity.PrescriptionScheduleEntity
import app.entity.PrescriptionWithScheduleEntity
import app.entity.ResearchEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Java DAOs of the Room repositories take the continuation as their last argument; these let
// the repositories call them as suspend functions.
suspend fun ScheduleDao.isEmpty(): Boolean = suspendCoroutineUninterceptedOrReturn { isEmpty(it) }
/**
 * Exposed as replaceAllClinics, while replaceAll inside is the Java method taking the list and the
 * continuation, so the wrapper does not call itself.
 */
suspend fun ScheduleDao.replaceAllClinics(list: List<app.entity.ClinicEntity>): Unit = suspendCoroutineUninterceptedOrReturn { replaceAll(list, it) }

suspend fun DocumentDao.count(): Int = suspendCoroutineUninterceptedOrReturn { count(it) }
suspend fun DocumentDao.insertAll(list: List<ResearchEntity>): Unit = suspendCoroutineUninterceptedOrReturn { insertAll(list, it) }
suspend fun DocumentDao.deleteAll(): Unit = suspendCoroutineUninterceptedOrReturn { deleteAll(it) }

/**
 * Null when the DAO finds nothing for the id, and callers must handle that.
 */
suspend fun RecordDao.getById(id: Long): PrescriptionScheduleEntity? = suspendCoroutineUninterceptedOrReturn { getById(id, it) }
suspend fun RecordDao.insert(entity: PrescriptionScheduleEntity): Unit = suspendCoroutineUninterceptedOrReturn { insert(entity, it) }
suspend fun RecordDao.insertAll(list: List<PrescriptionScheduleEntity>): Unit = suspendCoroutineUninterceptedOrReturn { insertAll(list, it) }
suspend fun RecordDao.deleteAll(): Unit = suspendCoroutineUninterceptedOrReturn { deleteAll(it) }

suspend fun ReferralDao.getAllActive(): List<PrescriptionWithScheduleEntity> = suspendCoroutineUninterceptedOrReturn { getAllActive(it) }
/**
 * Arguments go through in the order pid, then id; swapping them still compiles, since both are
 * Long.
 */
suspend fun ReferralDao.getByIds(pid: Long, id: Long): PrescriptionWithScheduleEntity? = suspendCoroutineUninterceptedOrReturn { getByIds(pid, id, it) }
suspend fun ReferralDao.getHistoryByPid(pid: Long): List<PrescriptionWithScheduleEntity> = suspendCoroutineUninterceptedOrReturn { getHistoryByPid(pid, it) }
suspend fun ReferralDao.insert(prescription: PrescriptionEntity): Unit = suspendCoroutineUninterceptedOrReturn { insert(prescription, it) }
suspend fun ReferralDao.insertAll(prescriptions: List<PrescriptionEntity>): Unit = suspendCoroutineUninterceptedOrReturn { insertAll(prescriptions, it) }
/**
 * Deletes by id alone; unlike getByIds, no pid is given.
 */
suspend fun ReferralDao.delete(id: Long): Unit = suspendCoroutineUninterceptedOrReturn { delete(id, it) }

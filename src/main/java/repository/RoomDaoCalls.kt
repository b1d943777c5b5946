package repository

import app.dao.DocumentDao
import app.dao.RecordDao
import app.dao.ScheduleDao
import app.entity.PrescriptionScheduleEntity
import app.entity.ResearchEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Java DAOs of the Room repositories take the continuation as their last argument; these let
// the repositories call them as suspend functions.
suspend fun ScheduleDao.isEmpty(): Boolean = suspendCoroutineUninterceptedOrReturn { isEmpty(it) }

suspend fun DocumentDao.count(): Int = suspendCoroutineUninterceptedOrReturn { count(it) }
suspend fun DocumentDao.insertAll(list: List<ResearchEntity>): Unit = suspendCoroutineUninterceptedOrReturn { insertAll(list, it) }
suspend fun DocumentDao.deleteAll(): Unit = suspendCoroutineUninterceptedOrReturn { deleteAll(it) }

suspend fun RecordDao.getById(id: Long): PrescriptionScheduleEntity? = suspendCoroutineUninterceptedOrReturn { getById(id, it) }
suspend fun RecordDao.insert(entity: PrescriptionScheduleEntity): Unit = suspendCoroutineUninterceptedOrReturn { insert(entity, it) }
suspend fun RecordDao.insertAll(list: List<PrescriptionScheduleEntity>): Unit = suspendCoroutineUninterceptedOrReturn { insertAll(list, it) }
suspend fun RecordDao.deleteAll(): Unit = suspendCoroutineUninterceptedOrReturn { deleteAll(it) }

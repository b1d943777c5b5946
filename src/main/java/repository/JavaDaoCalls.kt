/*
 * Each wrapper hands its own continuation to the Java DAO method and returns what that method
 * returns. A ready result ends the call at once, and the suspension marker suspends it until the
 * DAO resumes the continuation.
 */
package repository

import app.dao.FamilyCandidateDao
import app.dao.SeeYouDao
import app.entity.FamilyCandidatesEntity
import app.entity.SeeYouEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Java DAOs take the continuation as their last argument; these let the repositories call
// them as suspend functions.
suspend fun FamilyCandidateDao.getAll(): List<FamilyCandidatesEntity> = suspendCoroutineUninterceptedOrReturn { getAll(it) }
suspend fun FamilyCandidateDao.insert(entity: FamilyCandidatesEntity): Unit = suspendCoroutineUninterceptedOrReturn { insert(entity, it) }
suspend fun FamilyCandidateDao.deleteAll(): Unit = suspendCoroutineUninterceptedOrReturn { deleteAll(it) }

/**
 * The continuation is not intercepted, so after a suspension the caller goes on running on
 * whatever thread the DAO resumes it on.
 */
suspend fun SeeYouDao.getAll(): List<SeeYouEntity> = suspendCoroutineUninterceptedOrReturn { getAll(it) }
suspend fun SeeYouDao.insert(entity: SeeYouEntity): Unit = suspendCoroutineUninterceptedOrReturn { insert(entity, it) }
suspend fun SeeYouDao.deleteAll(): Unit = suspendCoroutineUninterceptedOrReturn { deleteAll(it) }
/**
 * pid goes before the continuation, in the order the Java signature declares.
 */
suspend fun SeeYouDao.deleteByPid(pid: Long): Unit = suspendCoroutineUninterceptedOrReturn { deleteByPid(pid, it) }

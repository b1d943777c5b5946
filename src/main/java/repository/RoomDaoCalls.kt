package repository

import app.dao.ScheduleDao
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Java DAOs of the Room repositories take the continuation as their last argument; these let
// the repositories call them as suspend functions.
suspend fun ScheduleDao.isEmpty(): Boolean = suspendCoroutineUninterceptedOrReturn { isEmpty(it) }

package suspension

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import app.eventloop.n0_2

// Suspends, then resumes with the exception from a dispatcher thread instead of throwing it directly.
suspend fun suspendAndThrow(e: Exception): Unit = suspendCoroutineUninterceptedOrReturn { cont ->
    n0_2.a.J0(cont.context) { cont.intercepted().resumeWithException(e) }
    // Returning the marker keeps the caller suspended until the posted block resumes it, so the
    // exception never surfaces synchronously.
    COROUTINE_SUSPENDED
}

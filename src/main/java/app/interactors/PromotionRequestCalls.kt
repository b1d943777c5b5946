package app.interactors

import app.api.ServicesApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.fenrania.jaldenia.domain.models.PromotionData

// The suspend form of ServicesApi's promotion request, which is declared with an explicit
// continuation (see JavaApiCalls.kt).

suspend fun ServicesApi.setPromotion(code: String, promotion: PromotionData): Unit =
    suspendCoroutineUninterceptedOrReturn { setPromotion(code, promotion, it) }

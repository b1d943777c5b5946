@file:JvmName("PrivilegeCardsKt")

package app.measurement

import app.promo.PromoCardData
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData

/** [AppHelpers.toVelviRel] in the extension form the Kotlin callers use. */
fun PrivilegeProgramActionServiceData.toVelviRel(): PromoCardData = AppHelpers.toVelviRel(this)

package app.mappers

import app.ui.extensions.AppExtensions
import appointments.UiServiceType
import ru.fenrania.jaldenia.domain.models.ServiceParams

/** A chosen service as the request parameter the scheduler takes. */
fun UiServiceType.toServiceParams(): ServiceParams = AppExtensions.toServiceParams(this)

package utils

import appointments.UiServiceType

/** The services' titles joined by commas, as one line for a select button. */
fun List<UiServiceType>.formatServiceList(): String = joinToString(", ") { it.title }

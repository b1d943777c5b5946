package formatting

import appointments.UiServiceType

// Titles of the chosen services, comma separated.
fun List<*>.formatServiceList(): String = mapNotNull { (it as? UiServiceType)?.title }.joinToString(", ")

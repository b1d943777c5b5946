@file:JvmName("FreeAppointmentDataKt")

package ru.fenrania.jaldenia.domain.models

// Drops quants without schedules, then drops entries left without quants.
internal fun List<FreeAppointmentData>.clearQuantsWithEmptySchedules(): List<FreeAppointmentData> =
    map { freeAppointmentData ->
        freeAppointmentData.copy(
            quants = freeAppointmentData.quants.filter { quantData ->
                quantData.schedules.isNotEmpty()
            }
        )
    }.filter { freeAppointmentData -> freeAppointmentData.quants.isNotEmpty() }

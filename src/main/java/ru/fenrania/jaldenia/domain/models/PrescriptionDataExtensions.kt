@file:JvmName("PrescriptionDataExtensions")

package ru.fenrania.jaldenia.domain.models

/**
 * Kotlin callers' form of PrescriptionDataKt.toPrescription.
 */
fun PrescriptionData.toPrescription(): Prescription = PrescriptionDataKt.toPrescription(this)

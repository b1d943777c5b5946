/*
 * Maps two names the list presenter uses onto the methods that the data source and the storage
 * declare.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.list

import app.api.PrescriptionDataSource
import app.storage.PrescriptionsHistoryStorage
import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.domain.models.Prescription

// The list presenter's data calls under the names their classes declare.

suspend fun PrescriptionDataSource.loadMonths(): MonthsData = fetchMonths()

/**
 * Returns the storage's flow itself; each emission is the whole list.
 */
fun PrescriptionsHistoryStorage.observePrescriptions(): Flow<List<Prescription>> = getAllFlow()

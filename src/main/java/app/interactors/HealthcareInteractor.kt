/*
 * Fetches the profile's active healthcare data and the healthcare showcase from one data source,
 * and keeps the latest result of each in a public property.
 */
package app.interactors

import app.api.HealthcareDataSource
import ru.fenrania.jaldenia.domain.models.HealthcareActiveData
import ru.fenrania.jaldenia.domain.models.HealthcareShowcaseData

class HealthcareInteractor(
    private val repository: HealthcareDataSource,
) {

    /**
     * Both stay null until their fetch succeeds. A fetch that throws leaves the previous value in
     * place.
     */
    var showcase: HealthcareShowcaseData? = null
    var profileHealthcare: HealthcareActiveData? = null

    /** The data source, under the name the message screen sends through. */
    val healthcareRepository: HealthcareDataSource get() = repository

    suspend fun getProfileHealthcare(): HealthcareActiveData =
        repository.fetchActive().also { profileHealthcare = it }

    suspend fun getShowcase(): HealthcareShowcaseData =
        repository.fetchShowcase().also { showcase = it }
}

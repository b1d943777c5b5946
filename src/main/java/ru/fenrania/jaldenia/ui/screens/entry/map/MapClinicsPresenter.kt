/*
 * Runs a clinic map screen in one of two modes, picking several clinics to send back or showing
 * one clinic's details. On first attach it prepares the map and toolbar and starts two coroutines.
 * The subscription rebuilds uiClinics on each cache emission, pushes it to the list and, once
 * resumed is set, to the map, then adds distances. The map is drawn only after onScreenShown, so
 * earlier lists reach just the list until then.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map

import app.fennotia.ClinicSelection
import app.fennotia.DeviceInteractorHolder
import app.fennotia.UiMapClinic
import jaldenia.entry.view.EntryParams
import ru.fenrania.jaldenia.ui.common.exceptions.createErrorHandler
import app.eventloop.MapLocationState
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.ClinicsInteractor
import app.interactors.DeviceInteractor
import app.interactors.LastKnownOrApproximateLocationAction
import app.valmerio.MapClinicsView
import app.valmerio.SubscribeToCacheCoroutine
import app.valmerio.UpdateCacheCoroutine
import markers.ClinicMarker
import app.navigation.EntryScreen
import org.koin.core.component.inject
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

class MapClinicsPresenter(private val mode: ClinicSelection) : BasePresenter<MapClinicsView>() {

    /**
     * Set by onScreenShown and never set back to false in this class; it gates every map redraw.
     */
    private var resumed: Boolean = false
    private var pendingState: MapLocationState? = null

    private val mapService: ClinicsInteractor by inject()
    private val locationService: DeviceInteractor by inject()
    private val uiStringsLazy = inject<DeviceInteractorHolder>()
    /**
     * Replaced by each cache emission and by the distance step, while selection toggles change its
     * items in place.
     */
    var uiClinics = emptyList<UiMapClinic>()
    /**
     * Markers keyed by clinic id, created on first access. toggleClinicSelection reads from it and
     * clearSelection empties it.
     */
    private val markersLazy = lazy { mutableMapOf<Long, ClinicMarker>() }

    fun openClinic(uiClinic: UiMapClinic) {
        router.navigateTo(EntryScreen(EntryParams(uiClinic.data.id)))
    }

    fun returnSelectedClinics() {
        // In multi-selection mode the ids of the selected clinics are sent back to the caller
        if (mode is ClinicSelection.SelectedClinics) {
            // Only ids go back, in list order; with nothing ticked an empty list is still sent.
            uiClinics.filter { it.selected }
                .map { it.data.id }
                .also {
                    router.sendResult("MapFragmentResultKey", it)
                }
        }

        // Exit runs in every mode, so outside multi-selection the screen simply closes.
        router.exit()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Without a maps app the map is never loaded, but the data coroutines below still start.
        if (locationService.appsRepository.isMapsInstalled()) {
            viewState.loadMap()
        } else {
            viewState.showMapFullscreenError(R.string.map_clinics_error_not_installed)
        }

        if (mode is ClinicSelection.SelectedClinics) {
            // Reset starts visible only when the mode came with preset ids: two ids show it, none
            // hides it.
            viewState.setResetVisible(mode.clinicIds.isNotEmpty())
        }
        viewState.setDoneVisible(mode is ClinicSelection.SelectedClinics)

        launchUIWithHandler(createErrorHandler(this, null), SubscribeToCacheCoroutine(this, null))
        launchUIWithHandler(createErrorHandler(this, null), UpdateCacheCoroutine(this, null))
    }

    private suspend fun calculateAndSetDistances() {
        // The location lookup runs on IO; with no location the rows stay without distances.
        val location = withIO {
            locationService.executeLocationOperation(LastKnownOrApproximateLocationAction(locationService, null))
        }
        if (location.hasLocation()) {
            val distancesString = uiStringsLazy.value.mapDistancesFromLocationWithUnits(
                uiClinics, location.location,
            )
            // The list with distances replaces uiClinics, but only the list is refreshed here, not
            // the map.
            uiClinics = distancesString
            viewState.setBottomSheetItems(uiClinics, mode is ClinicSelection.SelectedClinics)
        }
    }

    private fun focusSelectedClinic() {
        if (mode is ClinicSelection.SingleClinic) {
            // If no row has the mode's clinic id, the map stays where it is.
            val clinic = uiClinics.find { it.data.id == mode.clinicId }
            if (clinic != null) {
                viewState.centerMapOnClinic(clinic.data)
            }
        }
    }

    fun clearSelection() {
        uiClinics.forEach { it.selected = false }
        // The cached markers are dropped along with the ticks.
        getClinicMarkers().clear()
        if (resumed) {
            viewState.redrawClinicsOnMap(uiClinics)
        }
        viewState.setBottomSheetItems(uiClinics, mode is ClinicSelection.SelectedClinics)
        viewState.setResetVisible(false)
    }

    fun toggleClinicSelection(clinic: UiMapClinic) {
        if (mode is ClinicSelection.SelectedClinics) {
            // Flips the flag on the shared row, so the next cache emission, which copies selected
            // by id, keeps it.
            clinic.selected = !clinic.selected
            // A clinic with no stored marker passes null here.
            viewState.toggleClinicSelected(getClinicMarkers()[clinic.data.id], clinic)
            // Reset tracks whether any tick remains, so unticking the last one hides it.
            viewState.setResetVisible(uiClinics.any { it.selected })
        } else {
            // Outside multi-selection a tap opens the details sheet, passing mode.enabled along.
            viewState.showClinicDetailsBottomSheet(clinic, mode.enabled)
        }
    }

    fun onScreenShown() {
        resumed = true
        // Rows that arrived before the screen was shown are drawn now, because the subscription
        // skipped the map while resumed was false.
        if (uiClinics.isNotEmpty()) {
            viewState.redrawClinicsOnMap(uiClinics)
            focusSelectedClinic()
        }
        if (locationService.hasLocationPermission()) {
            viewState.enableUserLocationTracking()
        }
    }

    fun getClinicMarkers() = markersLazy.value

    // The names the clinics list calls these by: its done and reset menu items, a row's tap and
    // the details sheet's register button.
    fun loadSelectedClinics(): Unit = returnSelectedClinics()

    fun retry(): Unit = clearSelection()

    fun onBottomSheetClinicClick(clinic: UiMapClinic): Unit = toggleClinicSelection(clinic)

    fun onClinicRegisterClick(clinic: UiMapClinic): Unit = openClinic(clinic)

    /**
     * The clinics of the cache as rows (SubscribeToCacheCoroutine). A clinic is selected when the
     * mode names it (a later list keeps the user's ticks), and enabled when it fits the doctor,
     * specialties and services the mode carries (every clinic when it carries none). Each list
     * goes to the list and, once shown, the map, then gets its distances.
     */
    suspend fun subscribeToCache() {
        // Computed once before collecting. It is null in single mode or when the filter is empty,
        // which marks every clinic enabled.
        val fittingIds = (mode as? ClinicSelection.SelectedClinics)
            ?.takeIf { it.specialtyId != null || !it.specialtyIds.isNullOrEmpty() || !it.services.isNullOrEmpty() }
            ?.let { filter ->
                withIO { mapService.repository.getFilteredClinics(filter.specialtyId, filter.specialtyIds, filter.services) }
                    .map { it.id }
            }
        mapService.observeClinics().collect { clinics ->
            val shown = uiClinics.associateBy { it.data.id }
            // A clinic already shown keeps its tick. A new one is ticked only when the mode's
            // preset ids contain it.
            uiClinics = clinics.map { clinic ->
                UiMapClinic(
                    clinic,
                    shown[clinic.id]?.selected
                        ?: (mode is ClinicSelection.SelectedClinics && mode.clinicIds.contains(clinic.id)),
                    fittingIds == null || fittingIds.contains(clinic.id),
                    null,
                )
            }
            viewState.setBottomSheetItems(uiClinics, mode is ClinicSelection.SelectedClinics)
            if (resumed) {
                viewState.redrawClinicsOnMap(uiClinics)
                focusSelectedClinic()
            }
            // Distances are awaited inside the collector, so the next emission waits for this
            // lookup.
            calculateAndSetDistances()
        }
    }

    /** The clinics fetched again into the cache (UpdateCacheCoroutine); the subscription shows them. */
    suspend fun updateCache() = withIO { mapService.updateCache() }
}

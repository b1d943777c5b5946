/*
 * Shows clinics as a list while implementing the map clinics view contract, so that
 * MapClinicsPresenter can drive it. Loading starts when the presenter calls loadMap, which hands
 * control back through onScreenShown. The presenter then fills the list through
 * setBottomSheetItems, updates single rows through toggleClinicSelected and opens a clinic's
 * details sheet. Toolbar buttons confirm the selection or reset it, and the presenter decides
 * whether each button is visible.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map

import clinics.adapter.ClinicListAdapter
import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.search.BaseFragment
import app.valmerio.MapClinicsView
import app.fennotia.UiMapClinic
import markers.ClinicMarker
import moxy.presenter.InjectPresenter
import ru.fenrania.jaldenia.domain.models.ClinicData
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.screens.entry.map.view.ClinicDetailsSheetDialogFragment
import ru.fenrania.fdocmob.R
import viewutils.initialize

class ClinicsListFragment : BaseFragment(), MapClinicsView {

    override fun getLayoutId() = R.layout.fragment_clinics_list

    @InjectPresenter
    lateinit var presenter: MapClinicsPresenter

    private var clinicAdapter: ClinicListAdapter? = null

    /**
     * One sheet instance is created lazily and reused for every clinic.
     */
    private val clinicDetailsSheet by lazy {
        ClinicDetailsSheetDialogFragment()
    }

    @SuppressLint("MissingPermission")
    override fun enableUserLocationTracking() {
    }

    override fun onViewReady() {
        with(requireView().findViewById<MainToolbar>(R.id.clinics_list_toolbar)) {
            setNavigationAction()
        }
        with(requireView().findViewById<RecyclerView>(R.id.clinics_list_recycler)) {
            // With no item animator, rows replaced by toggleClinicSelected redraw at once, without
            // a change animation.
            itemAnimator = null
        }
        // Done confirms the selected clinics through the presenter, and reset below calls
        // presenter.retry.
        requireView().findViewById<MainToolbar>(R.id.clinics_list_toolbar).setOnMenuItemClick(R.id.clinics_list_menu_done) { presenter.loadSelectedClinics() }
        requireView().findViewById<MainToolbar>(R.id.clinics_list_toolbar).setOnMenuItemClick(R.id.clinics_list_menu_reset) { presenter.retry() }
    }

    override fun toggleVisibleDone(visible: Boolean) {
        requireView().findViewById<MainToolbar>(R.id.clinics_list_toolbar).menu.findItem(R.id.clinics_list_menu_done).isVisible = visible
    }

    override fun toggleVisibleReset(visible: Boolean) {
        requireView().findViewById<MainToolbar>(R.id.clinics_list_toolbar).menu.findItem(R.id.clinics_list_menu_reset).isVisible = visible
    }

    override fun checkLocationSettings() {

    }

    override fun requestFineLocationPermission() {

    }

    override fun setBottomSheetItems(clinics: List<UiMapClinic>, selectionEnabled: Boolean) {
        // Each call builds a new adapter that replaces the previous one, and row clicks go to the
        // presenter.
        clinicAdapter = ClinicListAdapter(selectionEnabled, presenter::onBottomSheetClinicClick)
                .apply { setItems(clinics) }
        requireView().findViewById<RecyclerView>(R.id.clinics_list_recycler).adapter = clinicAdapter
        requireView().findViewById<RecyclerView>(R.id.clinics_list_recycler).initialize()
    }

    override fun showClinicDetailsBottomSheet(clinic: UiMapClinic, withRegisterAction: Boolean) {
        with(clinicDetailsSheet) {
            // While the sheet is showing, a second request is ignored, since showing the same
            // fragment instance again would throw.
            if (isAdded) return

            // The register action is wired only when withRegisterAction is true, and otherwise the
            // sheet gets no callback.
            registerCallback = if (withRegisterAction) this@ClinicsListFragment.presenter::onClinicRegisterClick else null
            this.clinic = clinic
            // Sets route.button.visible to false in the sheet's arguments.
            arguments = bundleOf("route.button.visible" to false)
            if (!isAdded) show(this@ClinicsListFragment.childFragmentManager, "clinic_details_bottom_sheet")
        }
    }

    override fun showLocationDisabledAlert() {

    }

    override fun centerMapOnClinic(clinic: ClinicData) {

    }

    override fun toggleClinicSelected(clinicMarker: ClinicMarker?, clinic: UiMapClinic) {
        // Before the first setBottomSheetItems there is no adapter, so the update is dropped, and
        // the marker is not used here.
        clinicAdapter?.updateClinic(clinic)
    }

    override fun moveToMyLocation() {

    }

    override fun zoomMapIn() {

    }

    override fun zoomMapOut() {

    }

    override fun loadMap() {
        // The presenter's loading starts straight from loadMap.
        presenter.onScreenShown()
    }

    override fun redrawClinicsOnMap(clinics: List<UiMapClinic>) {

    }

    override fun showMapFullscreenError(code: Int) {
        // The error code is passed unchanged to the full-screen error view.
        requireView().findViewById<ErrorFullScreenView>(R.id.clinics_list_fullscreen_error).showError(code)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
    }

}

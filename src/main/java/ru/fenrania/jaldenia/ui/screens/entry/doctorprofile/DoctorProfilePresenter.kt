/*
 * Drives the doctor profile screen. On the first view attach it starts a load block whose failures
 * go to a retry error handler. loadClinics turns clinic data and an optional device location into
 * ShiftSlot rows for the view. The chosen specialty is kept in the presenter so the appointment
 * button can open the schedule filter for it. Every navigation goes through the router, with a
 * fragment built from its class name and a bundle of arguments.
 */
package ru.fenrania.jaldenia.ui.screens.entry.doctorprofile

import android.location.Location
import androidx.core.os.bundleOf
import app.api3.FeatureFlags
import app.model.avatar.DoctorAvatarParams
import app.schedulefilter.model.ScheduleFilterParams
import app.tasks.FragmentByName
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.internal.h_2
import navigation.params.SelectSpecialityParams

import app.api3.PrescriptionScreen

import app.doctorprofile.ClinicsLocationUpdateLambda
import app.doctorprofile.ClinicsWithLocationLambda
import app.doctorprofile.DoctorProfileLoadLambda
import app.doctorprofile.DoctorProfileView
import app.doctorprofile.ErrorRetryHandler

import app.ext.launchUIWithHandler
import app.ext.withIO

import app.interactors.DeviceInteractor
import app.interactors.DoctorHolder
import app.interactors.LocationResult

import appointments.search.ShiftSlot

import ru.fenrania.jaldenia.ui.common.exceptions.defaultErrorHandler
import ru.fenrania.jaldenia.ui.common.exceptions.retryErrorHandler

import moxy.InjectViewState

import navigation.params.DoctorProfileParams

import org.koin.core.component.inject

import ru.fenrania.jaldenia.domain.models.ClinicData
import ru.fenrania.jaldenia.domain.models.FullDoctorData
import ru.fenrania.jaldenia.domain.models.SpecialtyDetailsData
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

@InjectViewState
class DoctorProfilePresenter(
    val params: DoctorProfileParams
) : BasePresenter<DoctorProfileView>() {

    val locationService: DoctorHolder by inject()
    val preferences: DeviceInteractor by inject()
    private val prescriptionScreen: PrescriptionScreen by inject()
    /**
     * Read by the specialty, appointment and avatar methods, so it must be assigned before any of
     * them runs; reading a lateinit property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var doctor: FullDoctorData
    /**
     * Stays null until selectSpecialty runs, and onMakeAppointmentClicked does nothing while it is
     * null.
     */
    private var selectedSpecialty: SpecialtyPreviewData? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once per presenter, on the first view attach, so re-attaching a view does not
        // reload the profile.
        launchUIWithHandler(
            handler = retryErrorHandler { ErrorRetryHandler(this).invoke(it) },
            block = DoctorProfileLoadLambda(presenter = this)
        )
    }

    suspend fun loadClinics(clinics: List<ClinicData>) {
        val location = withIO(block = ClinicsWithLocationLambda(presenter = this))

        /*
         * Если ошибка при загрузке местоположения, пользователь увидит клиники в скудном виде.
         */
        val okResult = location as? LocationResult.Success
        // The clinics are shown at once, with or without a location, so a location failure never
        // hides the list.
        showClinics(clinics = clinics, location = okResult?.location)

        /*
         * После того как пользователь увидел данные о клиниках, загрузить данные о местоположении.
         */
        if (!location.hasLocation()) {
            // Errors in this follow-up go to the default handler, not the retry handler, so a
            // failed location update does not offer a retry.
            launchUIWithHandler(
                handler = defaultErrorHandler(),
                block = ClinicsLocationUpdateLambda(presenter = this, clinics = clinics)
            )
        }
    }

    fun showClinics(clinics: List<ClinicData>, location: Location?) {
        // Each clinic becomes one slot with an empty list, keeping the input order. For example,
        // two clinics and a null location give two slots with a null distance.
        val slots = clinics.map { clinic: ClinicData ->
            ShiftSlot(
                clinic,
                emptyList(),
                location?.run { clinic.calculateDistanceKm(this) },
                null
            )
        }

        viewState.setClinics(slots)
    }

    fun selectSpecialty(specialty: SpecialtyPreviewData) {
        // The first detail entry whose specialtyId equals the preview's id is used.
        val details: SpecialtyDetailsData? = doctor.specialtyDetails.firstOrNull { it.specialtyId == specialty.id }
        viewState.setSelectedSpeciality(specialty.title, details!!)
        selectedSpecialty = specialty
    }

    /** Read on each clinic tap (ClinicLocationClickHandler): the map or the list of clinics. */
    @JvmField val mapSettings: Lazy<FeatureFlags> = inject()

    /**
     * Same effect as selectSpecialty.
     */
    fun onSpecialtySelected(specialty: SpecialtyPreviewData) = selectSpecialty(specialty)

    fun onChooseSpecialtyClicked() {
        viewState.showChangeSpecialityDialog(SelectSpecialityParams(doctor.specialtyPreviews))
    }

    /** Opens the schedule filter for this doctor and the chosen specialty, as the Entry screen does. */
    fun onMakeAppointmentClicked() {
        // Nothing happens until a specialty has been chosen.
        val specialty = selectedSpecialty ?: return
        val filterParams = ScheduleFilterParams(
            listOf(h_2.q(specialty)), h_2.o(doctor.personal), null, null, null, null, null, 1, null, true
        )
        // The fragment reads filterParams from its arguments under the "filterParams" key.
        router.navigateTo(FragmentScreen("ScheduleFilter") { FragmentByName("ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterFragment", bundleOf("filterParams" to filterParams)).create(it) })
    }

    fun onDoctorAvatarClick() {
        // Without an avatar the click is ignored.
        val avatar = doctor.personal.avatar ?: return
        router.navigateTo(FragmentScreen("DoctorViewAvatar") { FragmentByName("ru.fenrania.jaldenia.ui.screens.entry.doctorimage.DoctorViewAvatarFragment", bundleOf("DoctorViewAvatarFragment.params" to DoctorAvatarParams(avatar))).create(it) })
    }
}

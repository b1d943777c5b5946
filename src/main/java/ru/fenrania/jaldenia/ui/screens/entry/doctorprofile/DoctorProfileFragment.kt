/*
 * Shows a doctor's profile, driven by DoctorProfilePresenter, which Moxy builds from the
 * DoctorProfileParams in the fragment arguments. onViewReady routes clicks to presenter methods
 * and attaches three lazily created adapters. The presenter moves the screen between states by
 * picking one child of a BetterViewAnimator: progress, full-screen error or content.
 * showMainContent fills the doctor header. setSelectedSpeciality and setClinics fill the detail
 * sections and lists. The specialty picker opened by showChangeSpecialityDialog reports the user's
 * choice back through presenter.onSpecialtySelected.
 */
package ru.fenrania.jaldenia.ui.screens.entry.doctorprofile

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.ItemAdapter
import app.search.BaseFragment
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import app.ui.setOnClick
import app.ui.setVisible
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import navigation.params.DoctorProfileParams
import navigation.params.SelectSpecialityParams
import app.doctorprofile.DoctorProfileView
import recycler.addCustomItemDecorationV
import ru.fenrania.jaldenia.domain.models.FullDoctorData
import ru.fenrania.jaldenia.domain.models.SpecialtyDetailsData
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator
import ru.fenrania.jaldenia.ui.screens.entry.common.DoctorBarePreview
import ru.fenrania.fdocmob.R
import appointments.search.ShiftSlot
import syremex.SyreMexHelper

class DoctorProfileFragment : BaseFragment(), DoctorProfileView {

    @InjectPresenter
    lateinit var presenter: DoctorProfilePresenter

    override fun getLayoutId(): Int = R.layout.fragment_doctor_profile

    /**
     * Each adapter is created on first access to value and then kept for the fragment's lifetime.
     * The instance attached in onViewReady is the same one that later setItems calls update.
     */
    private val servicesAdapter =
        lazy {
            ItemAdapter<String>(
                R.layout.list_item_string,
                DoctorProfileSecondaryViewFactory.INSTANCE,
                null
            )
        }

    private val diseasesAdapter =
        lazy {
            ItemAdapter<String>(
                R.layout.list_item_string,
                DoctorProfileItemViewFactory.INSTANCE,
                null
            )
        }

    /**
     * Unlike the two string lists, this adapter uses the shift item layout and a view factory that
     * receives this fragment.
     */
    private val clinicsAdapter = lazy {
        ItemAdapter<ShiftSlot>(
            R.layout.doctor_profile_shift_item,
            ClinicLocationViewFactory(this),
            null
        )
    }

    /**
     * The click handlers are bound method references on the injected presenter, so the presenter
     * must already be injected when this runs.
     */
    override fun onViewReady() {
        requireView().findViewById<MainToolbar>(R.id.doctor_profile_toolbar)!!
            .setNavigationAction(null)

        requireView().findViewById<LinearLayout>(R.id.doctor_speciality_container)!!
            .setOnClick(presenter::onChooseSpecialtyClicked)
        requireView().findViewById<AppCompatButton>(R.id.doctor_profile_make_appointment_btn)!!
            .setOnClick(presenter::onMakeAppointmentClicked)

        requireView().findViewById<RecyclerView>(R.id.doctor_services_list)!!.run {
            addCustomItemDecorationV()
            adapter = servicesAdapter.value
        }

        requireView().findViewById<RecyclerView>(R.id.doctor_diseases_list)!!.run {
            addCustomItemDecorationV()
            adapter = diseasesAdapter.value
        }

        requireView().findViewById<RecyclerView>(R.id.doctor_clinics_list)!!.run {
            adapter = clinicsAdapter.value

            addCustomItemDecorationV()
        }

        requireView().findViewById<DoctorBarePreview>(R.id.doctor_profile_personal_preview)!!
            .setOnAvatarClickListener(presenter::onDoctorAvatarClick)
    }

    /**
     * The retry callback goes to the error view unchanged. The animator then switches to that
     * view's id, which hides progress and content.
     */
    override fun showFullscreenError(info: ErrorInfo, retryCallback: () -> Unit) {
        val errorView =
            requireView().findViewById<ErrorFullScreenView>(R.id.doctor_profile_fullscreen_error)!!
        errorView.showError(info, retryCallback)
        requireView().findViewById<BetterViewAnimator>(R.id.doctor_profile_animator)!!
            .setVisibleChildId(errorView.id)
    }

    /**
     * The animator shows only the chosen child, so this replaces whichever of error or content was
     * visible.
     */
    override fun showProgress() {
        requireView().findViewById<BetterViewAnimator>(R.id.doctor_profile_animator)!!
            .setVisibleChildId(requireView().findViewById<ProgressBar>(R.id.doctor_profile_progress)!!.id)
    }

    override fun showMainContent(doctor: FullDoctorData) {
        requireView().findViewById<DoctorBarePreview>(R.id.doctor_profile_personal_preview)!!
            .show(doctor.personal, doctor.specialtyPreviews)

        // With a null grade the grade text and separator are left alone. Nothing here hides them
        // again, so they keep whatever visibility they already had.
        doctor.personal.grade?.let {
            requireView().findViewById<TextView>(R.id.doctor_profile_grade)!!.run {
                text = it
            }
            requireView().findViewById<TextView>(R.id.doctor_profile_grade)!!.run {
                visibility = View.VISIBLE
            }
            requireView().findViewById<View>(R.id.doctor_profile_separator)!!.run {
                visibility = View.VISIBLE
            }
        }

        // The change icon and hint appear only when more than one specialty exists. One preview
        // hides both; two or more show both.
        val hasOtherSpecialitiesToChoose = doctor.specialtyPreviews.size > 1
        requireView().findViewById<ImageView>(R.id.doctor_selected_specialty_change_icon)!!.run {
            isVisible = hasOtherSpecialitiesToChoose
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.doctor_multiple_speciality_hint)!!.run {
            isVisible = hasOtherSpecialitiesToChoose
        }

        requireView().findViewById<AppCompatButton>(R.id.doctor_profile_make_appointment_btn)!!.run {
            // The appointment button is shown only when personal.available is true.
            isVisible = doctor.personal.available
        }

        // Content becomes visible last, after every field above has been filled.
        requireView().findViewById<BetterViewAnimator>(R.id.doctor_profile_animator)!!
            .setVisibleChildId(requireView().findViewById<FrameLayout>(R.id.doctor_profile_content_container)!!
                .id)
    }

    /**
     * An empty list hides the section with GONE. The adapter still receives the empty list, so any
     * old rows are cleared.
     */
    override fun setClinics(clinics: List<ShiftSlot>) {
        requireView().findViewById<LinearLayout>(R.id.doctor_clinics_container)!!
            .setVisible(clinics.isNotEmpty(), View.GONE)

        clinicsAdapter.value.setItems(clinics)
    }

    /**
     * The specialty row is made visible whenever a specialty is set.
     */
    override fun setSelectedSpeciality(title: String, details: SpecialtyDetailsData) {
        requireView().findViewById<LinearLayout>(R.id.doctor_speciality_container)!!
            .setVisible(true, View.GONE)
        requireView().findViewById<TextView>(R.id.doctor_selected_specialty)!!.run {
            text = title
        }
        // The age and price rows are only ever switched to VISIBLE. A null value leaves them in
        // their previous state.
        details.patientAge?.let {
            requireView().findViewById<TextView>(R.id.doctor_accepts_age)!!.run {
                text = it
            }
            requireView().findViewById<LinearLayout>(R.id.doctor_accepts_age_container)!!.run {
                visibility = View.VISIBLE
            }
        }
        // The price is turned into text through string interpolation and inserted into the
        // resource template. For example, 1500 becomes "1500" in the formatted cost text.
        details.price?.let {
            val cost =
                requireContext().getString(R.string.entry_doctor_reception_cost_value, "$it")
            requireView().findViewById<TextView>(R.id.doctor_profile_reception_cost)!!.run {
                text = cost
            }
            requireView().findViewById<LinearLayout>(R.id.doctor_profile_reception_cost_container)!!
                .run {
                    visibility = View.VISIBLE
                }
        }
        // A null list skips both the container and the adapter. An empty list hides the container
        // and clears the adapter.
        details.services?.let {
            requireView().findViewById<LinearLayout>(R.id.doctor_profile_services_container)!!.run {
                isVisible = it.isNotEmpty()
            }
            servicesAdapter.value.setItems(it)
        }
        details.diseases?.let {
            requireView().findViewById<LinearLayout>(R.id.doctor_profile_diseases_container)!!.run {
                isVisible = it.isNotEmpty()
            }
            diseasesAdapter.value.setItems(it)
        }
    }

    /**
     * The specialty chosen in the picker goes straight to presenter.onSpecialtySelected.
     */
    override fun showChangeSpecialityDialog(speciality: SelectSpecialityParams) {
        SyreMexHelper.showSyreMex(
            this,
            speciality.specialities,
            presenter::onSpecialtySelected
        )
    }

    // Builds the presenter from the params passed in the fragment arguments.
    @ProvidePresenter
    fun providePresenter(): DoctorProfilePresenter {
        // A missing or differently typed argument under this key makes the cast throw.
        return DoctorProfilePresenter(
            requireArguments().getSerializable(
                "DoctorProfileFragment.params"
            ) as DoctorProfileParams
        )
    }

    /**
     * Because presenter is lateinit, calling this before Moxy injects it throws
     * UninitializedPropertyAccessException.
     */
    fun requirePresenter() = presenter

    companion object
}

/*
 * Shows the appointment-entry screen as the Moxy view of EntryPresenter: the presenter calls the
 * EntryView methods here to fill lists of referrals, past visits, specialties and search results,
 * and to switch the content and search animators between their children. Views are looked up
 * through findCachedView, whose map is cleared whenever the view hierarchy is torn down. The six
 * list adapters are built lazily on first use and then kept for the fragment's lifetime. User
 * actions go back through handler objects that hold the fragment or the presenter, and a location
 * permission result becomes an event-bus post plus, when granted, a background call into the
 * presenter.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main

import ui.adapter.ItemAdapter
import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.search.BaseFragment
import androidx.core.os.bundleOf as toBundle
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import app.ext.launchIOWithHandler
import app.dialog.PermissionRequestDialog
import app.doctors.DoctorSearchAdapter
import app.doctors.PreviousVisitsAdapter
import jaldenia.entry.view.HelpButtonClickFunction as EntryHelpButtonClick
import jaldenia.entry.view.HelpButtonClickCallback as EntryHelpButtonClickCallback
import jaldenia.entry.view.EntryParams
import jaldenia.entry.view.SearchTextChangedFunction as EntrySearchTextChanged
import jaldenia.entry.view.EntryView
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandling
import app.ui.dialNumber
import app.ui.hideKeyboard as hideSoftInput
import app.ui.setClickCallback as setClickListener
import app.ui.setVisible
import app.listbottomsheet.ListBottomSheetDialogFragment
import app.listbottomsheet.PresetListBottomSheetData
import listeners.SwitchCheckedListener
import moxy.presenter.InjectPresenter
import navigation.params.SelectSpecialityParams
import ru.fenrania.jaldenia.domain.models.LocationAuthorizationStatusChanged
import ru.fenrania.jaldenia.domain.models.ReferralData
import ru.fenrania.jaldenia.domain.models.SchedulerSearchData
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData
import ru.fenrania.jaldenia.domain.models.VisitShortData
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay
import ru.fenrania.jaldenia.ui.common.views.SearchBar
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator
import ru.fenrania.fdocmob.R
import syremex.SyreMexHelper.showSyreMex

class EntryFragment : BaseFragment(), EntryView {
    private val layoutRes = R.layout.fragment_entry
    /**
     * Maps view id to the View found for it; it holds views of the current hierarchy only, so it
     * must be emptied when that hierarchy is destroyed.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Assigned by the generated presenter binder, so it must not be read before Moxy has bound the
     * fragment.
     */
    @InjectPresenter
    lateinit var presenter: EntryPresenter

    companion object EntryFragmentBuilder {
        /**
         * Sent with the fine-location request and matched again in onRequestPermissionsResult to
         * pick out that result.
         */
        private const val PERMISSIONS_REQUEST_CODE = 200

        /**
         * Stores params under the "params" key, which the presenter binder reads back to construct
         * EntryPresenter.
         */
        fun create(params: EntryParams) =
            EntryFragment().apply {
                arguments = toBundle("params" to params)
            }

        /**
         * Wraps the chosen specialty in a one-item list for the schedule filter, then hides the
         * soft keyboard of the search field found inside the search bar.
         */
        @JvmStatic
        fun onSpecialtySelected(fragment: EntryFragment, data: SpecialtyPreviewData) {
            fragment.presenter.openScheduleFilter(listOf(data))
            (fragment.findCachedView<SearchBar>(R.id.entry_search_bar)
                .findCachedView(R.id.search_bar_field) as AppCompatEditText).hideSoftInput()
        }
    }

    /**
     * The dialog is built on first show and reused afterwards, with a listener bound to this
     * fragment.
     */
    private val fineLocationDialog = lazy {
        PermissionRequestDialog().apply {
            listener = BottomSheetStateListener(this@EntryFragment)
        }
    }

    /**
     * Each adapter is a Lazy held in a field, so it is created on first .value and survives view
     * recreation; onViewReady reattaches the same instance to the new RecyclerView.
     */
    private val currentReferralsAdapter = lazy {
        ItemAdapter(
            R.layout.current_referral_item,
            EntryMainItemViewFactory.INSTANCE,
            ReferralSelectedHandler(this@EntryFragment)
        )
    }

    private val previousVisitsAdapter = lazy {
        PreviousVisitsAdapter(
            EntryDoctorViewFactory.INSTANCE,
            PersonalDoctorSelectedHandler(this@EntryFragment),
            VisitSelectedHandler(this@EntryFragment)
        )
    }
    private val doctorsBySpecialtyAdapter = lazy {
        ItemAdapter(
            R.layout.specialty_item,
            EntryListViewFactory.INSTANCE,
            SpecialtyTapHandler(this@EntryFragment)
        )
    }

    private val searchSpecialtiesAdapter = lazy {
        ItemAdapter(
            R.layout.specialty_item,
            EntryHeaderViewFactory.INSTANCE,
            SpecialtyClickHandler(this@EntryFragment)
        )
    }

    private val searchSimilarSpecialtiesAdapter = lazy {
        ItemAdapter(
            R.layout.specialty_item,
            EntrySectionViewFactory.INSTANCE,
            SpecialtySelectedHandler(this@EntryFragment)
        )
    }

    private val searchDoctorsAdapter = lazy {
        DoctorSearchAdapter(
            EntryAppointmentViewFactory.INSTANCE,
            PersonalDoctorPickHandler(this@EntryFragment),
            DoctorSpecialtiesSelectedHandler(this@EntryFragment)
        )
    }

    override fun getLayoutId(): Int
        = layoutRes

    // Looks a view up by id once and keeps it until the view cache is cleared.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        // A cached view is returned as is; only a miss goes to findViewById on the current root
        // view.
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById<View>(id)
            // When there is no root view or the id is absent, nothing is cached, so the next call
            // retries the lookup, and this call returns null through the unchecked cast.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    /**
     * Every section is shown only when its list is non-empty: for example 0 similar specialties, 3
     * specialties and 2 doctors hides the similar title and list but shows the other two; the
     * content container is selected even when all three lists are empty.
     */
    override fun showSearchData(searchResult: SchedulerSearchData) {
        searchSimilarSpecialtiesAdapter.value.setItems(searchResult.similarSpecialties)
        val isShowTitle = searchResult.similarSpecialties.isNotEmpty()

        findCachedView<TextView>(R.id.entry_search_similar_specialties_title).isVisible =
            isShowTitle
        findCachedView<RecyclerView>(R.id.entry_search_similar_specialties_recycler).isVisible =
            isShowTitle

        searchSpecialtiesAdapter.value.setItems(searchResult.specialties)
        val isShowSpecialtiesRecycler = searchResult.specialties.isNotEmpty()
        findCachedView<TextView>(R.id.entry_search_specialties_title).isVisible =
            isShowSpecialtiesRecycler
        findCachedView<RecyclerView>(R.id.entry_search_specialties_recycler).isVisible =
            isShowSpecialtiesRecycler
        hideProgress()

        searchDoctorsAdapter.value.setItems(searchResult.doctors)
        findCachedView<RecyclerView>(R.id.entry_search_doctors_recycler).isVisible =
            searchResult.doctors.isNotEmpty()

        // The content container's id is read from the view itself, so the chosen child follows the
        // layout.
        findCachedView<BetterViewAnimator>(R.id.entry_search_animator).setVisibleChildId(
            findCachedView<LinearLayout>(R.id.entry_search_content_container).id
        )
    }

    /**
     * Each snap helper makes its horizontal list settle on one item after a fling.
     */
    override fun onViewReady() {
        findCachedView<MainToolbar>(R.id.entry_toolbar).setup(null)
        LinearSnapHelper().attachToRecyclerView(findCachedView(R.id.entry_current_referrals_recycler))
        LinearSnapHelper().attachToRecyclerView(findCachedView(R.id.entry_previous_visits_recycler))

        // Adapters are set on every view creation because a new hierarchy brings new
        // RecyclerViews.
        findCachedView<RecyclerView>(R.id.entry_current_referrals_recycler).adapter =
            currentReferralsAdapter.value
        findCachedView<RecyclerView>(R.id.entry_previous_visits_recycler).adapter =
            previousVisitsAdapter.value
        findCachedView<RecyclerView>(R.id.entry_doctors_by_specialty_recycler).adapter =
            doctorsBySpecialtyAdapter.value
        findCachedView<RecyclerView>(R.id.entry_search_specialties_recycler).adapter =
            searchSpecialtiesAdapter.value
        findCachedView<RecyclerView>(R.id.entry_search_similar_specialties_recycler).adapter =
            searchSimilarSpecialtiesAdapter.value
        findCachedView<RecyclerView>(R.id.entry_search_doctors_recycler).adapter =
            searchDoctorsAdapter.value

        // The second argument of SwitchCheckedListener is passed through unchanged; its meaning
        // lies in that listener.
        findCachedView<SwitchMaterial>(R.id.entry_specialties_alphabetical_order_switch)
            .setOnCheckedChangeListener(SwitchCheckedListener(this, 2))

        // The two help buttons reach the presenter through different wrapper types.
        findCachedView<AppCompatButton>(R.id.entry_choose_help_button).apply {
            setClickListener(EntryHelpButtonClick(presenter))
        }

        findCachedView<AppCompatButton>(R.id.entry_search_help_button).apply {
            setClickListener(EntryHelpButtonClickCallback(presenter))
        }

        findCachedView<SearchBar>(R.id.entry_search_bar)
            .addSearchTextListener(EntrySearchTextChanged(presenter))
    }

    /**
     * Empty referral or visit lists hide their whole container; specialties go through
     * swapSpecialties, so the same visibility rule holds when the presenter updates them alone.
     */
    override fun showContent(
        referrals: List<ReferralData>,
        visits: List<VisitShortData>,
        specialties: List<SpecialtyPreviewData>
    ) {
        findCachedView<LinearLayout>(R.id.entry_current_referrals_container)
            .setVisible(referrals.isNotEmpty(), View.GONE)
        currentReferralsAdapter.value.setItems(referrals)

        findCachedView<LinearLayout>(R.id.entry_previous_visits_container)
            .setVisible(visits.isNotEmpty(), View.GONE)
        previousVisitsAdapter.value.setItems(visits)

        swapSpecialties(specialties)

        hideProgress()
        // Progress is hidden first, then the main scroll container is chosen as the visible child.
        findCachedView<BetterViewAnimator>(R.id.entry_content_animator).setVisibleChildId(
            findCachedView<NestedScrollView>(R.id.entry_main_content_container).id
        )
    }

    /**
     * The tag lets the child fragment manager find this dialog again.
     */
    override fun showPermissionRequestDialog() {
        fineLocationDialog.value.show(childFragmentManager, "fineLocationPermission")
    }

    /**
     * The answer comes back to onRequestPermissionsResult with this request code.
     */
    override fun requestFineLocationPermission() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSIONS_REQUEST_CODE)
    }

    /**
     * The presenter's callback is passed as a method reference, so a selection goes straight to
     * onDoctorSpecialitySelected.
     */
    override fun showSelectSpecialitiesDialog(specialties: SelectSpecialityParams) {
        showSyreMex(this, specialties.specialities, presenter::onDoctorSpecialitySelected)
    }

    /**
     * Offers a single call action; the phone number is captured by the lambda and only dialed when
     * the item is tapped.
     */
    override fun showHelpDialog(phone: String) {
        ListBottomSheetDialogFragment(R.string.entry_help_dialog_title).apply {
            setItemsArray(
                PresetListBottomSheetData(R.string.entry_dialog_call_text) {
                    // The context is checked at tap time because the fragment may be detached by
                    // then, and in that case nothing happens.
                    this@EntryFragment.context?.let { it.dialNumber(phone) }
                }
            )
            show(this@EntryFragment.childFragmentManager, "chooseHelp")
        }
    }

    /**
     * Hides the specialty container with View.GONE when the list is empty, but still hands the
     * empty list to the adapter.
     */
    override fun swapSpecialties(specialties: List<SpecialtyPreviewData>) {
        findCachedView<LinearLayout>(R.id.entry_doctors_by_specialty_container)
            .setVisible(specialties.isNotEmpty(), View.GONE)
        doctorsBySpecialtyAdapter.value.setItems(specialties)
    }

    /**
     * Resets the search container's scroll position to its top-left corner.
     */
    override fun scrollToTop() {
        findCachedView<NestedScrollView>(R.id.entry_search_container).scrollTo(0, 0)
    }

    /**
     * Selects the main content container and shows the choose-help button.
     */
    override fun hideContent() {
        findCachedView<BetterViewAnimator>(R.id.entry_content_animator).setVisibleChildId(
            findCachedView<NestedScrollView>(R.id.entry_main_content_container).id
        )
        findCachedView<AppCompatButton>(R.id.entry_choose_help_button).setVisible(true, View.GONE)
    }

    /**
     * Only empties the view cache, so later lookups go back to findViewById.
     */
    override fun clearPendingRequests() {
        viewCache.clear()
    }

    override fun toggleSearchVisibility(isVisible: Boolean) {
        findCachedView<BetterViewAnimator>(R.id.entry_search_animator).setVisible(isVisible, View.GONE)
    }

    /**
     * Selects the shimmer container as the search animator's visible child.
     */
    override fun showSearch() {
        findCachedView<BetterViewAnimator>(R.id.entry_search_animator).setVisibleChildId(
            findCachedView<ShimmerFrameLayout>(R.id.entry_search_loading_container).id
        )
    }

    /**
     * Selects the empty/error container of the search animator.
     */
    override fun hideSearch() {
        findCachedView<BetterViewAnimator>(R.id.entry_search_animator).setVisibleChildId(
            findCachedView<LinearLayout>(R.id.entry_search_empty_error_container).id
        )
    }

    /**
     * Clears focus from the search bar.
     */
    override fun hideKeyboard() {
        findCachedView<SearchBar>(R.id.entry_search_bar).clearFocus()
    }

    /**
     * Selects the search container as the content child and hides the choose-help button, the
     * opposite of hideContent.
     */
    override fun showEmptyState() {
        findCachedView<BetterViewAnimator>(R.id.entry_content_animator).setVisibleChildId(
            findCachedView<NestedScrollView>(R.id.entry_search_container).id
        )
        findCachedView<AppCompatButton>(R.id.entry_choose_help_button).setVisible(false, View.GONE)
    }

    override fun showOverlayProgress() {
        findCachedView<ProgressOverlay>(R.id.entry_progress_overlay).setVisible(true, View.GONE)
    }

    /**
     * Fills the full-screen error view with the info and retry callback, makes it the content
     * animator's child, and removes the progress overlay.
     */
    override fun showLocationPrompt(info: ErrorInfo, retryCallback: () -> Unit) {
        findCachedView<ErrorFullScreenView>(R.id.entry_fullscreen_error).apply {
            showError(info, retryCallback)
        }

        findCachedView<BetterViewAnimator>(R.id.entry_content_animator).apply {
            // The error view's id is passed directly because that view is itself a child of the
            // content animator.
            setVisibleChildId(R.id.entry_fullscreen_error)
        }

        hideProgress()
    }

    /**
     * Used by each method that ends a load, so the overlay does not stay over finished content.
     */
    private fun hideProgress() {
        findCachedView<ProgressOverlay>(R.id.entry_progress_overlay).setVisible(false, View.GONE)
    }

    /**
     * Results for other request codes get only the super call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty result array, as Android delivers for an interrupted request, counts as
            // denied; for example [PERMISSION_GRANTED] gives true and [PERMISSION_DENIED] gives
            // false.
            val isGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            // The status is posted in both cases, so subscribers learn of a denial too.
            presenter.eventBus().post(LocationAuthorizationStatusChanged(isGranted))

            // Only on grant does the presenter continue, on the IO path, with failures routed to
            // its errorHandling.
            if (isGranted) {
                presenter.launchIOWithHandler(presenter.errorHandling) {
                    presenter.onLocationAuthorized()
                }
            }
        }
    }

    /**
     * The cache is emptied after the view is destroyed so no lookup returns a view from the dead
     * hierarchy once a new one is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}

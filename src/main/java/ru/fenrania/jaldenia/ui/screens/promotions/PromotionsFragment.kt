/*
 * Shows a searchable list of promotions with three filter buttons and serves as the Moxy view for
 * PromotionsPresenter, which is built from the parcelable stored in the arguments under
 * "PromotionsFragment.Params". Search text and filter clicks go to the presenter. The presenter
 * answers through the view methods: setActiveFilters restyles the buttons, setContentState fills
 * the list, and the show methods open dialogs or switch the view animator between progress,
 * content and error. The adapter and referral dialog are created lazily once and reused across
 * calls.
 */
package ru.fenrania.jaldenia.ui.screens.promotions

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.search.BaseFragment
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import app.ui.listview.NavigationClickListener
import promotions.ScreenClickListener
import extensions.color
import app.ui.onClick
import kotlinx.android.synthetic.main.fragment_promotions.*
import app.listbottomsheet.DynamicListBottomSheetData
import app.listbottomsheet.ListBottomSheetData
import app.listbottomsheet.ListBottomSheetDialogFragment
import app.listbottomsheet.PresetListBottomSheetData
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import promotions.PromotionsView
import ui.adapter.ItemAdapter
import app.promotions.filter.PromotionReferralDialog
import ru.fenrania.jaldenia.domain.models.PromotionData
import ru.fenrania.jaldenia.domain.models.PromotionFilterValue
import ru.fenrania.jaldenia.domain.models.PromotionFilters
import ru.fenrania.jaldenia.domain.models.PromotionsData
import ru.fenrania.fdocmob.R

class PromotionsFragment : BaseFragment(), PromotionsView {

    @InjectPresenter
    public lateinit var presenter: PromotionsPresenter

    @LayoutRes
    public override fun getLayoutId(): Int = R.layout.fragment_promotions

    @JvmField val viewStateHolder = lazy {
        PromotionItemClickListener(this)
    }

    /**
     * Created on the first read of value in onViewReady, and the same instance receives every
     * later setItems from setContentState.
     */
    private val adapter = lazy {
        ItemAdapter<PromotionData>(R.layout.item_promotion, PromotionsViewHolderFactory(this), null)
    }

    /**
     * Built once, with its listener bound to this fragment, so showSelectReferralDialog must reset
     * its selection state on each showing.
     */
    private val referralDialog = lazy {
        PromotionReferralDialog().apply {
            listener = PromotionReferralFilterListener(this@PromotionsFragment)
        }
    }

    @ProvidePresenter
    fun providePresenter(): PromotionsPresenter {
        // requireArguments throws if the fragment was created without an arguments bundle.
        return PromotionsPresenter(
            requireArguments().getParcelable<PromotionsData>("PromotionsFragment.Params")
        )
    }

    public override fun onViewReady() {
        promotions_toolbar.setNavigationAction(null)
        promotions_list.adapter = adapter.value
        // Cancelling the search reapplies the filters to the presenter's full promotion list.
        promotions_search_bar.setOnCancelClickListener {
            presenter.applyFilters(presenter.promotionList())
        }
        // A null or blank query such as "  " resets the list the same way as cancel; only
        // non-blank text is pushed into searchQuery.
        promotions_search_bar.addSearchTextListener { query ->
            if (query?.toString().orEmpty().isNotBlank()) {
                presenter.searchQuery.value = query.toString()
            } else {
                presenter.applyFilters(presenter.promotionList())
            }
        }
        promotions_filter_gender.setOnClickListener {
            ScreenClickListener(this@PromotionsFragment, 0).onClick(it)
        }
        promotions_filter_referral.onClick {
            // Does nothing until promotionsData is loaded. Each available referral is copied with
            // isChosen set from the active filter, so with options 1, 2, 3 and an active filter
            // holding 2, only option 2 arrives checked. The dialog is requested through viewState
            // rather than called directly.
            presenter.promotionsData?.let { promotionsData ->
                val selectedIds = presenter.filters.referrals.map { it.value }
                presenter.viewState.showSelectReferralDialog(
                    promotionsData.filters.referrals.map { it.copy(isChosen = it.value in selectedIds) }
                )
            }
        }
        promotions_filter_clinic.setOnClickListener {
            NavigationClickListener(this@PromotionsFragment, 1).onClick(it)
        }
    }

    /**
     * An empty selection gives cerulean text on the secondary background, and any selection gives
     * white text on the primary action background.
     */
    public fun updateFilterButton(
        button: AppCompatButton,
        values: Collection<PromotionFilterValue>
    ) {
        button.setTextColor(button.context.color(
            if (values.isEmpty()) R.color.cerulean else android.R.color.white
        ))

        @DrawableRes
        val drawableRes = if (values.isEmpty()) {
            R.drawable.secondary_action_button_background_selector
        } else {
            R.drawable.action_button_background_selector
        }

        button.background = ContextCompat.getDrawable(button.context, drawableRes)
    }

    public override fun setActiveFilters(filters: PromotionFilters) {
        val genders = filters.gender
        promotions_filter_gender.apply {
            // When several genders are active, only the first one's title is shown.
            text = if (genders.isNotEmpty()) {
                genders.first().title
            } else {
                getString(R.string.promotions_filter_category)
            }
            updateFilterButton(this, genders)
        }
        val referrals = filters.referrals
        promotions_filter_referral.apply {
            text = if (referrals.isNotEmpty()) {
                referrals.joinToString(separator = ", ") { it.title }
            } else {
                getString(R.string.promotions_filter_referral)
            }
            updateFilterButton(this, referrals)
        }
        val clinics = filters.clinics
        promotions_filter_clinic.apply {
            text = if (clinics.isNotEmpty()) {
                // The clinic count is passed both as the plural selector and as the format
                // argument, so three clinics picks the quantity form for 3 and inserts 3.
                resources.getQuantityString(
                    R.plurals.appointments_clinics,
                    clinics.size,
                    clinics.size
                )
            } else {
                getString(R.string.promotions_filter_clinic)
            }
            updateFilterButton(this, clinics)
        }
    }

    public override fun setContentState(promotions: List<PromotionData>) {
        promotions_view_animator.setVisibleChildId(
            promotions_content.id
        )
        adapter.value.setItems(promotions)
    }

    public override fun showSelectReferralDialog(referrals: List<PromotionFilterValue>) {
        val fragmentManager = childFragmentManager
        referralDialog.value.apply {
            // An extra value with id -1 and an empty title is appended after the real referrals.
            values = referrals + PromotionFilterValue(-1L, "")
            // Clearing is needed because the dialog instance is reused. Without it, ids chosen at
            // an earlier showing would survive, whereas now only the isChosen flags passed in
            // decide the selection.
            selectedIds.clear()
            selectedIds.addAll(
                referrals.filter { it.isChosen }.map { it.value }
            )
            adapter.setItems(values)
            show(fragmentManager, "dialog_choose_service")
        }
    }

    public override fun showSelectGenderDialog(genders: List<PromotionFilterValue>) {
        // Rows are ordered by ascending value, and each row's action hands its own value to the
        // presenter.
        val items = genders
            .sortedBy { it.value }
            .map { value ->
                DynamicListBottomSheetData(
                    value.title, false,
                    {
                        presenter.selectGender(value)
                    }, 6
                )
            }
        val resetData = PresetListBottomSheetData(
            R.string.common_reset,
            R.color.alert_text,
            {
                // The reset row clears the gender filter by selecting null, and it is always
                // placed after all gender rows.
                presenter.selectGender(null)
            }, 8
        )
        val dialog = ListBottomSheetDialogFragment(
            getString(R.string.promotions_select_category)
        )
        // The explicit type argument lets the gender rows and the reset row share one list of the
        // common supertype.
        dialog.setItems(items.plus<ListBottomSheetData>(resetData))
        dialog.show(childFragmentManager, "CATEGORIES_FILTER_TAG")
    }

    public override fun showLoadingState() {
        promotions_view_animator.setVisibleChildId(
            promotions_progress.id
        )
    }

    public override fun showErrorState(info: ErrorInfo, retryCallback: () -> Unit) {
        // The error child is made visible before the error view receives the info and the retry
        // callback.
        promotions_view_animator.setVisibleChildId(
            promotions_fullscreen_error.id
        )
        promotions_fullscreen_error.showErrorInfo(info, retryCallback)
    }

    /** The presenter, for the click listeners that act on it from Java. */
    fun requirePresenter(): PromotionsPresenter = presenter

    public companion object
}

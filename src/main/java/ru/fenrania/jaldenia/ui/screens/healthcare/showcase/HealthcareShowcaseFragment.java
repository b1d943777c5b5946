/*
 * Showcase screen that switches one animator between a loading shimmer, a full-screen error and
 * scrollable content, as the presenter's view commands direct. Content fills a lazily built
 * advantages pager and rebuilds one pager-backed group view per program group, and clicks on a
 * group's items go to the presenter for navigation. The advice button reads the presenter's phone
 * and asks the view state to open a call dialog whose button dials that number. Views are cached
 * by id while a view exists, and getCachedView searches the hierarchy only on a cache miss.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.showcase;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import ui.adapter.ItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.util.result.SynchronizedLazy;
import kotlin.Unit;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import app.ui.ViewUtils;
import app.search.BaseFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.healthcare.HealthcareGroupView;
import app.ui.healthcare.HealthcareInfoDialog;
import app.ui.healthcare.ViewHolderFactory;
import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher;
import kotlin.jvm.internal.Lambda;
import app.mapper.DataMapper;
import app.measurement.PagerConfigurator;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import moxy.presenter.InjectPresenter;

import healthcare.HealthcareShowcaseView;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.HealthcareAdvantageData;
import ru.fenrania.jaldenia.domain.models.HealthcareProgramData;
import ru.fenrania.jaldenia.domain.models.HealthcareProgramGroupData;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Фрагмент для экрана витрины программ.
 */
public final class HealthcareShowcaseFragment extends BaseFragment implements HealthcareShowcaseView {

    @InjectPresenter
    public HealthcareShowcasePresenter presenter;
    /**
     * Adapter for the advantages pager, built on first read by AdvantagesAdapterFactory. Because
     * it is a fragment field, it outlives the view, and after a view is recreated onViewReady
     * attaches the same adapter, items included, to the new pager.
     */
    public final SynchronizedLazy advantagesAdapterLazy;

    /**
     * Map from view id to view, used by getCachedView; it is cleared in onDestroyView and in
     * clearPendingRequests.
     */
    public LinkedHashMap viewCache;
    public final int layoutRes;
    @Override
    public final void clearPendingRequests() {
        viewCache.clear();
    }
    @Override
    public final int getLayoutId() {
        return layoutRes;
    }

    /**
     * Returns a cached view or performs a search, caches and returns the result.
     *
     * @param id The ID of the view.
     * @return The view object, or null if not found.
     */
    public final View getCachedView(int id) {
        // Only found views are cached. A missing id is searched again on each call, and the result
        // is null while the fragment has no view.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View parentView = getView();
            if (parentView != null) {
                view = parentView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                }
            }
        }
        return view;
    }

    public HealthcareShowcaseFragment() {
        super();
        viewCache = new LinkedHashMap<>();
        layoutRes = R.layout.fragment_healthcare_showcase;
        advantagesAdapterLazy = (SynchronizedLazy) DataMapper.lazyInit(AdvantagesAdapterFactory.INSTANCE);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final void setLoadingState() {
        ((BetterViewAnimator) this.getCachedView(R.id.healthcare_showcase_animator))
                .setVisibleChildId(((ShimmerFrameLayout) this.getCachedView(R.id.healthcare_progress)).getId());
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final void setErrorState(ErrorInfo info, Function0<Unit> retryCallback) {
        // The animator shows the error view, picked by that view's own id, and the retry callback
        // is handed to the same view.
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");
        ((BetterViewAnimator)this.getCachedView(R.id.healthcare_showcase_animator))
                .setVisibleChildId(((ErrorFullScreenView)this.getCachedView(R.id.healthcare_showcase_fullscreen_error)).getId());
        ((ErrorFullScreenView)this.getCachedView(R.id.healthcare_showcase_fullscreen_error)).showErrorInfo(info, retryCallback);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final void setContentState(List<HealthcareAdvantageData> advantages,
            Map<HealthcareProgramGroupData, ? extends List<HealthcareProgramData>> programsByGroup) {
        Intrinsics.checkNotNullParameter(advantages, "advantages");
        Intrinsics.checkNotNullParameter(programsByGroup, "programsByGroup");
        ((BetterViewAnimator)this.getCachedView(R.id.healthcare_showcase_animator))
                .setVisibleChildId(((NestedScrollView)this.getCachedView(R.id.healthcare_showcase_content)).getId());
        // This is the same adapter instance the advantages pager received in onViewReady, so
        // setting items here updates that pager.
        ItemAdapter advantagesAdapter = (ItemAdapter) advantagesAdapterLazy.getValue();
        advantagesAdapter.setItems(advantages);
        LinearLayout programsContainer = (LinearLayout)this.getCachedView(R.id.healthcare_groups_container);
        // Removes the groups from an earlier content call, so repeated calls replace the group
        // list rather than add to it.
        programsContainer.removeAllViews();
        // One HealthcareGroupView is added per map entry, in the map's iteration order; a map with
        // two groups holding three programs and one program gives two group views whose pagers
        // have three pages and one page.
        Iterator iterator = programsByGroup.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry group = (Map.Entry)iterator.next();
            HealthcareProgramGroupData groupData = (HealthcareProgramGroupData)group.getKey();
            List programs = (List)group.getValue();
            Context context = programsContainer.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            HealthcareGroupView groupView = new HealthcareGroupView(context, null);
            ViewUtils.applyMargin(groupView, 48);
            // The presenter is read on every pass, and this throws if Moxy has not yet bound it.
            HealthcareShowcasePresenter groupPresenter = this.presenter;
            if (groupPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            // Program clicks in this group reach the presenter through ProgramClickHandler, which
            // navigates to that program's versions.
            ProgramClickHandler programClickListener = new ProgramClickHandler(groupPresenter);
            Intrinsics.checkNotNullParameter(groupData, "group");
            Intrinsics.checkNotNullParameter(programs, "programs");
            ((TextView) groupView.findCachedView(R.id.healthcare_group_title)).setText(groupData.getTitle());
            ViewHolderFactory holderCreator = ViewHolderFactory.INSTANCE;
            app.ui.healthcare.ProgramClickHandler binder = new app.ui.healthcare.ProgramClickHandler(programClickListener);
            // Each group gets its own adapter, built from the group item layout, the shared holder
            // factory and this group's click binder.
            groupView.programsAdapter = new ItemAdapter<>(R.layout.view_healthcare_group_item, holderCreator, binder);
            ViewPager2 programsPager = (ViewPager2) groupView.findCachedView(R.id.healthcare_group_pager);
            ItemAdapter<HealthcareProgramData> pagerAdapter = groupView.programsAdapter;
            if (pagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("programsAdapter");
                throw null;
            }
            // The adapter is attached and the pager configured before items are set, and the group
            // view is added to the container last.
            programsPager.setAdapter(pagerAdapter);
            PagerConfigurator.configure(programsPager);
            ItemAdapter<HealthcareProgramData> programsAdapter = groupView.programsAdapter;
            if (programsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("programsAdapter");
                throw null;
            }
            programsAdapter.setItems(programs);
            programsContainer.addView(groupView);
        }

        AppCompatButton getAdviceButton = (AppCompatButton)this.getCachedView(R.id.healthcare_showcase_get_advice);
        Intrinsics.checkNotNullExpressionValue(getAdviceButton, "healthcare_showcase_get_advice");
        // The advice button is made visible here, after the groups are built.
        getAdviceButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onViewReady() {
        /**
         * Обработчик нажатия на кнопку консультации.
         */
        final class AdviceButtonClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                HealthcareShowcasePresenter showcasePresenter = HealthcareShowcaseFragment.this.presenter;
                if (showcasePresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                String managerPhone = showcasePresenter.phone;
                if (managerPhone != null) {
                    // Sending through the view state rather than calling showCallDialog directly
                    // lets Moxy deliver the command to the attached view.
                    HealthcareShowcaseView view = (HealthcareShowcaseView) showcasePresenter.getViewState();
                    view.showCallDialog(managerPhone);
                }
                return Unit.INSTANCE;
            }

            public AdviceButtonClickHandler() {
                super(1);
            }
        }

        MainToolbar toolbar = (MainToolbar) getCachedView(R.id.healthcare_showcase_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "healthcare_showcase_toolbar");
        toolbar.setupNavigation(null);
        final AppCompatButton getAdviceButton = (AppCompatButton) getCachedView(R.id.healthcare_showcase_get_advice);
        ViewUtils.setClickListener(getAdviceButton, new AdviceButtonClickHandler());
        ViewPager2 advantagesPager = (ViewPager2) this.getCachedView(R.id.healthcare_advantages_pager);
        // Attaching the advantages adapter creates it here if setContentState has not run yet.
        advantagesPager.setAdapter((ItemAdapter) this.advantagesAdapterLazy.getValue());
        PagerConfigurator.configure(advantagesPager);

        ((ScrollingPagerIndicator)this.getCachedView(R.id.healthcare_advantages_pager_indicator))
                .attachToPager((ViewPager2)this.getCachedView(R.id.healthcare_advantages_pager), new ViewPager2Attacher());
    }

    @Override
    public final void showCallDialog(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        // A new dialog is built on each call, and its listener dials the phone when the info
        // button is pressed.
        HealthcareInfoDialog dialog = new HealthcareInfoDialog();
        dialog.listener = new CallManagerDialogListener(dialog, phone);
        String title = this.getString(R.string.healthcare_advice_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.healthcare_advice_title)");
        String buttonText = this.getString(R.string.healthcare_call_manager);
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        // The phone number is passed as the dialog's second text, after the title, and the dialog
        // is shown in the child fragment manager under a fixed tag.
        dialog.showInfo(title, phone, buttonText, fragmentManager, "healthcareCallManagerDialog");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the views of the destroyed hierarchy, so the next view is searched afresh.
        viewCache.clear();
    }
}

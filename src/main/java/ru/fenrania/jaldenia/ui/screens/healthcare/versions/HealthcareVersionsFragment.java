/*
 * Renders the screen that lists the versions of a healthcare program and implements the view
 * interface the presenter drives. The presenter calls showProgress, showErrorFullscreen or
 * setContentState, and each one switches a single animator to its progress, error or content
 * child. setContentState rebuilds the version chips and the selected version's service sections
 * from scratch on every call. Every view lookup goes through findCachedView, whose id-to-view map
 * is shared state that onDestroyView and clearPendingRequests empty. The buy button asks the
 * presenter for the manager phone, and the presenter's view state then calls showCallActivity,
 * which opens a dialog that dials through ManagerCallListener.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.versions;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.search.BaseFragment;

import app.ui.healthcare.HealthcareInfoDialog;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import app.ui.extensions.AppExtensions;

import app.measurement.AppHelpers;

import app.healthcare2.HealthcareVersionServiceItemView;
import app.healthcare2.HealthcareVersionsView;
import app.healthcare2.ServiceInfoDialogOpener;
import app.healthcare2.ServiceItemClickListener;
import app.healthcare2.UiVersion;
import app.healthcare2.VersionSelectListener;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.domain.models.HealthcareProgramData;
import ru.fenrania.jaldenia.domain.models.HealthcareSectionItemType;
import ru.fenrania.jaldenia.domain.models.HealthcareShowcaseData;
import ru.fenrania.jaldenia.domain.models.HealthcareVersionData;
import ru.fenrania.jaldenia.domain.models.HealthcareVersionSectionData;
import ru.fenrania.jaldenia.domain.models.HealthcareVersionServiceItemData;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;

import app.healthcare.ui.HealthcareServiceCategoryLayout;

import app.tasks.ScrollToSelectedRunnable;

import app.ui.ViewUtils;

/**
 * Fragment implementation for screen showing the versions of a Healthcare program.
 */
public final class HealthcareVersionsFragment extends BaseFragment implements HealthcareVersionsView {

    /**
     * Presenter instance.
     */
    @InjectPresenter
    public HealthcareVersionsPresenter presenter;

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onViewReady() {
        MainToolbar toolbar = (MainToolbar) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "healthcare_versions_toolbar");
        // Installs the toolbar's default navigation action and leaves its optional argument at the
        // default.
        MainToolbar.setNavigationActionDefault$default(toolbar, null, 1, null);
        // Click handler for the buy button. It reads the manager phone from the presenter's
        // service showcase and asks the view state to show the call dialog. When the showcase or
        // the phone is null the click does nothing, and an unset presenter throws instead of
        // returning.
        final class CallManagerClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                HealthcareVersionsPresenter presenter = HealthcareVersionsFragment.this.presenter;
                if (presenter != null) {
                    HealthcareShowcaseData showcase = presenter.getService().getShowcase();
                    if (showcase != null) {
                        String customerManagerPhone = showcase.getManagerPhone();
                        if (customerManagerPhone != null) {
                            presenter.getViewState().showCallActivity(customerManagerPhone);
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                return Unit.INSTANCE;
            }

            public CallManagerClickHandler() {
                super(1);
            }
        }
        ViewUtils.setOnClick((LinearLayout) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_buy_button), new CallManagerClickHandler());
    }

    /**
     * Makes the full-screen progress overlay the animator's visible child, selected by its view
     * id.
     */
    @Override
    public final void showProgress() {
        ((BetterViewAnimator) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_animator)).setVisibleChildId(((ProgressOverlay) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_fullscreen_progress)).getId());
    }

    @Override
    public final void clearPendingRequests() {
        // Empties only the view cache, so the next findCachedView calls search the view hierarchy
        // again. No other state is reset here.
        viewCache.clear();
    }

    public HealthcareVersionsFragment() {
        super();
        // The cache must exist before any lookup, because onViewReady and every presenter callback
        // read views through it.
        viewCache = new LinkedHashMap();
        layoutId = ru.fenrania.fdocmob.R.layout.fragment_healthcare_versions;
    }

    public LinkedHashMap viewCache;

    public final int layoutId;

    public static final class Companion {
    }
    public static final Companion Companion = new Companion();

    @Override
    public final void showErrorFullscreen(ErrorInfo info, Function0<Unit> retryCallback) {
        // The error view is filled with the info and the retry callback before it becomes the
        // visible child, so it is already populated when shown.
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");
        ((ErrorFullScreenView) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_fullscreen_error)).showErrorInfo(info, retryCallback);
        ((BetterViewAnimator) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_animator)).setVisibleChildId(((ErrorFullScreenView) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_fullscreen_error)).getId());
    }

    @Override
    public final void setContentState(HealthcareProgramData healthcareProgramData, List list) {
        Object found;
        HealthcareProgramData healthcareProgramData2 = healthcareProgramData;
        List<UiVersion> list2 = list;
        // Only the versions list is checked for null. A null program is allowed and handled below.
        Intrinsics.checkNotNullParameter(list2, "versions");
        ((BetterViewAnimator) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_animator)).setVisibleChildId(((LinearLayout) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_content)).getId());
        MainToolbar mainToolbar = (MainToolbar) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_toolbar);
        String str = null;
        // A null program clears the title and the description instead of failing, and both use the
        // same null check.
        mainToolbar.setTitle(healthcareProgramData2 != null ? healthcareProgramData.getName() : null);
        TextView textView = (TextView) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_version_description);
        if (healthcareProgramData2 != null) {
            str = healthcareProgramData.getDescription();
        }
        textView.setText(str);
        View findCachedView = findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_buy_button);
        Intrinsics.checkNotNullExpressionValue(findCachedView, "healthcare_versions_buy_button");
        // 0 is View.VISIBLE, so the buy button appears once content arrives.
        findCachedView.setVisibility(0);
        // Finds the first version with isSelected set. If none is selected, the final else branch
        // throws NoSuchElementException, so the list must hold at least one selected entry. An
        // empty list fails the same way.
        Iterator it = list2.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((UiVersion) found).isSelected) {
                break;
            }
        }
        UiVersion uiVersion = (UiVersion) found;
        if (uiVersion != null) {
            ((TextView) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_buy_button_price)).setText(getString(ru.fenrania.fdocmob.R.string.healthcare_price_template, new Object[]{AppHelpers.formatCurrency(Integer.parseInt(uiVersion.version.getPrice()))}));
            Object found2 = null;
            // Boxes the selected chip's id so the ScrollToSelectedRunnable posted to the scroll
            // view after the loop can read it. When several versions are selected, the last one's
            // id is kept.
            Ref.LongRef longRef = new Ref.LongRef();
            LinearLayout linearLayout = (LinearLayout) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_container);
            // Old chips are removed first, so repeated calls do not append duplicate rows.
            linearLayout.removeAllViews();
            for (UiVersion uiVersion2 : list2) {
                Context context = linearLayout.getContext();
                // Creates one caption-styled chip per version, padded 16 by 8 dp with a 16 dp
                // corner radius. Only the selected chip gets the primary background and white
                // text.
                TextView textView2 = new TextView(context, null, ru.fenrania.fdocmob.R.style.TextViewStyle_Caption);
                textView2.setText(uiVersion2.version.getName());
                textView2.setPadding((int) AppExtensions.dpToPx(16), (int) AppExtensions.dpToPx(8), (int) AppExtensions.dpToPx(16), (int) AppExtensions.dpToPx(8));
                ViewUtils.setCornerRadius(textView2, (int) AppExtensions.dpToPx(16));
                if (uiVersion2.isSelected) {
                    textView2.setBackgroundResource(ru.fenrania.fdocmob.R.drawable.primary_button_background);
                    Context context2 = textView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    textView2.setTextColor(ContextCompat.getColor(context2, android.R.color.white));
                }
                // A click on a chip hands this fragment and that chip's version to
                // VersionSelectListener.
                ViewUtils.setOnClick(textView2, new VersionSelectListener(this, uiVersion2));
                // Each chip is tagged with its version id as a Long, which links the chip view to
                // its version.
                textView2.setTag(Long.valueOf(uiVersion2.version.getId()));
                linearLayout.addView(textView2);
                if (uiVersion2.isSelected) {
                    longRef.element = uiVersion2.version.getId();
                }
            }
            ((HorizontalScrollView) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_container_scroll)).post(new ScrollToSelectedRunnable(this, longRef, 25));
            LinearLayout linearLayout2 = (LinearLayout) findCachedView(ru.fenrania.fdocmob.R.id.healthcare_versions_services_container);
            // The services area is also rebuilt from empty on each call.
            linearLayout2.removeAllViews();
            // Searches the same list for the first selected version again, which yields the entry
            // found above. The sections and services below come only from that version.
            Iterator it2 = list2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                if (((UiVersion) next).isSelected) {
                    found2 = next;
                    break;
                }
            }
            UiVersion uiVersion3 = (UiVersion) found2;
            if (uiVersion3 != null) {
                HealthcareVersionData version = uiVersion3.version;
                if (version != null) {
                    // A null version or a null section list leaves the services area empty.
                    List<HealthcareVersionSectionData> sections = version.getSections();
                    if (sections != null) {
                        int i = 0;
                        for (HealthcareVersionSectionData section : sections) {
                            int nextIndex = i + 1;
                            // Guards the running index against int overflow by throwing instead of
                            // continuing with a negative index.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Context context3 = linearLayout2.getContext();
                            Intrinsics.checkNotNullExpressionValue(context3, "context");
                            HealthcareServiceCategoryLayout healthcareServiceCategoryLayout = new HealthcareServiceCategoryLayout(context3, 1);
                            // Only sections before the last show a bottom divider. With three
                            // sections, indices 0 and 1 get one and index 2 does not.
                            boolean showDivider = i < CollectionsKt.getLastIndex(sections);
                            // Each section gets one dialog opener, which every info icon in that
                            // section shares.
                            ServiceInfoDialogOpener infoDialogOpener = new ServiceInfoDialogOpener(this);
                            Intrinsics.checkNotNullParameter(section, "section");
                            ((TextView) healthcareServiceCategoryLayout.findCachedView(ru.fenrania.fdocmob.R.id.healthcare_version_section_title)).setText(section.getTitle());
                            LinearLayout itemsContainer = (LinearLayout) healthcareServiceCategoryLayout.findCachedView(ru.fenrania.fdocmob.R.id.healthcare_version_section_container);
                            for (HealthcareVersionServiceItemData service : section.getItems()) {
                                Context context4 = itemsContainer.getContext();
                                Intrinsics.checkNotNullExpressionValue(context4, "context");
                                HealthcareVersionServiceItemView itemView = new HealthcareVersionServiceItemView(context4, null);
                                Intrinsics.checkNotNullParameter(service, "service");
                                ((TextView) itemView.findCachedViewById(ru.fenrania.fdocmob.R.id.healthcare_version_service_name)).setText(service.getKey());
                                HealthcareSectionItemType type = service.getType();
                                // The type maps to its enum position plus one, and null maps to
                                // -1. The first constant gives 1, the second gives 2, and any
                                // later constant or a null type falls into the info-icon branch.
                                int typeIndex;
                                if (type == null) {
                                    typeIndex = -1;
                                } else {
                                    typeIndex = type.ordinal() + 1;
                                }
                                if (typeIndex != 1) {
                                    if (typeIndex != 2) {
                                        // Info case: shows the info icon and makes it open this
                                        // item's details through the section's dialog opener.
                                        itemView.setServiceTypeIcon(ru.fenrania.fdocmob.R.drawable.ic_info);
                                        ViewUtils.setOnClick((ImageView) itemView.findCachedViewById(ru.fenrania.fdocmob.R.id.healthcare_version_service_type_icon), new ServiceItemClickListener(infoDialogOpener, service));
                                    } else {
                                        TextView valueView = (TextView) itemView.findCachedViewById(ru.fenrania.fdocmob.R.id.healthcare_version_service_type_value);
                                        Intrinsics.checkNotNullExpressionValue(valueView, "bind$lambda$0");
                                        // Value case: makes the value text view visible (0 is
                                        // View.VISIBLE) and shows the value, with a null value
                                        // shown as empty text.
                                        valueView.setVisibility(0);
                                        String value = service.getValue();
                                        if (value == null) {
                                            value = "";
                                        }
                                        valueView.setText(value);
                                    }
                                } else {
                                    // Flag case: only the exact string "true" shows the done icon.
                                    // Any other value, including null, shows the close-box icon.
                                    itemView.setServiceTypeIcon(Intrinsics.areEqual(service.getValue(), "true") ? ru.fenrania.fdocmob.R.drawable.ic_done : ru.fenrania.fdocmob.R.drawable.ic_close_box);
                                }
                                itemsContainer.addView(itemView);
                            }
                            View divider = healthcareServiceCategoryLayout.findCachedView(ru.fenrania.fdocmob.R.id.bottom_divider);
                            Intrinsics.checkNotNullExpressionValue(divider, "bottom_divider");
                            // 8 is View.GONE, so the last section's divider takes no space.
                            divider.setVisibility(showDivider ? 0 : 8);
                            linearLayout2.addView(healthcareServiceCategoryLayout);
                            i = nextIndex;
                        }
                    }
                }
            }
        } else {
            // Reached when no version is selected, including an empty list. The chips and services
            // are left as they were, but the animator, title, description and buy button were
            // already updated above.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    @Override
    public final void showCallActivity(String str) {
        Intrinsics.checkNotNullParameter(str, "phone");
        // Builds a fresh dialog on each call and attaches a ManagerCallListener that dials the
        // same phone when the dialog's button is pressed. The phone is also passed to showInfo
        // together with the advice title and the call-manager label, and the dialog is shown on
        // the child fragment manager under the tag "healthcareCallManagerDialog".
        HealthcareInfoDialog healthcareInfoDialog = new HealthcareInfoDialog();
        healthcareInfoDialog.listener = new ManagerCallListener(healthcareInfoDialog, str);
        String string = getString(ru.fenrania.fdocmob.R.string.healthcare_advice_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.healthcare_advice_title)");
        String string2 = getString(ru.fenrania.fdocmob.R.string.healthcare_call_manager);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        healthcareInfoDialog.showInfo(string, str, string2, childFragmentManager, "healthcareCallManagerDialog");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views once the hierarchy is destroyed, so a recreated view is not
        // served references from the old one.
        viewCache.clear();
    }

    /**
     * Returns the view with the given id, checking the cache first and otherwise searching the
     * current root view. A found view is cached, but a null result (no root view yet, or no such
     * id) is not, so a later call searches again.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
            } else {
                view = null;
            }
            if (view != null) {
                linkedHashMap.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }
}

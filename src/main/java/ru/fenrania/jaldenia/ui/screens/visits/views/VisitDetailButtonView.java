/*
 * Builds one expandable section of a visit's details: a header with a title and a count badge
 * above a container of item rows. Each show method sets the title and badge, then walks its list.
 * For item i it takes row i from getOrCreateItemView, binds it with
 * VisitDetailItemView.bindDetails, appends the row only if it was newly created, and finally calls
 * hideExtraItems so rows left over from a longer earlier list are hidden. Rows are therefore
 * reused across calls and across item kinds. Click actions navigate through a Router that is
 * resolved from Koin on first use.
 */
package ru.fenrania.jaldenia.ui.screens.visits.views;

import app.navigation.Router;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.tasks.CardFragmentFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import app.mapper.DataMapper;

import app.ui.extensions.AppExtensions;

import kotlin.jvm.functions.Function0;

import app.measurement.AppHelpers;

import listeners.CallbackClickListener;

import kotlin.jvm.internal.Lambda;

import screenargs.PrescriptionDetailArgs;

import app.navigation.NavigationCommand;
import navigation.ScreenIds;

import app.ui.ViewUtils;

import pdfview.ContextUtils;

import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import ru.fenrania.jaldenia.domain.models.AnalyzeInVisitData;
import ru.fenrania.jaldenia.domain.models.PrescriptionData;
import ru.fenrania.jaldenia.domain.models.PriceServiceData;
import ru.fenrania.jaldenia.domain.models.ProtocolData;
import ru.fenrania.jaldenia.domain.models.RecordData;
import ru.fenrania.jaldenia.domain.models.ReferralData;
import ru.fenrania.jaldenia.domain.models.ServiceType;
import ru.fenrania.fdocmob.R;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * The header card receives the click callback and the items container holds the rows; every show
 * method writes into the same title, badge and container views.
 */
@SuppressLint("SetTextI18n")
public final class VisitDetailButtonView extends LinearLayout implements KoinComponent {
    public static final int INITIAL_INDEX = 0;

    public static final int DEFAULT_FLAGS;

    /**
     * Resolved through RouterProvider on the first getValue. Because this class is a KoinComponent
     * but not a KoinScopeComponent, the Router comes from the root scope of the Koin returned by
     * getKoin.
     */
    public final Lazy router = DataMapper.lazyMode(new RouterProvider(this));

    /**
     * Maps view ids to views already found by getCachedView. It must be set before any lookup,
     * which the constructor does ahead of inflating.
     */
    public LinkedHashMap viewCache;

    /**
     * Видны ли элементы
     */
    public final void setItemsVisible(boolean visible) {
        // Showing fades the container in over 300 ms; hiding sets it to GONE, so the collapsed
        // section takes no layout space.
        if (visible) {
            LinearLayout linearLayout = (LinearLayout) getCachedView(R.id.visit_detail_items_container);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "visit_detail_items_container");
            AppExtensions.showWithFade(linearLayout, 300L);
        } else {
            LinearLayout linearLayout2 = (LinearLayout) getCachedView(R.id.visit_detail_items_container);
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "visit_detail_items_container");
            ViewUtils.setVisible(linearLayout2, false, View.GONE);
        }
    }

    /**
     * Настроить отображение анализов
     */
    public final void showAnalyzes(List<AnalyzeInVisitData> analyzes) {
        ((TextView) getCachedView(R.id.visit_detail_title)).setText(ViewUtils.getStringRes(this, R.string.visit_detail_analyzes));
        ((TextView) getCachedView(R.id.visit_detail_badge)).setText(String.valueOf(analyzes.size()));

        // This local counter shadows the static field of the same name and tracks the position of
        // each analysis in the list.
        int INITIAL_INDEX = 0;

        for (Object obj : analyzes) {
            int index = INITIAL_INDEX;
            INITIAL_INDEX = index + 1;
            // The counter turns negative only after wrapping past Integer.MAX_VALUE items;
            // throwIndexOverflow then throws, so the throw null after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AnalyzeInVisitData analyze = (AnalyzeInVisitData) obj;
            // Row i is child i of the container, because rows are only ever appended in list
            // order; isCreated tells whether the row still has to be added.
            VisitDetailItemState visitDetailBinder = getOrCreateItemView(index);
            VisitDetailItemView itemView = visitDetailBinder.itemView;
            boolean isCreated = visitDetailBinder.isCreated;

            // Captures this iteration's analyze, so each row navigates to its own item rather than
            // to the last one in the list.
            class AnalyzeClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    Router router = routerOf(VisitDetailButtonView.this);
                    long id = analyze.getId();
                    String name = analyze.getName();
                    // A null analysis name fails this check at click time, before any navigation.
                    Intrinsics.checkNotNullParameter(name, "title");
                    int defaultId = ScreenIds.DEFAULT_ID;
                    CardFragmentFactory args = new CardFragmentFactory(id, name, null);
                    router.navigate(new NavigationCommand("AnalyzeCard", args, true));
                    return Unit.INSTANCE;
                }

                public AnalyzeClick() {
                    super(0);
                }
            }

            // Flags 20 = 16 + 4 make bindDetails drop the button text and price, so an analysis
            // row shows the name, the status text and the status badge, and the whole row is
            // clickable.
            VisitDetailItemView.bindDetails(itemView, analyze.getName(), analyze.getStatusName(), null, analyze.getStatus(), null, new AnalyzeClick(), 20);

            // Appending only new rows keeps child indexes equal to list positions. Adding a reused
            // row again would throw, because it already has a parent.
            if (isCreated) {
                LinearLayout linearLayout = (LinearLayout) getCachedView(R.id.visit_detail_items_container);
                linearLayout.addView(itemView);
            }

            // Needed because hideExtraItems may have hidden this reused row during an earlier,
            // shorter bind.
            itemView.setVisibility(View.VISIBLE);
        }

        // Hides rows beyond the analyses count. For an empty list the badge reads 0 and every
        // existing row is hidden.
        hideExtraItems(analyzes.size());
    }

    /**
     * Настроить отображение назначений
     */
    public final void showPrescriptions(List<PrescriptionData> prescriptions) {
        ((TextView) getCachedView(R.id.visit_detail_title)).setText(ViewUtils.getStringRes(this, R.string.visit_detail_prescriptions));
        ((TextView) getCachedView(R.id.visit_detail_badge)).setText(String.valueOf(prescriptions.size()));

        int INITIAL_INDEX = 0;

        for (Object obj : prescriptions) {
            int index = INITIAL_INDEX;
            INITIAL_INDEX = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PrescriptionData prescription = (PrescriptionData) obj;
            VisitDetailItemState visitDetailBinder = getOrCreateItemView(index);
            VisitDetailItemView itemView = visitDetailBinder.itemView;
            boolean isCreated = visitDetailBinder.isCreated;

            class PrescriptionClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    Router router = routerOf(VisitDetailButtonView.this);
                    long id = prescription.getId();
                    PrescriptionData prescription2 = prescription;
                    int defaultId = ScreenIds.DEFAULT_ID;
                    // The whole PrescriptionData is handed to the detail screen together with its
                    // id.
                    PrescriptionDetailArgs args = new PrescriptionDetailArgs(id, prescription2);
                    router.navigate(new NavigationCommand("PrescriptionDetail", args, true));
                    return Unit.INSTANCE;
                }
                public PrescriptionClick() {
                    super(0);
                }
            }

            // Flags 12 = 8 + 4 drop the price and status badge. The "more" label and
            // PrescriptionClick are kept, so the row is clickable and shows its button text.
            VisitDetailItemView.bindDetails(
                itemView, prescription.getMedicine().getName(), prescription.getCondition(), null, null, ViewUtils.getStringRes(this, R.string.visit_detail_more_action), new PrescriptionClick(), 12
            );

            if (isCreated) {
                LinearLayout linearLayout = (LinearLayout) getCachedView(R.id.visit_detail_items_container);
                linearLayout.addView(itemView);
            }

            itemView.setVisibility(View.VISIBLE);
        }

        hideExtraItems(prescriptions.size());
    }

    /**
     * Настроить отображение протоколов
     */
    public final void showProtocols(List<ProtocolData> protocols) {
        ((TextView) getCachedView(R.id.visit_detail_title)).setText(ViewUtils.getStringRes(this, R.string.visit_detail_protocols));
        ((TextView) getCachedView(R.id.visit_detail_badge)).setText(String.valueOf(protocols.size()));

        int INITIAL_INDEX = 0;

        for (Object obj : protocols) {
            int index = INITIAL_INDEX;
            INITIAL_INDEX = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ProtocolData data = (ProtocolData) obj;
            VisitDetailItemState visitDetailBinder = getOrCreateItemView(index);
            VisitDetailItemView itemView = visitDetailBinder.itemView;
            boolean isCreated = visitDetailBinder.isCreated;

            // Uses the same flags 12 as prescriptions. When the row is clicked,
            // ProtocolClickAction chooses between the PDF viewer and the HTML preview.
            VisitDetailItemView.bindDetails(
                itemView, data.getTitle(), data.getSubtitle(), null, null, ViewUtils.getStringRes(this, R.string.visit_detail_more_action), new ProtocolClickAction(data, this), 12
            );

            if (isCreated) {
                LinearLayout linearLayout = (LinearLayout) getCachedView(R.id.visit_detail_items_container);
                linearLayout.addView(itemView);
            }
            itemView.setVisibility(View.VISIBLE);
        }

        hideExtraItems(protocols.size());
    }

    /**
     * Настроить отображение направлений
     */
    public final void showReferrals(List<ReferralData> referrals) {
        ((TextView) getCachedView(R.id.visit_detail_title)).setText(ViewUtils.getStringRes(this, R.string.visit_detail_referrals));
        ((TextView) getCachedView(R.id.visit_detail_badge)).setText(String.valueOf(referrals.size()));

        int INITIAL_INDEX = 0;

        for (Object obj : referrals) {
            int index = INITIAL_INDEX;
            INITIAL_INDEX = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ReferralData referral = (ReferralData) obj;
            VisitDetailItemState visitDetailBinder = getOrCreateItemView(index);
            VisitDetailItemView itemView = visitDetailBinder.itemView;
            boolean isCreated = visitDetailBinder.isCreated;

            RecordData record = referral.getRecord();

            // Parsed even for referrals that need no scheduling; the result matters only inside
            // the branch below.
            boolean isReferralExpired = AppHelpers.parseZonedDateTime(referral.getExpireDate())
                .isBefore(ZonedDateTime.now());

            String buttonText = null;

            // A to-be-scheduled referral whose record has a non-zero schedule id gets the
            // registered label. Otherwise, one past its expiry date gets the expired label, and
            // any other referral gets null, which hides the button. For example, scheduleId 0 with
            // an expiry of yesterday gives the expired label.
            if (referral.isToBeScheduled()) {
                if (record != null && record.getScheduleId() != 0) {
                    buttonText = ViewUtils.getStringRes(this, R.string.visit_detail_registered);
                } else if (isReferralExpired) {
                    buttonText = ViewUtils.getStringRes(this, R.string.visit_detail_register_expired);
                }
            }

            // Falls back to the title when the referral has no text, since bindDetails requires a
            // non-null title.
            String itemText = referral.getText();
            if (itemText == null) {
                itemText = referral.getTitle();
            }

            // No click action is passed, so a shown button is greyed and set to the default
            // typeface, and this call sets no row click listener.
            VisitDetailItemView.bindDetails(
                itemView, itemText, referral.getGroup(), null, null, buttonText, null, 12
            );

            if (isCreated) {
                LinearLayout linearLayout = (LinearLayout) getCachedView(R.id.visit_detail_items_container);
                linearLayout.addView(itemView);
            }
            itemView.setVisibility(View.VISIBLE);
        }

        hideExtraItems(referrals.size());
    }

    /**
     * Настроить отображение услуг
     */
    public final void showServices(List<PriceServiceData> services) {
        ((TextView) getCachedView(R.id.visit_detail_title)).setText(ViewUtils.getStringRes(this, R.string.visit_detail_services));
        ((TextView) getCachedView(R.id.visit_detail_badge)).setText(String.valueOf(services.size()));

        int INITIAL_INDEX = 0;

        for (Object obj : services) {
            int index = INITIAL_INDEX;
            INITIAL_INDEX = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PriceServiceData service = (PriceServiceData) obj;
            VisitDetailItemState visitDetailBinder = getOrCreateItemView(index);
            VisitDetailItemView itemView = visitDetailBinder.itemView;
            boolean isCreated = visitDetailBinder.isCreated;

            // The title combines the service title and code through a string template; the price
            // is formatted as currency.
            String title = ViewUtils.getStringWithArgs(this, R.string.visit_detail_service_title_template, service.getTitle(), service.getCode());
            String price = AppHelpers.formatCurrency(service.getPrice());

            // Contract services always read as not requiring payment, whatever isPaid returns;
            // other services show paid or not paid.
            int statusId = service.getType() == ServiceType.CONTRACT
                ? R.string.visit_detail_not_require_payment
                : service.isPaid() ? R.string.visit_detail_is_paid : R.string.visit_detail_not_paid;

            String statusText = ViewUtils.getStringRes(this, statusId);

            // Flags 56 = 32 + 16 + 8 drop the status badge, the button text and the click action,
            // leaving the title, the payment status and the price.
            VisitDetailItemView.bindDetails(
                itemView, title, statusText, price, null, null, null, 56
            );

            if (isCreated) {
                LinearLayout linearLayout = (LinearLayout) getCachedView(R.id.visit_detail_items_container);
                linearLayout.addView(itemView);
            }
            itemView.setVisibility(View.VISIBLE);
        }

        hideExtraItems(services.size());
    }

    /**
     * Returns the existing child at index, marked as not created, or a new detached row with a 4
     * dp top margin, marked as created. The caller must add a created row to the container itself.
     */
    public final VisitDetailItemState getOrCreateItemView(int index) {
        LinearLayout itemsContainer = (LinearLayout) getCachedView(R.id.visit_detail_items_container);
        // getChildAt returns null for an index at or past the child count, which is exactly when a
        // new row is needed.
        VisitDetailItemView itemView = (VisitDetailItemView) itemsContainer.getChildAt(index);
        if (itemView != null) {
            return new VisitDetailItemState(itemView, false);
        }

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        VisitDetailItemView newItemView = new VisitDetailItemView(context, null);
        ViewUtils.setTopMargin(newItemView, (int) AppExtensions.dpToPx(4));
        return new VisitDetailItemState(newItemView, true);
    }

    /**
     * The first call triggers the Koin lookup held by the router Lazy.
     */
    private final Router getRouter() {
        return (Router) router.getValue();
    }

    /**
     * Скрыть переиспользуемые элементы сверх текущего размера списка
     */
    public final void hideExtraItems(int actualSize) {
        // Hides, without removing, every child at position actualSize or later, so those rows can
        // be reused by a later bind.
        LinearLayout container = (LinearLayout) getCachedView(R.id.visit_detail_items_container);
        int childCount = container.getChildCount();
        // With 5 children and 3 items this is 2, and children 3 and 4 are hidden; zero or a
        // negative value means there is nothing to hide.
        int errorSubViewCount = childCount - actualSize;

        if (errorSubViewCount <= 0) return;

        ArrayList viewChildren = (ArrayList) ViewUtils.getChildViews(container);

        int INITIAL_INDEX = 0;

        for (Object obj : viewChildren) {
            int index = INITIAL_INDEX;
            INITIAL_INDEX = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            View view = (View) obj;

            if (index >= actualSize) {
                ViewUtils.hide(view);
            }
        }
    }

    /**
     * Looks the id up in viewCache first and falls back to findViewById. Only found views are
     * stored, so a missing id is searched again on every call and null is returned.
     */
    public final View getCachedView(int viewId) {
        LinkedHashMap cachedView = viewCache;
        View lookupView = (View) cachedView.get(viewId);
        if (lookupView == null && (lookupView = findViewById(viewId)) != null) {
            cachedView.put(viewId, lookupView);
        }
        return lookupView;
    }

    public VisitDetailButtonView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        viewCache = ContextUtils.newViewCache(ctx, "context");

        // Inflates the section layout directly into this LinearLayout, so the ids used by
        // getCachedView belong to its descendants.
        inflate(ctx, R.layout.view_visit_detail_button, this);

    }

    /**
     * Настроить слушатель клика
     */
    public final void setOnClickCallback(Function0<Unit> onClickCallback) {
        // Only the header card gets this listener; item rows keep their own click actions set by
        // bindDetails.
        Intrinsics.checkNotNullParameter(onClickCallback, "onClickCallback");

        CardView headerCard = (CardView) getCachedView(R.id.view_visit_detail_button_header);
        headerCard.setOnClickListener(new CallbackClickListener(this, onClickCallback, 8));
    }

    /**
     * Класс для хранения представления и флага его создания
     */
    public static final class VisitDetailItemState {

        /**
         * The row taken from or built for the container, and whether it was newly built and so
         * still needs adding.
         */
        public final VisitDetailItemView itemView;
        public final boolean isCreated;

        public VisitDetailItemState(VisitDetailItemView itemView, boolean isCreated) {
            this.itemView = itemView;
            this.isCreated = isCreated;
        }

        /**
         * Value equality on both the row and the flag, matching hashCode below.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof VisitDetailItemState)) return false;
            VisitDetailItemState state = (VisitDetailItemState) other;
            if (!Intrinsics.areEqual(itemView, state.itemView)) return false;
            return isCreated == state.isCreated;
        }

        @Override
        public final int hashCode() {
            return (itemView.hashCode() * 31) + (isCreated ? 1 : 0);
        }

        @Override
        public final String toString() {
            return "VisitDetailItemViewByCreatedStatus(view=" + itemView + ", isCreated=" + isCreated + ')';
        }
    }

    @Override
    public Koin getKoin() {
        // Always the global Koin context, so the router lookup needs Koin to be started before the
        // first click.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    /**
     * Static access to the private router getter, used by the local click classes and by
     * ProtocolClickAction.
     */
    public static final Router routerOf(VisitDetailButtonView visitDetailButtonView) {
        return visitDetailButtonView.getRouter();
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}

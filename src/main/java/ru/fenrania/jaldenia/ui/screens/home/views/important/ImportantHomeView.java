/*
 * A home-screen layout that lists important items and opens appointment-related dialogs. Moxy
 * injects the presenter, and parentFragmentManager must be set through setFragmentManager before
 * any dialog is shown, or the call throws UninitializedPropertyAccessException. The list adapter
 * and the calendar sheet are each built once, lazily. The sheet receives the presenter as its
 * clicks listener, so the presenter must be injected before the sheet is first reached. The
 * item-change sheet offers two paths: move, which navigates to a prefilled schedule filter, and
 * cancel, which asks for confirmation before starting the cancellation coroutine.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.important;

import app.navigation.Router;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.important.view.CancelAppointmentContinuation;
import app.important.view.HideOverlayProgressAction;
import app.important.view.ImportantView;

import app.home.BaseHomeView;

import app.tasks.ClinicsListCallback;

import app.schedulefilter.model.ScheduleFilterParams;

import app.navigation.NavigationCommand;

import app.listbottomsheet.ListBottomSheetDialogFragment;

import app.listbottomsheet.PresetListBottomSheetData;

import app.dialog.BaseThemedDialog;

import app.services.ServicesDialog;

import app.ui.ContextExtensionsKt;

import app.ui.ViewUtils;

import app.util.result.SynchronizedLazy;

import kotlin.Unit;

import app.ext.CoroutinesExtKt;

import com.google.gson.internal.h_2;

import app.mapper.DataMapper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import moxy.MvpPresenter;
import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import ru.fenrania.jaldenia.domain.models.ImportantItemData;
import ru.fenrania.jaldenia.domain.models.ServiceTypeData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.home.views.appointments.CalendarAppointmentsHomeSheetDialog;

import ru.fenrania.fdocmob.R;

import mvp.Disposables;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import ui.appointments.home.AppointmentCalendarItem;
import ui.appointments.home.AppointmentsHomeAdapter;
import ui.appointments.home.UiAppointmentItem;

import ui.adapter.ItemAdapter;

import appointments.search.DoctorParams;

public final class ImportantHomeView extends BaseHomeView<ImportantHomeView> implements ImportantView {

    /**
     * Filled by the generated binder with the presenter from providePresenter. Reading it through
     * getPresenter before that happens throws.
     */
    @InjectPresenter
    public ImportantHomePresenter presenter;
    /**
     * Null until setFragmentManager is called. Every method that shows a dialog depends on it.
     */
    public FragmentManager parentFragmentManager;
    public final Disposables disposables = new Disposables();

    /**
     * Built on the first getImportantEventsAdapter call. The constructor makes that call, so the
     * adapter exists as soon as the view is constructed.
     */
    public final SynchronizedLazy importantEventsAdapter = (SynchronizedLazy) DataMapper.lazyInit(new ImportantEventsAdapterFactory());
    /**
     * Built on the first getCalendarBottomSheetDialog call. Later calls reuse this one instance,
     * which lets showDialogAppointmentsCalendar check isAdded and lets later calls update the same
     * sheet's items and overlay.
     */
    public final SynchronizedLazy calendarBottomSheetDialog = (SynchronizedLazy) DataMapper.lazyInit(new CalendarDialogFactory());
    // Views already looked up by id
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Looks up a child by id and caches the result only when it is non-null. A missing id returns
     * null and is searched again on every later call.
     */
    public final View _$_findCachedViewById(int i) {
        LinkedHashMap map = viewCache;
        View cachedView = (View) map.get(i);
        if (cachedView == null && (cachedView = findViewById(i)) != null) {
            map.put(i, cachedView);
        }
        return cachedView;
    }

    public ImportantHomeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Must run before the lookup below, because the recycler only exists once the layout is
        // inflated into this view.
        inflate(context, R.layout.important_home_view, this);
        ((RecyclerView) _$_findCachedViewById(R.id.important_home_recycler)).setAdapter(getImportantEventsAdapter());
    }

    private final ItemAdapter<ImportantItemData> getImportantEventsAdapter() {
        return (ItemAdapter) importantEventsAdapter.getValue();
    }

    private final CalendarAppointmentsHomeSheetDialog getCalendarBottomSheetDialog() {
        return (CalendarAppointmentsHomeSheetDialog) calendarBottomSheetDialog.getValue();
    }

    @Override
    public final void showLoading() {
        ConstraintLayout important_home_container = (ConstraintLayout) _$_findCachedViewById(R.id.important_home_container);
        Intrinsics.checkNotNullExpressionValue(important_home_container, "important_home_container");
        // Loading hides the whole container. hideLoading shows the container with the progress bar
        // as the animator's child, and showImportant shows it with the recycler.
        ViewUtils.setVisible(important_home_container, false, 8);
    }

    @Override
    public final void showImportant(List<ImportantItemData> importantItems) {
        Intrinsics.checkNotNullParameter(importantItems, "importantItems");
        ConstraintLayout important_home_container = (ConstraintLayout) _$_findCachedViewById(R.id.important_home_container);
        Intrinsics.checkNotNullExpressionValue(important_home_container, "important_home_container");
        ViewUtils.setVisible(important_home_container, true, 8);
        ((BetterViewAnimator) _$_findCachedViewById(R.id.important_home_animator)).setVisibleChildId(((RecyclerView) _$_findCachedViewById(R.id.important_home_recycler)).getId());
        getImportantEventsAdapter().setItems(importantItems);
    }

    @Override
    public final void showServices(List<ServiceTypeData> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        BaseThemedDialog create = ServicesDialog.factory.newInstance(items);
        FragmentManager fragmentManager = this.parentFragmentManager;
        // Without a fragment manager, nothing is shown and an UninitializedPropertyAccessException
        // is thrown. The throw null after it is never reached.
        if (fragmentManager != null) {
            create.showDialog(fragmentManager);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("parentFragmentManager");
        throw null;
    }

    @Override
    public final void showDialogAppointmentsCalendar() {
        // Stops the single lazily built sheet from being shown twice. A call made while it is
        // already added does nothing.
        if (!getCalendarBottomSheetDialog().isAdded()) {
            DialogFragment calendarBottomSheetDialog = getCalendarBottomSheetDialog();
            FragmentManager fragmentManager = this.parentFragmentManager;
            if (fragmentManager != null) {
                calendarBottomSheetDialog.show(fragmentManager, "appointments_home_calendar");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("parentFragmentManager");
            throw null;
        }
    }

    @Override
    public final void toggleOverlayProgress(boolean isActive) {
        // The overlay is looked up among the sheet's own views. When that lookup yields null, the
        // toggle is skipped without error.
        ProgressOverlay progressOverlay = (ProgressOverlay) getCalendarBottomSheetDialog().findCachedView(R.id.appointments_home_calendar_progress_overlay);
        if (progressOverlay != null) {
            ViewUtils.setVisible(progressOverlay, isActive, 8);
        }
    }

    @Override
    public void setAppointmentsCalendarItems(List<? extends AppointmentCalendarItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        CalendarAppointmentsHomeSheetDialog calendarBottomSheetDialog = getCalendarBottomSheetDialog();
        // Reaching the sheet here creates it, with the presenter as its clicks listener, if it
        // does not exist yet.
        Objects.requireNonNull(calendarBottomSheetDialog);
        ((AppointmentsHomeAdapter) calendarBottomSheetDialog.recyclerAdapterLazy.getValue()).setItems((List<AppointmentCalendarItem>) items);
    }

    @Override
    public final void showDialogAppointmentChange(String title, UiAppointmentItem item) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(item, "item");
        ListBottomSheetDialogFragment listBottomSheetDialogFragment = new ListBottomSheetDialogFragment(title);
        // Builds two rows that share the same item. Move runs MoveItemAction. Cancel, drawn in the
        // alert text color, runs CancelItemAction.
        listBottomSheetDialogFragment.setItemsArray(new PresetListBottomSheetData[]{new PresetListBottomSheetData(R.string.appointments_home_move, 0, new MoveItemAction(item), 14), new PresetListBottomSheetData(R.string.appointments_home_cancel, R.color.alert_text, new CancelItemAction(item), 12)});
        FragmentManager fragmentManager = this.parentFragmentManager;
        if (fragmentManager != null) {
            listBottomSheetDialogFragment.show(fragmentManager, "appointments_home_item_change");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("parentFragmentManager");
        throw null;
    }

    @Override
    public final void showCancelConfirmAlert(UiAppointmentItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = getContext();
        // With no context, no alert appears and the cancel request is dropped.
        if (context != null) {
            // Accepting the alert runs CancelConfirmationAction for this item.
            ContextExtensionsKt.showAlertDialog(context, R.string.appointments_home_cancel_confirm_title, null, R.string.appointments_home_cancel_confirm_message, null, R.string.appointments_home_cancel_confirm_ok, new CancelConfirmationAction(item), null, null, false, 458);
        }
    }

    @Override
    public final void hideLoading() {
        ConstraintLayout important_home_container = (ConstraintLayout) _$_findCachedViewById(R.id.important_home_container);
        Intrinsics.checkNotNullExpressionValue(important_home_container, "important_home_container");
        ViewUtils.setVisible(important_home_container, true, 8);
        ((BetterViewAnimator) _$_findCachedViewById(R.id.important_home_animator)).setVisibleChildId(((ProgressBar) _$_findCachedViewById(R.id.important_home_progress)).getId());
    }

    /**
     * Throws UninitializedPropertyAccessException if the presenter is not injected yet. All action
     * classes and the click handler reach the presenter through this method.
     */
    public final ImportantHomePresenter getPresenter() {
        ImportantHomePresenter importantHomePresenter = this.presenter;
        if (importantHomePresenter != null) {
            return importantHomePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.detach();
    }

    /**
     * Call this before any dialog method. The manager is then kept for as long as the view lives.
     */
    public final void setFragmentManager(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.parentFragmentManager = fragmentManager;
    }

    /**
     * Replaces the presenter field. A calendar sheet that was already built keeps the presenter it
     * received at creation.
     */
    public final void setPresenter(ImportantHomePresenter importantHomePresenter) {
        Intrinsics.checkNotNullParameter(importantHomePresenter, "<set-?>");
        this.presenter = importantHomePresenter;
    }

    /**
     * Builds the list adapter. Each row inflates item_important and gets its holder from
     * ImportantItemHolderFactory. Row clicks go to an ImportantItemClickHandler bound to this
     * view.
     */
    public final class ImportantEventsAdapterFactory extends Lambda implements Function0 {

        public ImportantEventsAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ItemAdapter(R.layout.item_important, ImportantItemHolderFactory.INSTANCE, new ImportantItemClickHandler(ImportantHomeView.this));
        }
    }

    private final class CalendarDialogFactory extends Lambda implements Function0 {

        public CalendarDialogFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // getPresenter throws here if the presenter is not injected yet, so the sheet cannot
            // be built before injection.
            CalendarAppointmentsHomeSheetDialog calendarAppointmentsHomeSheetDialog = new CalendarAppointmentsHomeSheetDialog();
            ImportantHomePresenter presenter = ImportantHomeView.this.getPresenter();
            Intrinsics.checkNotNullParameter(presenter, "clicksListener");
            calendarAppointmentsHomeSheetDialog.clicksListener = presenter;
            return calendarAppointmentsHomeSheetDialog;
        }
    }

    /**
     * Runs when the cancel confirmation alert is accepted, for the captured item.
     */
    private final class CancelConfirmationAction extends Lambda implements Function0 {

        private final UiAppointmentItem item;

        public CancelConfirmationAction(UiAppointmentItem item) {
            super(0);
            this.item = item;
        }

        @Override
        public Object invoke() {
            ImportantHomePresenter presenter = ImportantHomeView.this.getPresenter();
            UiAppointmentItem appointmentItem = item;
            Objects.requireNonNull(presenter);
            Intrinsics.checkNotNullParameter(appointmentItem, "item");
            // Starts the cancellation in a UI coroutine. Its errors go to a handler built from
            // HideOverlayProgressAction for the same presenter.
            CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.errorHandler(presenter, new HideOverlayProgressAction(presenter)), new CancelAppointmentContinuation(presenter, appointmentItem, null));
            return Unit.INSTANCE;
        }
    }

    /**
     * Turns the chosen appointment into schedule-filter parameters and navigates there so the
     * appointment can be rebooked.
     */
    public final class MoveItemAction extends Lambda implements Function0 {

        private final UiAppointmentItem item;

        public MoveItemAction(UiAppointmentItem item) {
            super(0);
            this.item = item;
        }

        @Override
        public Object invoke() {
            BasePresenter presenter = ImportantHomeView.this.getPresenter();
            UiAppointmentItem appointmentItem = item;
            Objects.requireNonNull(presenter);
            Intrinsics.checkNotNullParameter(appointmentItem, "item");
            // If the first referral has type 0, the schedule type is 1. Any other type, for
            // example 3, gives 2. An appointment with no referrals makes first throw
            // NoSuchElementException.
            int type = CollectionsKt.first(appointmentItem.appointment.getReferrals()).getType() == 0 ? 1 : 2;
            List specialties = CollectionsKt.listOf(h_2.q(appointmentItem.appointment.getSpecialty()));
            DoctorParams doctor = h_2.o(appointmentItem.appointment.getDoctor());
            Iterable referrals = appointmentItem.appointment.getReferrals();
            // Sized to the referral count, with 10 as the fallback only when referrals is not a
            // Collection.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(referrals, 10));
            for (ServiceTypeData data : (Iterable<ServiceTypeData>) referrals) {
                list.add(h_2.p(data));
            }
            String referralsTitle = appointmentItem.appointment.getReferralsTitle();
            Long id = appointmentItem.appointment.getId();
            LocalDateTime dueDate = appointmentItem.dueDate;
            // With no due date the filter gets null rather than an empty list. With a due date it
            // gets exactly one date, its day: an appointment due at 14:30 on some day yields just
            // that day.
            List dueDates = dueDate != null ? CollectionsKt.listOf(dueDate.toLocalDate()) : null;
            Integer duration = appointmentItem.appointment.getDuration();
            // The specialty goes in as a one-element list, and the third argument is left null.
            ScheduleFilterParams params = new ScheduleFilterParams(specialties, doctor, null, list, referralsTitle, id, dueDates, type, duration, false, 516);
            Router router = presenter.getRouter();
            ClinicsListCallback callback = new ClinicsListCallback(params, 26);
            // Navigates to the ScheduleFilter route, with the callback carrying the params built
            // above.
            router.navigate(new NavigationCommand("ScheduleFilter", callback, true));
            return Unit.INSTANCE;
        }
    }

    public final class CancelItemAction extends Lambda implements Function0 {

        private final UiAppointmentItem item;

        public CancelItemAction(UiAppointmentItem item) {
            super(0);
            this.item = item;
        }

        @Override
        public Object invoke() {
            MvpPresenter presenter = ImportantHomeView.this.getPresenter();
            UiAppointmentItem appointmentItem = item;
            Objects.requireNonNull(presenter);
            Intrinsics.checkNotNullParameter(appointmentItem, "item");
            ((ImportantView) presenter.getViewState()).showCancelConfirmAlert(appointmentItem);
            return Unit.INSTANCE;
        }
    }


}

/*
 * Shows the home-screen strip of appointments and the dialogs that act on them, as the view side
 * of a Moxy pair with AppointmentsHomePresenter. The constructor inflates the layout and wires the
 * calendar and register buttons; initMvp then attaches the Moxy delegate and installs the
 * horizontal list adapter. The presenter drives the view through showLoading, showContent,
 * hideLoading and the dialog methods. The list adapter and the calendar sheet are both handed the
 * presenter as their listener, and both are built lazily. Child views are fetched through a
 * per-instance id cache, and a fragment manager must be supplied before any dialog can be shown.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.appointments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.h_2;

import app.mapper.DataMapper;

import app.home.BaseHomeView;

import app.measurement.RecyclerUtils;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

import kotlin.Unit;

import moxy.MvpDelegate;
import moxy.MvpPresenter;
import moxy.presenter.InjectPresenter;

import app.tasks.ClinicsListCallback;

import ru.fenrania.jaldenia.domain.models.ServiceTypeData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.fdocmob.R;

import pdfview.ContextUtils;

import mvp.Disposables;

import app.util.result.SynchronizedLazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import app.appointments.cancel.CancelAppointmentSuspend;
import app.appointments.cancel.HideOverlayProgressAction;

import ui.appointments.home.AppointmentCalendarItem;
import ui.appointments.home.AppointmentsHomeAdapter;
import ui.appointments.home.UiAppointmentItem;

import app.navigation.EntryScreen;

import app.navigation.NavigationCommand;

import app.navigation.Router;

import app.schedulefilter.model.ScheduleFilterParams;

import appointments.search.DoctorParams;

import app.services.ServicesDialog;

import app.listbottomsheet.ListBottomSheetDialogFragment;
import app.listbottomsheet.PresetListBottomSheetData;

import app.dialog.BaseThemedDialog;

import kotlin.collections.CollectionsKt;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

public final class AppointmentsHomeView extends BaseHomeView<AppointmentsHomeView> implements app.appointments.cancel.AppointmentsHomeView {
    /**
     * Must be set through setFragmentManager before showChangeDialog, showCalendarDialog or
     * showServices run. Each of them throws UninitializedPropertyAccessException while it is null.
     */
    public FragmentManager fragmentManager;

    /**
     * Filled in by the Moxy binder. getPresenter throws while this is still null, so nothing that
     * reads it may run before binding.
     */
    @InjectPresenter
    public AppointmentsHomePresenter presenter;

    /**
     * Holds the Moxy delegate link, which is attached in initMvp and detached when the view leaves
     * the window.
     */
    public final Disposables mvpHelper = new Disposables();
    /**
     * Id-to-view cache for findCachedView; only lookups that succeed are stored in it.
     */
    public LinkedHashMap views;
    /**
     * Built on first use because the adapter takes the presenter as its listener, and the
     * presenter field is still unbound while the constructor runs.
     */
    public final SynchronizedLazy recyclerAdapterLazy;
    /**
     * Deferred for the same reason as the adapter: the calendar sheet also needs the presenter.
     */
    public final SynchronizedLazy calendarDialogLazy;

    public AppointmentsHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.views = ContextUtils.createViewMap(context, "context");
        this.recyclerAdapterLazy = (SynchronizedLazy)DataMapper.lazyInit(() -> new AppointmentsHomeAdapter(R.layout.viewholder_appointments_home_horizontal, this.getPresenter()));
        // The listener is assigned right after construction, before anything reads the sheet's own
        // lazy adapter. That adapter captures clicksListener when it is first built, so reversing
        // the order would give it a null listener.
        this.calendarDialogLazy = (SynchronizedLazy)DataMapper.lazyInit(() -> {
            CalendarAppointmentsHomeSheetDialog dialog = new CalendarAppointmentsHomeSheetDialog();
            AppointmentsHomePresenter clicksListener = this.getPresenter();
            Intrinsics.checkNotNullParameter(clicksListener, "clicksListener");
            dialog.clicksListener = clicksListener;
            return dialog;
        });
        // Inflating with this view as root attaches the layout's children directly here, so the id
        // lookups that follow can find them.
        View.inflate(context, R.layout.appointments_home_view, this);
        final TextView calendarButton = (TextView)this.findCachedView(R.id.appointments_home_calendar_button);
        Intrinsics.checkNotNullExpressionValue(calendarButton, "appointments_home_calendar_button");
        // The click goes through the presenter's view state instead of calling showCalendarDialog
        // directly, so the command reaches the view through Moxy like the presenter's own
        // commands.
        ViewUtils.setOnClick(calendarButton, () -> {
            this.getPresenter().getViewState().showCalendarDialog();
            return Unit.INSTANCE;
        });
        final TextView registerButton = (TextView)this.findCachedView(R.id.appointments_home_register_button);
        Intrinsics.checkNotNullExpressionValue(registerButton, "appointments_home_register_button");
        // The register button opens the entry screen through the presenter's router.
        ViewUtils.setOnClick(registerButton, () -> {
            AppointmentsHomePresenter presenter = this.getPresenter();
            Router router = presenter.getRouter();
            EntryScreen command = new EntryScreen();
            router.navigateTo(command);
            return Unit.INSTANCE;
        });
    }

    // Looks up a child view by id, caching the result.
    public final View findCachedView(int id) {
        LinkedHashMap map = this.views;
        View view = (View)map.get(id);
        // On a cache miss the lookup falls back to findViewById. A missing id is not cached, so it
        // is searched again on every call and null is returned.
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    /**
     * The adapter installed here is built from getPresenter on first access, so the presenter must
     * already be bound when this runs, or it throws.
     */
    public final void initMvp(MvpDelegate<?> delegate) {
        this.mvpHelper.attach(this, delegate);
        final RecyclerView recycler = (RecyclerView)this.findCachedView(R.id.appointments_home_recycler);
        recycler.setAdapter(this.getRecyclerAdapter());
        recycler.getContext();
        // Orientation 0 is LinearLayoutManager's horizontal mode, and the layout is not reversed.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 0, false));
    }

    @Override
    public final void showLoading() {
        // Old items are cleared so nothing stale stays in the list while new data loads.
        this.getRecyclerAdapter().setItems(EmptyList.INSTANCE);
        final TextView count = (TextView)this.findCachedView(R.id.appointments_home_count);
        Intrinsics.checkNotNullExpressionValue(count, "appointments_home_count");
        ViewUtils.setVisibility(count, false, 4);
        final TextView calendarButton = (TextView)this.findCachedView(R.id.appointments_home_calendar_button);
        Intrinsics.checkNotNullExpressionValue(calendarButton, "appointments_home_calendar_button");
        ViewUtils.setVisibility(calendarButton, false, 4);
        final RecyclerView recycler = (RecyclerView)this.findCachedView(R.id.appointments_home_recycler);
        Intrinsics.checkNotNullExpressionValue(recycler, "appointments_home_recycler");
        // The animator switch is queued through RecyclerUtils.afterLayout, so it waits until the
        // recycler has been laid out. hideLoading and showContent defer their switches the same
        // way.
        RecyclerUtils.afterLayout(recycler, () -> {
            BetterViewAnimator animator = (BetterViewAnimator)this.findCachedView(R.id.appointments_home_content_animator);
            LinearLayoutCompat emptyContainer = (LinearLayoutCompat)this.findCachedView(R.id.appointments_home_empty_container);
            animator.setVisibleChildId(emptyContainer.getId());
            return Unit.INSTANCE;
        });
        // Reading the lazy sheet creates it if it does not exist yet. The isAdded check means only
        // a sheet that is currently added gets dismissed.
        CalendarAppointmentsHomeSheetDialog dialog = this.getCalendarBottomSheetDialog();
        if (dialog.isAdded()) {
            dialog.dismiss();
        }

    }

    @Override
    public final void hideLoading() {
        final RecyclerView recycler = (RecyclerView)this.findCachedView(R.id.appointments_home_recycler);
        Intrinsics.checkNotNullExpressionValue(recycler, "appointments_home_recycler");
        // Deferred until after layout, like the switch in showLoading.
        RecyclerUtils.afterLayout(recycler, () -> {
            BetterViewAnimator animator = (BetterViewAnimator)this.findCachedView(R.id.appointments_home_content_animator);
            ProgressBar progress = (ProgressBar)this.findCachedView(R.id.appointments_home_progress);
            animator.setVisibleChildId(progress.getId());
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the attach made in initMvp once the view has left the window.
        this.mvpHelper.detach();
    }

    @Override
    public final void toggleOverlayProgress(boolean show) {
        final ProgressOverlay overlay = (ProgressOverlay)this.findCachedView(R.id.appointments_home_progress_overlay);
        Intrinsics.checkNotNullExpressionValue(overlay, "appointments_home_progress_overlay");
        ViewUtils.setVisibility(overlay, show, 8);
        // The sheet's overlay can be found only while the sheet has a view; findCachedView returns
        // null otherwise. The null check lets the main overlay toggle even when the sheet is
        // closed.
        ProgressOverlay calendarOverlay = (ProgressOverlay)this.getCalendarBottomSheetDialog().findCachedView(R.id.appointments_home_calendar_progress_overlay);
        if (calendarOverlay != null) {
            ViewUtils.setVisibility(calendarOverlay, show, 8);
        }

    }

    @Override
    public final void showContent(List<? extends AppointmentCalendarItem> appointments) {
        Intrinsics.checkNotNullParameter(appointments, "appointments");
        // The list, count and calendar button are all refreshed from the same list.
        this.getRecyclerAdapter().setItems((List<AppointmentCalendarItem>) appointments);
        TextView count = (TextView)this.findCachedView(R.id.appointments_home_count);
        // With three appointments the count label reads 3.
        count.setText(String.valueOf(appointments.size()));
        ViewUtils.setVisibility(count, true, 8);
        TextView calendarButton = (TextView)this.findCachedView(R.id.appointments_home_calendar_button);
        Intrinsics.checkNotNullExpressionValue(calendarButton, "appointments_home_calendar_button");
        ViewUtils.setVisibility(calendarButton, true, 8);
        RecyclerView recycler = (RecyclerView)this.findCachedView(R.id.appointments_home_recycler);
        Intrinsics.checkNotNullExpressionValue(recycler, "appointments_home_recycler");
        // The switch to the list is deferred until after layout, like the one in showLoading.
        RecyclerUtils.afterLayout(recycler, () -> {
            BetterViewAnimator animator = (BetterViewAnimator)this.findCachedView(R.id.appointments_home_content_animator);
            RecyclerView content = (RecyclerView)this.findCachedView(R.id.appointments_home_recycler);
            animator.setVisibleChildId(content.getId());
            return Unit.INSTANCE;
        });
    }

    /**
     * The first call creates the adapter and needs a bound presenter.
     */
    private final AppointmentsHomeAdapter getRecyclerAdapter() {
        return (AppointmentsHomeAdapter)this.recyclerAdapterLazy.getValue();
    }

    private final CalendarAppointmentsHomeSheetDialog getCalendarBottomSheetDialog() {
        return (CalendarAppointmentsHomeSheetDialog)this.calendarDialogLazy.getValue();
    }

    @Override
    public void setAppointmentsCalendarItems(List<? extends AppointmentCalendarItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Items go into the sheet's own adapter even while the sheet is not showing, so an opened
        // sheet already holds the latest list. Reading that adapter here creates it with the
        // listener that was set when the sheet was built.
        CalendarAppointmentsHomeSheetDialog calendarDialog = this.getCalendarBottomSheetDialog();
        Objects.requireNonNull(calendarDialog);
        ((AppointmentsHomeAdapter)calendarDialog.recyclerAdapterLazy.getValue()).setItems((List<AppointmentCalendarItem>) items);
    }

    @Override
    public final void showCancelConfirm(UiAppointmentItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = this.getContext();
        // The confirmation dialog appears only when the view has a context.
        if (context != null) {
            // On confirmation, the presenter launches CancelAppointmentSuspend through launchUI.
            // The error handler is built by ErrorHandling.createHandler from a
            // HideOverlayProgressAction for that presenter.
            ContextExtensionsKt.showAlertDialog(context, R.string.appointments_home_cancel_confirm_title, null, R.string.appointments_home_cancel_confirm_message, null, R.string.appointments_home_cancel_confirm_ok, () -> {
                AppointmentsHomePresenter presenter = AppointmentsHomeView.this.getPresenter();
                Objects.requireNonNull(presenter);
                Intrinsics.checkNotNullParameter(item, "item");
                CoroutinesExtKt.launchUI(presenter, ErrorHandling.createHandler(presenter, new HideOverlayProgressAction(presenter)), new CancelAppointmentSuspend(presenter, item, null));
                return Unit.INSTANCE;
            }, null, null, false, 458);
        }

    }

    @Override
    public final void showChangeDialog(String title, UiAppointmentItem item) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(item, "item");
        // Builds a bottom sheet with two entries, move and cancel; the cancel entry is coloured
        // with alert_text.
        ListBottomSheetDialogFragment listDialog = new ListBottomSheetDialogFragment(title);
        listDialog.setItemsArray(new PresetListBottomSheetData(R.string.appointments_home_move, 0, () -> {
            BasePresenter presenter = AppointmentsHomeView.this.getPresenter();
            Objects.requireNonNull(presenter);
            Intrinsics.checkNotNullParameter(item, "item");
            // The schedule filter is built from the appointment: its specialty as a one-item list,
            // its doctor, and each referral mapped one to one in order.
            List specialties = CollectionsKt.listOf(h_2.q(item.appointment.getSpecialty()));
            DoctorParams doctor = h_2.o(item.appointment.getDoctor());
            Iterable referrals = item.appointment.getReferrals();
            // Presized to the referral count when referrals is a collection, and to 10 otherwise,
            // as collectionSizeOrDefault does.
            ArrayList referralTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(referrals, 10));
            for (ServiceTypeData referral : (Iterable<ServiceTypeData>) referrals) {
                referralTypes.add(h_2.p(referral));
            }

            String referralsTitle = item.appointment.getReferralsTitle();
            Long id = item.appointment.getId();
            LocalDateTime dueDate = item.dueDate;
            // A due date narrows the filter to that single day. Without a due date, dates stays
            // null.
            List dates = dueDate != null ? CollectionsKt.listOf(dueDate.toLocalDate()) : null;
            ScheduleFilterParams params = new ScheduleFilterParams(specialties, doctor, null, referralTypes, referralsTitle, id, dates, 1, item.appointment.getDuration(), false, 4);
            Router router = presenter.getRouter();
            ClinicsListCallback screen = new ClinicsListCallback(params, 26);
            NavigationCommand command = new NavigationCommand("ScheduleFilter", screen, true);
            router.navigateTo(command);
            return Unit.INSTANCE;
        }, 14), new PresetListBottomSheetData(R.string.appointments_home_cancel, R.color.alert_text, () -> {
            // The cancel entry sends showCancelConfirm through the presenter's view state rather
            // than calling it here, so the confirm dialog arrives through Moxy.
            MvpPresenter view = AppointmentsHomeView.this.getPresenter();
            Objects.requireNonNull(view);
            Intrinsics.checkNotNullParameter(item, "item");
            ((app.appointments.cancel.AppointmentsHomeView)view.getViewState()).showCancelConfirm(item);
            return Unit.INSTANCE;
        }, 12));
        FragmentManager manager = this.fragmentManager;
        if (manager == null) {
            // The helper always throws, so the throw null that follows is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("parentFragmentManager");
            throw null;
        }
        listDialog.show(manager, "appointments_home_item_change");
    }

    @Override
    public final void showCalendarDialog() {
        // The isAdded check stops the same sheet fragment from being shown twice; FragmentManager
        // rejects adding a fragment that is already added.
        if (!this.getCalendarBottomSheetDialog().isAdded()) {
            DialogFragment calendarDialog = this.getCalendarBottomSheetDialog();
            FragmentManager manager = this.fragmentManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parentFragmentManager");
                throw null;
            }

            calendarDialog.show(manager, "appointments_home_calendar");
        }
    }

    @Override
    public final void showServices(List<ServiceTypeData> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // A new services dialog is created from the given list on every call.
        BaseThemedDialog dialog = ServicesDialog.factory.newInstance(items);
        FragmentManager manager = this.fragmentManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragmentManager");
            throw null;
        }
        dialog.showDialog(manager);
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
    }

    /**
     * Throws UninitializedPropertyAccessException until Moxy has bound the presenter, and every
     * click callback and lazy builder depends on it.
     */
    public final AppointmentsHomePresenter getPresenter() {
        AppointmentsHomePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else {
            return presenter;
        }
    }

    public final void setPresenter(AppointmentsHomePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }
}

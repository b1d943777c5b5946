/*
 * Bottom sheet that shows appointments in a vertical list and serves as the calendar for
 * AppointmentsHomeView. The owning view sets clicksListener and pushes items into the sheet's
 * lazily built adapter, even while the sheet is closed. initViews expands the sheet and hands that
 * same adapter to the recycler. Child views come from a cache tied to the current view hierarchy,
 * which is cleared when that hierarchy is destroyed.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.appointments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mapper.DataMapper;

import java.util.LinkedHashMap;

import moxy.presenter.InjectPresenter;

import app.dialog.BaseMvpBottomSheetDialog;
import app.dialog.DismissListener;

import kotlin.jvm.internal.Intrinsics;

import helpers.BottomSheetsKt;

import app.appointments.cancel.EmptyAppointmentsMvpView;

import ui.appointments.home.AppointmentsHomeAdapter;
import ui.appointments.home.AppointmentsHomeListener;

import app.util.result.SynchronizedLazy;

import ru.fenrania.fdocmob.R;

public final class CalendarAppointmentsHomeSheetDialog extends BaseMvpBottomSheetDialog<DismissListener> implements EmptyAppointmentsMvpView {
    @InjectPresenter
    public CalendarAppointmentsHomeSheetDialogPresenter presenter;
    /**
     * The layout resource that getLayoutResId hands to the base class.
     */
    public final int layoutId;
    public final SynchronizedLazy recyclerAdapterLazy;
    /**
     * Must be set before the adapter is first read, because the adapter captures it once, when it
     * is created.
     */
    public AppointmentsHomeListener clicksListener;
    public LinkedHashMap views;

    public CalendarAppointmentsHomeSheetDialog() {
        super();
        views = new LinkedHashMap();
        // Deferred so that clicksListener can be assigned after construction, before the adapter
        // first exists.
        this.recyclerAdapterLazy = (SynchronizedLazy)DataMapper.lazyInit(() -> new AppointmentsHomeAdapter(R.layout.viewholder_appointments_home_calendar, this.clicksListener));
        this.layoutId = R.layout.appointments_home_calendar;
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public final void initViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // Expands the sheet as soon as its views are set up.
        BottomSheetsKt.expandBottomSheet(this);
        final RecyclerView recycler = (RecyclerView)this.findCachedView(R.id.appointments_home_calendar_recycler);
        Intrinsics.checkNotNullExpressionValue(recycler, "appointments_home_calendar_recycler");
        // The adapter outlives the views, so items set while the sheet was closed appear once the
        // recycler receives it.
        recycler.setAdapter((AppointmentsHomeAdapter)this.recyclerAdapterLazy.getValue());
        recycler.getContext();
        // Orientation 1 is LinearLayoutManager's vertical mode.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 1, false));
    }

    // Looks up a view inside the dialog's root by id, caching the result.
    public final View findCachedView(int id) {
        LinkedHashMap map = this.views;
        View view = (View)map.get(id);
        if (view == null) {
            // getView is null before the view is created and after it is destroyed. In that case
            // null is returned and nothing is cached.
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }

            view = null;
        }

        return view;
    }

    @Override
    public final void clearViewCache() {
        this.views.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed keeps it from returning views of the old
        // hierarchy when the sheet is shown again.
        this.clearViewCache();
    }
}

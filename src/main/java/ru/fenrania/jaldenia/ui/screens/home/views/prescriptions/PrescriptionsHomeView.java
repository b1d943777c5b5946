/*
 * Custom Android view that inflates its own layout, puts the events list in its recycler and wires
 * the today button to log an event and navigate through the presenter's router. Moxy sets the
 * presenter field through the view's binder, and the presenter then drives the view only through
 * the PrescriptionsEventsView methods, which pass lists to the adapter or change visibility.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.prescriptions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.home.BaseHomeView;
import app.navigation.NavigationCommand;
import app.prescriptions.PrescriptionEventsAdapter;
import app.prescriptions.PrescriptionsEventsView;
import app.ui.ViewUtils;
import documents.DocumentsHistoryScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import moxy.presenter.InjectPresenter;
import mvp.Disposables;
import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.MainPrescriptionsTodayTap;
import zenvitra.PrescriptionSchedule;

/**
 * Home-screen block for today's prescription events. HomeFragment attaches it to its delegate
 * through disposables; PrescriptionsHomePresenter fills its list, and the block shows while
 * loaded and hides while loading. Its button opens today's events.
 */
public final class PrescriptionsHomeView extends BaseHomeView<PrescriptionsHomeView> implements PrescriptionsEventsView {

    public final Disposables disposables = new Disposables();

    /**
     * Null until Moxy's binder sets it, so the constructor must not use it; the click handler
     * reads it only at tap time.
     */
    @InjectPresenter
    public PrescriptionsHomePresenter presenter;

    // This version's presenter has no mark action, so a row's done and skip and its tap do nothing
    // here; today's events screen marks.
    private final PrescriptionEventsAdapter adapter = new PrescriptionEventsAdapter(
            (Function1<PrescriptionSchedule, Unit>) item -> Unit.INSTANCE,
            (Function1<PrescriptionSchedule, Unit>) item -> Unit.INSTANCE,
            (Function2<PrescriptionSchedule, Integer, Unit>) (item, position) -> Unit.INSTANCE);

    public PrescriptionsHomeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with this view as parent has to come before the findViewById calls below,
        // which would otherwise find nothing and fail.
        inflate(context, R.layout.prescriptions_home_view, this);
        ((RecyclerView) findViewById(R.id.prescriptions_home_recycler)).setAdapter(adapter);
        // The lambda reads presenter when tapped, so it uses whichever presenter Moxy has bound by
        // then; the event is logged before navigation starts.
        ViewUtils.setClickAction(findViewById(R.id.prescriptions_home_today_button), (Function0<Unit>) () -> {
            presenter.getAppConfig().logEvent(new MainPrescriptionsTodayTap());
            presenter.getRouter().navigateTo(new NavigationCommand("PrescriptionsToday", DocumentsHistoryScreen.PRESCRIPTIONS_TODAY, true));
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void showPrescriptionsEvents(List<PrescriptionSchedule> prescriptions) {
        adapter.submitList(prescriptions);
    }

    @Override
    public final void setTodayEventsButtonVisible(boolean isVisible) {
        ViewUtils.setVisible(findViewById(R.id.prescriptions_home_today_button), isVisible, 8);
    }

    @Override
    public final void showLoading() {
        ViewUtils.setVisible(this, false, 8);
    }

    @Override
    public final void hideLoading() {
        ViewUtils.setVisible(this, true, 8);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detach can happen more than once in a view's life, so disposables.detach runs on every
        // removal, after the superclass's own handling.
        disposables.detach();
    }
}

/*
 * Dismiss listener whose behaviour is chosen by variant. Variant 0 passes a value read from the
 * fragment to a callback. Any other variant stores a Calendar on the recovery presenter and shows
 * it formatted. The fragment and the second object are cast per variant, so a mismatched variant
 * fails with a ClassCastException.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.measurement.AppHelpers;
import app.recovery.RecoveryView;
import fd.Function1;
import ru.fenrania.jaldenia.ui.screens.auth.recovery.RecoveryFragment;
import ru.fenrania.jaldenia.ui.screens.auth.recovery.RecoveryPresenter;

import java.text.Format;
import java.util.Calendar;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int variant;
    public final Fragment fragment;
    public final Object picker;

    public DismissHandler(Fragment fragment, Object obj, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.picker = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0: {
                com.google.android.material.datepicker.v_2 datePicker = (com.google.android.material.datepicker.v_2) this.fragment;
                Function1 function1 = (Function1) this.picker;
                // The callback runs only when L5 returns non-null; the value is read as a long and
                // converted with AppHelpers.toLocalDate2.
                if (datePicker.L5() != null) {
                    Object selection = datePicker.L5();
                    function1.invoke(AppHelpers.toLocalDate2(((Number) selection).longValue()));
                }
                return;
            }
            default: {
                RecoveryFragment recoveryFragment = (RecoveryFragment) this.fragment;
                sb.b_2 dialog = (sb.b_2) this.picker;
                RecoveryPresenter presenter = recoveryFragment.getPresenter();
                Calendar calendar = e.d_2.w(dialog);
                // The Calendar is stored before the view is updated and before onDateSelected
                // runs, so the presenter already sees the new value.
                presenter.selectedDate = calendar;
                Format format = AppHelpers.getDateFormat(4);
                RecoveryView viewState = presenter.getViewState();
                // The same instant, formatted with AppHelpers.getDateFormat(4), is what showDate
                // displays.
                String date = format.format(Long.valueOf(calendar.getTimeInMillis()));
                viewState.showDate(date);
                presenter.onDateSelected();
                return;
            }
        }
    }
}

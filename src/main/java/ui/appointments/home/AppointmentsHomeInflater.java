/*
 * Inflates a row layout for the appointments home adapter, using the parent's context. Passing
 * false leaves attaching to RecyclerView, which adds row views itself. The class keeps no state,
 * so one shared instance is used.
 */
package ui.appointments.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppointmentsHomeInflater extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public static final AppointmentsHomeInflater INSTANCE;

    @Override
    public final View invoke(ViewGroup parent, Integer layoutRes) {
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        View view = inflate.inflate(layoutRes, parent, false);
        return view;
    }

    public AppointmentsHomeInflater() {
        super(2);
    }

    static {
        INSTANCE = new AppointmentsHomeInflater();
    }
}

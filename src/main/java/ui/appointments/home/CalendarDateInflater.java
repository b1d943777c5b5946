/*
 * Inflates the date header layout for the appointments home adapter from the parent's context
 * without attaching it, because RecyclerView adds row views itself. One stateless shared instance
 * serves every call.
 */
package ui.appointments.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CalendarDateInflater extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public static final CalendarDateInflater INSTANCE;

    @Override
    public final View invoke(ViewGroup parent, Integer layoutRes) {
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        View view = inflate.inflate(layoutRes, parent, false);
        return view;
    }

    public CalendarDateInflater() {
        super(2);
    }

    static {
        INSTANCE = new CalendarDateInflater();
    }
}

/*
 * A View.OnClickListener whose behaviour is fixed at construction: the constructor stores target,
 * payload and type, and onClick switches on type to decide how to read the other two. In case 1,
 * target is a Function1 callback and payload is the view the blocking listener was set on. The
 * click disables the clicked view and then sends the callback a ClickEvent.ViewClicked for
 * payload.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.LinearLayout;

import app.epass.EpassItemViewHolder;
import app.epass.async.UiCabinetQueue;
import app.promo.PromoCardData;
import app.promo.PromoCardListener;
import app.ui.ClickEvent;

import analyzeresult.AnalyzeResultItemView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import family.model.UiFamilyMember;
import family.ui.FamilyItemListener;
import family.ui.FamilyViewHolder;

import kotlin.jvm.functions.Function1;

import ru.fenrania.jaldenia.domain.models.AnalyzeResult;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.promocard.PromoCard;
import ru.fenrania.jaldenia.ui.screens.visits.views.VisitDetailButtonView;
import ru.fenrania.fdocmob.R;

import ui.appointments.home.AppointmentsHomeListener;
import ui.appointments.home.UiAppointmentItem;

import kotlin.jvm.internal.Intrinsics;

// The types of DispatchingClickListener whose views are not in the build yet (out of build.list);
// a case moves back into DispatchingClickListener when its view joins.
/**
 * One listener serves many views. type picks the branch and fixes what target and payload must
 * hold. A mismatched pair fails with ClassCastException when clicked.
 */
public final class DispatchingClickListenerPending implements View.OnClickListener {
    /**
     * This value is fixed for the listener's life, and it alone decides how onClick casts target
     * and payload.
     */
    public final int type;
    public final Object target, payload;

    public DispatchingClickListenerPending(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 7 have their own branch. Any other value falls to the default branch.
        switch(type) {
            case 1: {
                Function1 listener = (Function1) target;
                View clickedView = (View) payload;
                // The null checks come before setEnabled, so a null target or payload throws while
                // the view is still enabled.
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(clickedView, "$this_setBlockingClickListener");
                // Blocks further clicks on the view until it is enabled again.
                view.setEnabled(false);
                // The event wraps payload, not the view that Android passed to onClick; the two
                // are separate references.
                listener.invoke(new ClickEvent.ViewClicked(clickedView));
                break;
            }

        }
    }
}

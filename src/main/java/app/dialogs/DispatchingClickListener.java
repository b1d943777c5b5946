/*
 * Routes view clicks from several unrelated screens through one listener. An int type fixed at
 * construction picks a switch branch, and the untyped target and payload are cast to whatever that
 * branch needs. Most branches null-check their captured values with Intrinsics, which throws on
 * null. They then invoke a callback or listener. Some branches skip the call when the listener is
 * null.
 */
package app.dialogs;

import android.view.View;

import app.promo.PromoCardData;
import app.promo.PromoCardListener;









import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.LinearLayout;
import app.epass.async.UiCabinetQueue;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import family.model.UiFamilyMember;
import family.ui.FamilyItemListener;
import family.ui.FamilyViewHolder;
import kotlin.jvm.functions.Function1;
import ru.fenrania.jaldenia.domain.models.AnalyzeResult;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.screens.visits.views.VisitDetailButtonView;
import ru.fenrania.fdocmob.R;
import ui.appointments.home.AppointmentsHomeListener;
import ui.appointments.home.UiAppointmentItem;
import kotlin.jvm.internal.Intrinsics;
import app.picker.view.DatePickerView;
import selection.DateSelection;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * type selects the branch in onClick. target and payload are cast inside that branch, so each
     * pair must match what its branch expects or the click throws ClassCastException.
     */
    public final int type;
    public final Object target, payload;

    /**
     * Arguments arrive as target, payload, then type, which is a different order from the field
     * declarations.
     */
    public DispatchingClickListener(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 7 have their own branch. Any other value falls to the default branch.
        // Here all but type 1, which waits in DispatchingClickListenerPending and comes back
        // with its view.
        switch(type) {
            case 0: {
                // Here target is the dialog and payload is its date picker.
                ConfirmDialog dialog = (ConfirmDialog) target;
                DatePickerView content = (DatePickerView) payload;
                if (dialog.confirmListener != null) {
                    new DateSelection(content.getDate());
                    // confirmListener runs only when it is set.
                    dialog.confirmListener.onConfirm();
                }
                // The dialog is dismissed whether or not a listener exists, so every confirm click
                // closes the popup.
                dialog.dismiss();
                break;
            }

            case 3: {
                PromoCardListener cardListener = (PromoCardListener) target;
                PromoCardData data = (PromoCardData) payload;
                // A null data value throws before any listener call. A null cardListener only
                // turns the click into a no-op.
                Intrinsics.checkNotNullParameter(data, "$data");
                if (cardListener != null) {
                    cardListener.onCardAction(data);
                }
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function0 noinspection = (kotlin.jvm.functions.Function0) target;
                MainToolbar toolbar = (MainToolbar) payload;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                // A supplied callback fully replaces the default back behaviour.
                if (noinspection != null) {
                    noinspection.invoke();
                } else {
                    Context context = toolbar.getContext();
                    Activity activity = null;
                    // Walks the chain of wrapped contexts until it finds an Activity. Activity is
                    // itself a ContextWrapper, so the Activity test must come inside the wrapper
                    // test. Example: a ContextThemeWrapper around an Activity is unwrapped once,
                    // then matched on the second pass. A context that is not a wrapper ends the
                    // search with activity still null.
                    while (true) {
                        if (context instanceof ContextWrapper) {
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            break;
                        }
                    }

                    // When no Activity is found, the click does nothing.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
                break;
            }

            case 4: {
                Function1 listener = (Function1) target;
                AnalyzeResult analyzeResult = (AnalyzeResult) payload;
                Intrinsics.checkNotNullParameter(analyzeResult, "$item");
                // The AnalyzeResult is null-checked first. It is then passed to the callback only
                // when a callback is set.
                if (listener != null) {
                    listener.invoke(analyzeResult);
                }
                break;
            }

            case 5: {
                Function1 listener = (Function1) target;
                UiCabinetQueue cabinetQueue = (UiCabinetQueue) payload;
                // Unlike the neighbouring branches, the callback itself must be non-null here, and
                // it is invoked with no guard.
                Intrinsics.checkNotNullParameter(listener, "$onExit");
                Intrinsics.checkNotNullParameter(cabinetQueue, "$item");
                listener.invoke(cabinetQueue);
                break;
            }

            case 6: {
                FamilyItemListener listener = (FamilyItemListener) target;
                UiFamilyMember uiFamilyMember = (UiFamilyMember) payload;
                int viewType = FamilyViewHolder.viewType;
                Intrinsics.checkNotNullParameter(uiFamilyMember, "$item");
                // Only the avatar action is reported, and only when a listener is set.
                if (listener != null) {
                    listener.onItemAvatarClick(uiFamilyMember);
                }
                break;
            }

            case 7: {
                AppointmentsHomeListener listener = (AppointmentsHomeListener) target;
                AdapterDelegateLayoutContainerViewHolder<UiAppointmentItem> adapterDelegateContainer = (AdapterDelegateLayoutContainerViewHolder<UiAppointmentItem>) payload;
                Intrinsics.checkNotNullParameter(adapterDelegateContainer, "$this_adapterDelegateLayoutContainer");
                if (listener != null) {
                    // The item is read from the holder at click time, so a recycled holder reports
                    // the item it currently shows.
                    listener.onItemClick((UiAppointmentItem) adapterDelegateContainer.getItem());
                }
                break;
            }

            default: {
                // Every type without its own case ends here, so target must be a
                // VisitDetailButtonView and payload a Function0.
                VisitDetailButtonView detailButtonView = (VisitDetailButtonView) target;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) payload;
                Intrinsics.checkNotNullParameter(detailButtonView, "this$0");
                Intrinsics.checkNotNullParameter(function0, "$onClickCallback");
                LinearLayout linearLayout = (LinearLayout) detailButtonView.getCachedView(R.id.visit_detail_items_container);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "visit_detail_items_container");
                // getVisibility() == 0 means View.VISIBLE. A visible container is therefore
                // hidden, and an invisible or gone one is shown.
                detailButtonView.setItemsVisible(!(linearLayout.getVisibility() == 0));
                // The callback runs after the toggle, so it sees the new visibility.
                function0.invoke();
                break;
            }
        }
    }
}

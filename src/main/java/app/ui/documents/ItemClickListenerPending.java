/*
 * Forwards a click on one list row to a two-argument callback, passing the row's item cast to a
 * model class and its position boxed as an Integer. The type code picks the class the item is cast
 * to. Item, listener and position are captured when the listener is built and never change. A null
 * listener makes every click a no-op.
 */
package app.ui.documents;

import android.view.View;

import app.documents.UiDocument;
import app.epass.EpassViewHolder;
import app.epass.async.UiEpass;
import app.questionnaire.QuestionnaireVisitData;


import kotlin.jvm.functions.Function2;

import filters.FilterSelectorItemViewHolder;

import prescription.model.UiPrescription;

import request.RequestListItem;

import requests.history.RequestDocumentViewHolder;

import ru.fenrania.jaldenia.domain.models.PaymentMethodData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.domain.models.ServiceData;
import ru.fenrania.jaldenia.domain.models.ServiceGroupData;
import ru.fenrania.jaldenia.domain.models.ShortUserData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

import text.item.StringItemViewHolder;

/**
 * Wraps one list item, its position and a callback, and on click forwards the item to the callback
 * cast to the model type chosen by type.
 * The cases of ItemClickListener whose screens are not in the build yet, unchanged (out of the
 * build); each moves back into ItemClickListener with its screen.
 */
public final class ItemClickListenerPending implements View.OnClickListener {
    // Selects which kind of item this listener forwards.
    public final int type;
    /**
     * May be null; every branch then does nothing on click instead of throwing.
     */
    public final Function2 listener;
    /**
     * Held as Object; the cast in onClick must match the type code, or the click throws
     * ClassCastException.
     */
    public final Object item;
    /**
     * The position captured at construction, not the adapter position at click time, so it can be
     * stale if the list changed since binding.
     */
    public final int position;

    /**
     * The clicked view is ignored; everything comes from the fields set at construction.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case casts item to one concrete model; codes 0 to 12 are explicit and any other
        // value falls to PaymentMethodData.
        switch (this.type) {
            // For example, type 2 with a SpecialtyPreviewData at position 3 calls listener(item,
            // 3). The same item with type 4 would throw ClassCastException when cast to UiEpass.
            case 2:
                Function2 listener3 = this.listener;
                Object item3 = this.item;
                int i4 = this.position;
                int i5 = FilterSelectorItemViewHolder.CLASS_INIT;
                // The cast sits inside the null check, so with no listener a mismatched item never
                // throws.
                if (listener3 != null) {
                    // Integer.valueOf boxes the position because Function2.invoke takes objects.
                    listener3.invoke((SpecialtyPreviewData) item3, Integer.valueOf(i4));
                    // The inner and outer returns have the same effect: either way the switch is
                    // left after one case.
                    return;
                }
                return;
            case 4:
                Function2 listener5 = this.listener;
                Object item5 = this.item;
                int i8 = this.position;
                int i9 = EpassViewHolder.CLASS_INIT;
                if (listener5 != null) {
                    listener5.invoke((UiEpass) item5, Integer.valueOf(i8));
                    return;
                }
                return;
            // Cases 8 to 11 differ only in the class the item is cast to: UiPrescription,
            // ServiceGroupData, ServiceData and PromotionData.
            case 8:
                Function2 listener9 = this.listener;
                Object item9 = this.item;
                int i16 = this.position;
                int i17 = FilterSelectorItemViewHolder.CLASS_INIT;
                if (listener9 != null) {
                    listener9.invoke((UiPrescription) item9, Integer.valueOf(i16));
                    return;
                }
                return;
            case 9:
                Function2 listener10 = this.listener;
                Object item10 = this.item;
                int i18 = this.position;
                int i19 = FilterSelectorItemViewHolder.CLASS_INIT;
                if (listener10 != null) {
                    listener10.invoke((ServiceGroupData) item10, Integer.valueOf(i18));
                    return;
                }
                return;
            case 10:
                Function2 listener11 = this.listener;
                Object item11 = this.item;
                int i20 = this.position;
                int i21 = FilterSelectorItemViewHolder.CLASS_INIT;
                if (listener11 != null) {
                    listener11.invoke((ServiceData) item11, Integer.valueOf(i20));
                    return;
                }
                return;
            case 11:
                Function2 listener12 = this.listener;
                Object item12 = this.item;
                int i22 = this.position;
                int i23 = FilterSelectorItemViewHolder.CLASS_INIT;
                if (listener12 != null) {
                    listener12.invoke((PromotionData) item12, Integer.valueOf(i22));
                    return;
                }
                return;
            // Codes outside 0 to 12 all land here, so a wrong type code fails as a
            // ClassCastException on PaymentMethodData rather than being ignored.
            default:
                // Types 0, 1, 3, 5, 6, 7 and 12 have no case of their own either, so they also
                // take this path and need a PaymentMethodData item.
                Function2 listener14 = this.listener;
                Object item14 = this.item;
                int i26 = this.position;
                int i27 = FilterSelectorItemViewHolder.CLASS_INIT;
                if (listener14 != null) {
                    // A null item passes the cast and reaches the listener as null.
                    listener14.invoke((PaymentMethodData) item14, Integer.valueOf(i26));
                    return;
                }
                return;
        }
    }

    /**
     * The type must agree with the runtime class of item; nothing checks this at construction.
     */
    public ItemClickListenerPending(Function2 listener, Object item, int position, int type) {
        // Arguments are stored as given: listener and item are not checked for null, and position
        // and type are not range-checked.
        this.type = type;
        this.listener = listener;
        this.item = item;
        this.position = position;
    }
}

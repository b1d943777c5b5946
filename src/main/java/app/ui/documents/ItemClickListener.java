/*
 * Forwards a click on a list row to a two-argument callback with the row's item and position,
 * using a type code to choose which model class the item is cast to. The code, item, position and
 * callback are fixed at construction. onClick reads them on each click and does nothing when the
 * callback is null. The constructor that takes a RequestListItem first always sets code 7.
 */
package app.ui.documents;

import android.view.View;

import app.documents.UiDocument;

import choicedialog.ItemState;
import choicedialog.ItemViewHolder;

import kotlin.jvm.functions.Function2;

import request.RequestListItem;
import ru.fenrania.jaldenia.domain.models.ShortUserData;
import text.item.StringItemViewHolder;
import app.documents.UiDocument;
import app.questionnaire.QuestionnaireVisitData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;

/**
 * All four fields are final and set only by the two constructors.
 */
public final class ItemClickListener implements View.OnClickListener {
    // Selects which kind of item this listener forwards.
    public final int type;
    /**
     * Callback given the cast item and the position boxed as an Integer; it may be null.
     */
    public final Function2 listener;
    public final Object item;
    /**
     * Position captured when the row was bound and passed on as is; it is not read again at click
     * time.
     */
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case casts item to one concrete model; codes 0 to 12 are explicit and any other
        // value falls to PaymentMethodData.
        // Here only the cases of the screens in the build (0 document row, 3 choice list row, 5 and 6 questionnaire rows, 7 request row); the others stand
        // unchanged in ItemClickListenerPending and come back with their screens.
        switch (this.type) {
            // A request row reaches the callback only if isCancelable returns true; other requests
            // are ignored even when a callback is set.
            case 7:
                RequestListItem item8 = (RequestListItem) this.item;
                Function2 listener8 = this.listener;
                int i14 = this.position;
                if (item8.isCancelable() && listener8 != null) {
                    listener8.invoke(item8, Integer.valueOf(i14));
                    return;
                }
                return;
            // Code 6 casts the item to QuestionnaireVisitData; an item of another class throws
            // ClassCastException on click, not at construction.
            case 6:
                Function2 listener7 = this.listener;
                Object item7 = this.item;
                int i12 = this.position;
                int i13 = app.questionnaire.ItemViewHolder.CLASS_INIT;
                if (listener7 != null) {
                    listener7.invoke((QuestionnaireVisitData) item7, Integer.valueOf(i12));
                    return;
                }
                return;

            // Code 5 expects PrivilegeProgramServiceData.
            case 5:
                Function2 listener6 = this.listener;
                Object item6 = this.item;
                int i10 = this.position;
                int i11 = app.questionnaire.ItemViewHolder.CLASS_INIT;
                if (listener6 != null) {
                    listener6.invoke((PrivilegeProgramServiceData) item6, Integer.valueOf(i10));
                    return;
                }
                return;

            // Code 0 is the code DocumentViewHolder uses, passing a UiDocument.
            case 0:
                Function2 listener = this.listener;
                Object item = this.item;
                int i = this.position;
                if (listener != null) {
                    listener.invoke((UiDocument) item, Integer.valueOf(i));
                    return;
                }
                return;

            // Code 1 passes the item as a String.
            case 1:
                Function2 listener2 = this.listener;
                Object item2 = this.item;
                int i3 = this.position;
                int i2 = StringItemViewHolder.viewType;
                if (listener2 != null) {
                    listener2.invoke((String) item2, Integer.valueOf(i3));
                    return;
                }
                return;
            // Code 3 passes an ItemState.
            case 3:
                Function2 listener4 = this.listener;
                Object item4 = this.item;
                int i6 = this.position;
                if (listener4 != null) {
                    listener4.invoke((ItemState) item4, Integer.valueOf(i6));
                    return;
                }
                return;
            // Code 12 passes ShortUserData; codes 2, 4 and 8 to 11, and any other value, match no
            // case, so such a click does nothing.
            case 12:
                Function2 listener13 = this.listener;
                Object item13 = this.item;
                int i24 = this.position;
                int i25 = app.questionnaire.ItemViewHolder.CLASS_INIT;
                if (listener13 != null) {
                    listener13.invoke((ShortUserData) item13, Integer.valueOf(i24));
                    return;
                }
                return;
        }
    }

    /**
     * General constructor; the argument order is listener, item, position, type.
     */
    public ItemClickListener(Function2 listener, Object item, int position, int type) {
        this.type = type;
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    /**
     * The item comes first here and the type is fixed at 7, the code that checks isCancelable.
     */
    public ItemClickListener(RequestListItem item, Function2 listener, int position) {
        this.type = 7;
        this.item = item;
        this.listener = listener;
        this.position = position;
    }
}

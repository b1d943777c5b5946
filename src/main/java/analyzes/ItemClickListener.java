/*
 * Click listener shared by several lists: it holds a handler, the clicked item and its position.
 * On click it casts the item to the class its type code selects and passes item and position to
 * the handler. A single switch stands in for a separate listener class per item kind, so the type
 * code must match the item's real class or the cast throws ClassCastException.
 */
package analyzes;

import android.view.View;

import app.epass.async.UiEpass;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import zenvitra.PrescriptionSchedule;

import ru.fenrania.jaldenia.domain.models.ImportantItemData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.jaldenia.domain.models.ReferralData;
import ru.fenrania.jaldenia.domain.models.ResearchData;
import ru.fenrania.jaldenia.domain.models.VisitShortData;

import privilege.ServiceSelectionItem;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Stored as Object and cast in onClick, so it must be an instance of the class the type code
     * selects.
     */
    public final Object item;

    /**
     * May be null; onClick then does nothing beyond the cast and the null check on the item.
     */
    public final Function2 handler;

    public final int position;

    /**
     * The constructor takes its parameters as (handler, item, position, type), in a different
     * order from the fields; type is assigned first, but nothing reads it before onClick.
     */
    public ItemClickListener(Function2 handler, Object item, int position, int type) {
        this.type = type;
        this.handler = handler;
        this.item = item;
        this.position = position;
    }

    // Selects which kind of item this listener passes to the handler.
    public final int type;


    @Override
    public final void onClick(View view) {
        // Codes 0 to 8 each pick a fixed class; any other value, including a negative one, falls
        // to the default branch and treats the item as ResearchData. Example: type 3 with a
        // VisitShortData at position 4 calls handler.invoke(visit, 4), boxing the int to an
        // Integer.
        switch (type) {
            case 0:
                final Function2 it = handler;
                final AnalyzeDataItem item = (AnalyzeDataItem) this.item;
                final int position = this.position;

                // Throws if the item is null, before the handler is checked, so a null item fails
                // even when there is no handler.
                Intrinsics.checkNotNullParameter(item, "$item");
                if (it != null) {
                    it.invoke(item, position);
                }
                return;

            case 1:
                final Function2 it_1 = handler;
                final String item_1 = (String) this.item;
                final int position_1 = this.position;

                Intrinsics.checkNotNullParameter(item_1, "$item");
                if (it_1 != null) {
                    it_1.invoke(item_1, position_1);
                }
                return;

            case 2:
                final Function2 it_2 = handler;
                final ReferralData item_2 = (ReferralData) this.item;
                final int position_2 = this.position;

                Intrinsics.checkNotNullParameter(item_2, "$item");
                if (it_2 != null) {
                    it_2.invoke(item_2, position_2);
                }
                return;

            case 3:
                final Function2 it_3 = handler;
                final VisitShortData item_3 = (VisitShortData) this.item;
                final int position_3 = this.position;

                Intrinsics.checkNotNullParameter(item_3, "$item");
                if (it_3 != null) {
                    it_3.invoke(item_3, position_3);
                }
                return;

            case 4:
                final Function2 it_4 = handler;
                final UiEpass item_4 = (UiEpass) this.item;
                final int position_4 = this.position;

                Intrinsics.checkNotNullParameter(item_4, "$item");
                if (it_4 != null) {
                    it_4.invoke(item_4, position_4);
                }
                return;

            case 5:
                final Function2 it_5 = handler;
                final ImportantItemData item_5 = (ImportantItemData) this.item;
                final int position_5 = this.position;

                Intrinsics.checkNotNullParameter(item_5, "$item");
                if (it_5 != null) {
                    it_5.invoke(item_5, position_5);
                }
                return;

            case 6:
                final Function2 it_6 = handler;
                final PrivilegeProgramServiceData item_6 = (PrivilegeProgramServiceData) this.item;
                final int position_6 = this.position;

                // This branch alone has no null check, so a null PrivilegeProgramServiceData
                // reaches the handler as null.
                if (it_6 != null) {
                    it_6.invoke(item_6, position_6);
                }
                return;

            case 7:
                final Function2 it_7 = handler;
                final ServiceSelectionItem item_7 = (ServiceSelectionItem) this.item;
                final int position_7 = this.position;

                Intrinsics.checkNotNullParameter(item_7, "$item");
                if (it_7 != null) {
                    it_7.invoke(item_7, position_7);
                }
                return;

            case 8:
                final Function2 it_8 = handler;
                final PrescriptionSchedule item_8 = (PrescriptionSchedule) this.item;
                final int position_8 = this.position;

                Intrinsics.checkNotNullParameter(item_8, "$item");
                if (it_8 != null) {
                    it_8.invoke(item_8, position_8);
                }
                return;

            default:

                final Function2 it_9 = handler;
                final ResearchData item_9 = (ResearchData) this.item;
                final int position_9 = this.position;

                Intrinsics.checkNotNullParameter(item_9, "$item");
                if (it_9 != null) {
                    it_9.invoke(item_9, position_9);
                }
                return;

        }
    }
}

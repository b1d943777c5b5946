/*
 * Renders a single ReceiptHeaderItem in a RecyclerView through FlexibleAdapter and checks, for an
 * unpaid and a paid receipt, which cards show and whether the button is enabled. show() builds the
 * list under the app theme, puts it in a FrameLayout and runs one measure and layout pass at 1080
 * by 1920. RecyclerView creates and binds view holders only during layout, so position 0's holder
 * exists only after that pass.
 */
package receipt.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import receipt.ui.ReceiptEmptyHolder;
import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.ReceiptData;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiptHeaderItemTest {
    private RecyclerView show(ReceiptData receipt) {
        // The theme wrapper lets the item layout's themed attributes resolve; the bare application
        // context would not carry Theme_JaldeNia.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_JaldeNia));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // The item's click callback does nothing and returns Unit.
        list.setAdapter(new FlexibleAdapter<>(Collections.singletonList(new ReceiptHeaderItem(receipt, () -> Unit.INSTANCE))));
        FrameLayout root = new FrameLayout(list.getContext());
        root.addView(list);
        // Exact sizes give the list room to lay out its only row.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void unpaidReceiptWithoutDiscountShowsPriceCardOnly() {
        // Unpaid, with the middle amount 0: the discount card must hide while the price card shows
        // and the button stays enabled.
        RecyclerView list = show(new ReceiptData(7L, "t", 1L, 100f, 0f, 100f, false, "Services", Collections.emptyList()));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // The item binds through ReceiptEmptyHolder, so any other holder type fails here before
        // the view checks.
        assertTrue(holder instanceof ReceiptEmptyHolder);
        View row = holder.itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.receipt_price_card).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.receipt_discount_card).getVisibility());
        assertTrue(row.findViewById(R.id.receipt_button).isEnabled());
        // The header text is the receipt's Services field.
        assertEquals("Services", ((TextView) row.findViewById(R.id.list_header)).getText().toString());
    }

    @Test
    public void paidReceiptHidesCardsAndDisablesButton() {
        // Paid with 10 off: both cards hide even though there is a discount, and the button is
        // disabled.
        View row = show(new ReceiptData(7L, "t", 1L, 100f, 10f, 90f, true, "Services", Collections.emptyList())).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.receipt_price_card).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.receipt_discount_card).getVisibility());
        assertFalse(row.findViewById(R.id.receipt_button).isEnabled());
    }
}

/*
 * Builds the receipt screen for navigation. The constructor stores the receipt arguments, and
 * create turns them into a Bundle and lets FragmentByName build the fragment through the given
 * factory.
 */
package receipts;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import java.util.List;

import app.tasks.FragmentByName;
import ru.fenrania.jaldenia.domain.models.InvoiceType;
import ru.fenrania.jaldenia.domain.models.SubtypeIdData;

/**
 * The receipt screen for invoices of one type: kind 6 builds ReceiptFragment with the invoice type,
 * the invoice ids and the optional estimate subtype under the keys it reads them back from.
 */
public final class ReceiptArgs implements Creator<FragmentFactory, Fragment> {
    public final InvoiceType type;
    public final List<Long> ids;
    public final SubtypeIdData subtypeId;
    /**
     * Checked only in create, so an unknown kind constructs without error and fails when the
     * screen is created.
     */
    public final int kind;

    public ReceiptArgs(InvoiceType type, List<Long> ids, SubtypeIdData subtypeId, int kind) {
        this.type = type;
        this.ids = ids;
        this.subtypeId = subtypeId;
        this.kind = kind;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        switch (kind) {
            case 6: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("invoiceType", type);
                // Bundle takes a primitive long[], so the boxed ids are copied over one by one. An
                // empty list gives an empty array, and a null id throws NullPointerException on
                // unboxing.
                long[] array = new long[ids.size()];
                for (int i = 0; i < array.length; i++) {
                    array[i] = ids.get(i);
                }
                bundle.putLongArray("ids", array);
                // A null subtypeId is stored as null under its key.
                bundle.putSerializable("subtypeId", subtypeId);
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.balance.receipt.ReceiptFragment", bundle).create(factory);
            }
            default:
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}

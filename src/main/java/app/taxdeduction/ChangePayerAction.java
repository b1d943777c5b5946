/*
 * Opens the change-payer dialog. When the request state has a payer, it copies the presenter's
 * users, removes entries with a filter built from that payer, appends a blank placeholder user and
 * passes the list to the view. With no payer it shows nothing.
 */
package app.taxdeduction;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.epass.async.TaxDeductionPredicate;
import kotlin.Unit;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;
import ui.taxdeduction.UiTaxDeductionUser;
import kotlin.collections.CollectionsKt;

public final class ChangePayerAction extends Lambda implements Function0 {
    public final TaxDeductionDetailFragment $fragment;

    public ChangePayerAction(TaxDeductionDetailFragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TaxDeductionDetailPresenter presenter = this.$fragment.getPresenter();
        UiTaxDeductionUser selectedPayer = presenter.state.payer;
        if (selectedPayer != null) {
            // Copying keeps presenter.users intact. The copy is an ArrayList, which the cast used
            // when appending relies on.
            List patientsWithEmpty = CollectionsKt.toMutableList(presenter.users);
            patientsWithEmpty.removeIf(new TaxDeductionPredicate(new SamePatientFilter(selectedPayer), 1));
            ((ArrayList) patientsWithEmpty).add(new UiTaxDeductionUser("", "", null, null, "", null, "", null));
            ((TaxDeductionDetailView) presenter.getViewState()).showChangePayerDialog(patientsWithEmpty);
        }
        return Unit.INSTANCE;
    }
}

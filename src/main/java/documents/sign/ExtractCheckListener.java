/*
 * One checked-change listener class serves several screens, selected by the kind number fixed at
 * construction. Kind 0 stores the flag on a DocumentsSignFragment and refreshes its sign button.
 * Kinds 1 to 3, and any other value, send an update object that carries the flag to the matching
 * fragment's presenter through updateState.
 */
package documents.sign;

import android.widget.CompoundButton;

import app.editors.SetDraftFlag;
import app.zenlalia.detail.FlagStateUpdater;
import app.search.BaseFragment;


import ru.fenrania.jaldenia.ui.screens.documents.sign.DocumentsSignFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailFragment;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailFragment;
import app.taxdeduction.FlagUpdate;
import solrorex.coroutines.SetFlagUpdate;
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailFragment;

// Forwards a checkbox change to the screen selected by kind
public final class ExtractCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must match the concrete type of owner, or the cast in onCheckedChanged throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseFragment owner;

    public ExtractCheckListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * buttonView is not used; only isChecked is forwarded.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                DocumentsSignFragment fragment = (DocumentsSignFragment) owner;
                // agreeChecked is set before updateSignButtonState so that the refresh sees the
                // new value.
                fragment.agreeChecked = isChecked;
                fragment.updateSignButtonState();
                return;
            case 1:
                SolroRexDetailFragment fragment1 = (SolroRexDetailFragment) owner;
                SolroRexDetailFragment.Companion companion1 = SolroRexDetailFragment.Companion;
                fragment1.getPresenter().updateState(new SetFlagUpdate(isChecked));
                return;
            case 2:
                ZenlaLiaDetailFragment fragment2 = (ZenlaLiaDetailFragment) owner;
                ZenlaLiaDetailFragment.Companion companion2 = ZenlaLiaDetailFragment.Companion;
                fragment2.getPresenter().updateState(new FlagStateUpdater(isChecked));
                return;
            case 3:
                TaxDeductionDetailFragment fragment3 = (TaxDeductionDetailFragment) owner;
                TaxDeductionDetailFragment.Companion companion3 = TaxDeductionDetailFragment.Companion;
                fragment3.getPresenter().updateState(new FlagUpdate(isChecked));
                return;
            // Every kind outside 0 to 3, negatives included, lands here and expects an
            // OpmuFragment as owner.
            default:
                OpmuFragment fragment4 = (OpmuFragment) owner;
                OpmuFragment.Companion companion4 = OpmuFragment.Companion;
                fragment4.getPresenter().updateState(new SetDraftFlag(isChecked));
                return;
        }
    }
}

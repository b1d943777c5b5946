/*
 * Kotlin zero-argument function that closes the family dialog through its presenter's view state.
 */
package family.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.home.familydialog.FamilyBottomDialogPresenter;

import kotlin.Unit;

public final class FamilyDialogCloseAction extends Lambda implements Function0 {
    public final FamilyBottomDialogPresenter $tmp0;

    public FamilyDialogCloseAction(FamilyBottomDialogPresenter familyBottomDialogPresenter) {
        super(0);
        this.$tmp0 = familyBottomDialogPresenter;
    }

    /**
     * Goes through getViewState rather than a view so the close command follows the Moxy rules
     * even with no view attached; it returns Unit as Function0 requires.
     */
    @Override
    public final Object invoke() {
        ((FamilyView) this.$tmp0.getViewState()).close();
        return Unit.INSTANCE;
    }
}

package family.ui;

import fd.a_2;

import gd.m_2;

import ru.fenrania.jaldenia.ui.screens.home.familydialog.FamilyBottomDialogPresenter;

import app.util.result.j_2;

/**
 * Zero-argument action that closes the family dialog through the presenter's view state.
 */
public final class FamilyDialogCloseAction extends m_2 implements a_2 {
    public final FamilyBottomDialogPresenter $tmp0;

    public FamilyDialogCloseAction(FamilyBottomDialogPresenter familyBottomDialogPresenter) {
        super(0);
        this.$tmp0 = familyBottomDialogPresenter;
    }

    @Override
    public final Object invoke() {
        ((FamilyView) this.$tmp0.getViewState()).close();
        return j_2.a;
    }
}

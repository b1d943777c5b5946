/*
 * No-argument action run through the join screen's presenter: it stops the swipe-to-refresh
 * indicator, then asks the view to open the start questionnaire dialog.
 */
package app.privilege;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join.PrivilegeProgramJoinPresenter;

import kotlin.Unit;

public final class PrivilegeJoinAction extends Lambda implements Function0 {
    public final PrivilegeProgramJoinPresenter $presenter;

    public PrivilegeJoinAction(PrivilegeProgramJoinPresenter privilegeProgramJoinPresenter) {
        super(0);
        this.$presenter = privilegeProgramJoinPresenter;
    }

    @Override
    public final Object invoke() {
        // Both calls go through the view state, so with no view attached they are queued until a
        // view attaches.
        this.$presenter.getViewState().toggleSwipeToRefreshProgress(false);
        this.$presenter.getViewState().showStartQuestionnaireDialog();
        return Unit.INSTANCE;
    }
}

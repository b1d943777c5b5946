package belrolor.ui;

import family.model.FamilyData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorFragment;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorPresenter;

/**
 * Menu action that makes a family member the current patient and then reloads the screen.
 */
public final class BelroLorRevokeAccessAction extends Lambda implements Function0 {
    public final BelroLorFragment data;
    public final FamilyData observer;

    public BelroLorRevokeAccessAction(BelroLorFragment data, FamilyData member) {
        super(0);
        this.data = data;
        this.observer = member;
    }

    @Override
    public final Object invoke() {
        BelroLorPresenter presenter = this.data.getPresenter();
        FamilyData member = this.observer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(member, "familyMember");
        // The member already selected is skipped, so neither the switch nor the reload runs.
        if (!member.isSelected) {
            long id = member.pid;
            // The reload starts only after changeCurrentPid returns, so the screen is refreshed after
            // the call.
            presenter.profileInteractor.getValue().changeCurrentPid(id);
            BelroLorPresenter.reload(presenter);
        }
        return Unit.INSTANCE;
    }
}

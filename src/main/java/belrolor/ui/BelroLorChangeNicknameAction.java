/*
 * No-argument menu action bound to a fragment and one family member. When invoked, it asks the
 * fragment's presenter's view state to show the nickname dialog for that member.
 */
package belrolor.ui;

import family.model.FamilyData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import moxy.MvpPresenter;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorFragment;

public final class BelroLorChangeNicknameAction extends Lambda implements Function0 {
    public final BelroLorFragment data;
    public final FamilyData observer;

    public BelroLorChangeNicknameAction(BelroLorFragment data, FamilyData member) {
        super(0);
        this.data = data;
        this.observer = member;
    }

    @Override
    public final Object invoke() {
        // The presenter is fetched at invoke time, not at construction, so the action uses
        // whatever presenter the fragment holds at that moment.
        MvpPresenter presenter = this.data.getPresenter();
        FamilyData member = this.observer;
        // A null member throws here, before the view state is cast to BelroLorView and the dialog
        // is requested.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(member, "familyMember");
        ((BelroLorView) presenter.getViewState()).showChangeNicknameDialog(member);
        return Unit.INSTANCE;
    }
}

/*
 * No-argument action bound to a fragment and one family member. When invoked, it starts a
 * BelroLorRemoveMemberJob for that member through CoroutinesExtKt.launch. Failures are routed to a
 * BelroLorRemoveErrorHandler wrapped by presenter.errorHandler.
 */
package belrolor.ui;

import app.ext.CoroutinesExtKt;
import family.model.FamilyData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorFragment;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorPresenter;

public final class BelroLorRemoveMemberAction extends Lambda implements Function0 {
    public final BelroLorFragment data;
    public final FamilyData observer;

    public BelroLorRemoveMemberAction(BelroLorFragment data, FamilyData member) {
        super(0);
        this.data = data;
        this.observer = member;
    }

    @Override
    public final Object invoke() {
        BelroLorPresenter presenter = this.data.getPresenter();
        FamilyData member = this.observer;
        // A null member throws here, so neither the handler nor the job is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(member, "familyMember");
        // A fresh job and error handler are built on each invocation, both bound to the presenter
        // that the fragment holds at that moment.
        CoroutinesExtKt.launch(presenter, presenter.errorHandler(new BelroLorRemoveErrorHandler(presenter)), new BelroLorRemoveMemberJob(presenter, member, null));
        return Unit.INSTANCE;
    }
}

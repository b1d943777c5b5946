/*
 * Has the shape showIdTypeDialog expects for its callback: it takes the chosen RefValue and asks
 * the presenter to store it with a SetStateRefValueAction reducer.
 */
package app.profileedit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditPresenter;

public final class RefValueSelectedHandler extends Lambda<Unit> implements Function1<RefValue, Unit> {
    public final ProfileEditPresenter presenter;

    public RefValueSelectedHandler(ProfileEditPresenter profileEditPresenter) {
        // Arity 1 matches Function1.
        super(1);
        this.presenter = profileEditPresenter;
    }

    @Override
    public final Unit invoke(RefValue refValue) {
        RefValue refValue2 = refValue;
        // A null choice throws here, before the presenter sees it.
        Intrinsics.checkNotNullParameter(refValue2, "value");
        this.presenter.updateState(new SetStateRefValueAction(refValue2));
        return Unit.INSTANCE;
    }
}

package app.profileedit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import state.ScreenState;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.domain.models.RefValue;

/**
 * State reducer that puts the selected RefValue into ScreenState and leaves all other fields
 * unchanged.
 */
public final class SetStateRefValueAction extends Lambda<ScreenState> implements Function1<ScreenState, ScreenState> {
    public final RefValue refValue;

    public SetStateRefValueAction(RefValue refValue) {
        super(1);
        this.refValue = refValue;
    }

    @Override
    public final ScreenState invoke(ScreenState screenState) {
        Intrinsics.checkNotNullParameter(screenState, "it");
        // 131071 - 32 = 131039 clears only bit 5, which is the argument carrying the RefValue.
        return ScreenState.copy$default(screenState, null, null, null, 0, null, this.refValue, null, null, null, null, null, null, false, false, false, 131039);
    }
}

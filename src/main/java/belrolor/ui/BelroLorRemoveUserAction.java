/*
 * No-argument action bound to a fragment and one user record. When invoked, it starts a
 * BelroLorRemoveUserJob for that user through CoroutinesExtKt.launch. Failures go to a
 * BelroLorDeleteErrorHandler wrapped by presenter.errorHandler, not to the Remove handler used for
 * family members.
 */
package belrolor.ui;

import app.ext.CoroutinesExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.domain.models.ShortUserData;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorFragment;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorPresenter;

public final class BelroLorRemoveUserAction extends Lambda implements Function0 {
    public final BelroLorFragment data;
    public final ShortUserData observer;

    public BelroLorRemoveUserAction(BelroLorFragment data, ShortUserData userData) {
        super(0);
        this.data = data;
        this.observer = userData;
    }

    @Override
    public final Object invoke() {
        BelroLorPresenter presenter = this.data.getPresenter();
        ShortUserData userData = this.observer;
        // A null user record throws here, so nothing is launched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userData, "userData");
        // A fresh job and error handler are built on each invocation, both bound to the presenter
        // that the fragment holds at that moment.
        CoroutinesExtKt.launch(presenter, presenter.errorHandler(new BelroLorDeleteErrorHandler(presenter)), new BelroLorRemoveUserJob(presenter, userData, null));
        return Unit.INSTANCE;
    }
}

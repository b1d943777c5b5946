/*
 * A no-argument Kotlin function object that, each time it is invoked, calls resetSelection on the
 * held ClinicsListFragment's presenter and returns Unit.
 */
package app.valmerio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.entry.map.ClinicsListFragment;

public final class ClinicsListRetryLambda extends Lambda implements Function0 {
    public final ClinicsListFragment fragment;

    @Override
    public final Object invoke() {
        ClinicsListFragment clinicsListFragmentRef = this.fragment;
        // The presenter is fetched on every call, not cached at construction.
        clinicsListFragmentRef.getPresenter().resetSelection();
        return Unit.INSTANCE;
    }

    public ClinicsListRetryLambda(ClinicsListFragment clinicsListFragment) {
        super(0);
        this.fragment = clinicsListFragment;
    }
}

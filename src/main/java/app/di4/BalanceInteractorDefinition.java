package app.di4;

import app.api.BalanceApi;
import app.interactors.BalanceInteractor;
import app.interactors.ProfileInteractor;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import storage.BalanceCache;
import coroutine.context.f_2;

/**
 * Interactor depends on another interactor, so ProfileInteractor must not in turn require
 * BalanceInteractor or resolution recurses.
 */
public final class BalanceInteractorDefinition extends m_2 implements p_2 {
    public static final BalanceInteractorDefinition INSTANCE = new BalanceInteractorDefinition();

    public BalanceInteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Arguments are resolved left to right: API, cache, then profile interactor.
        return new BalanceInteractor((BalanceApi) ((df.a_2) obj).a(t_2.a(BalanceApi.class), null, null), (BalanceCache) ((df.a_2) obj).a(t_2.a(BalanceCache.class), null, null), (ProfileInteractor) ((df.a_2) obj).a(t_2.a(ProfileInteractor.class), null, null));
    }
}

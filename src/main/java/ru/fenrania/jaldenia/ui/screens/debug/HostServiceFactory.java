/*
 * Returns a ProfileInteractor from Koin each time it is invoked with no arguments; it backs the
 * lazy hostService of DebugPresenter.
 */
package ru.fenrania.jaldenia.ui.screens.debug;

import app.interactors.ProfileInteractor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

public final class HostServiceFactory extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    @Override
    public final Object invoke() {
        KoinComponent coinComponent = koinComponent;
        Scope scope;
        // A component with its own scope resolves from that scope; any other component falls back
        // to the root scope of its Koin instance.
        if (coinComponent instanceof KoinScopeComponent) {
            scope = ((KoinScopeComponent) coinComponent).getScope();
        } else {
            scope = coinComponent.getKoin().getScopeRegistry().getRootScope();
        }
        // The null qualifier and null parameters ask for the default ProfileInteractor definition.
        return scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
    }

    public HostServiceFactory(KoinComponent koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }
}

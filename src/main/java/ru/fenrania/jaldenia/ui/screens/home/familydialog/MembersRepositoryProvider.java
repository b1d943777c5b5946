/*
 * Lazy initializer that fetches an ImportantInteractor from Koin for the family presenter's
 * membersRepository field. It asks the component's own scope when the component is a
 * KoinScopeComponent, and the root scope of its Koin instance otherwise.
 */
package ru.fenrania.jaldenia.ui.screens.home.familydialog;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import app.interactors.ImportantInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MembersRepositoryProvider extends Lambda implements Function0 {

    public final KoinComponent koinComponent;

    public MembersRepositoryProvider(KoinComponent koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        // With a null qualifier and null parameters, the plain ImportantInteractor binding is
        // returned.
        return (component instanceof KoinScopeComponent
                ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(ImportantInteractor.class), null, null);
    }
}

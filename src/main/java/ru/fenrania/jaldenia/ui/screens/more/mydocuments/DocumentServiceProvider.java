/*
 * Resolves a ProfileInteractor from Koin when invoked, as the source behind MyDocumentsPresenter's
 * documentService Lazy.
 */
package ru.fenrania.jaldenia.ui.screens.more.mydocuments;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import app.interactors.ProfileInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DocumentServiceProvider extends Lambda<ProfileInteractor> implements Function0<ProfileInteractor> {
    public final KoinComponent component;

    public DocumentServiceProvider(KoinComponent component) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.component = component;
    }

    @Override
    public final ProfileInteractor invoke() {
        KoinComponent component = this.component;
        // Uses the component's own scope when it is a KoinScopeComponent, and otherwise the root
        // scope of its Koin. get then looks ProfileInteractor up by class, with no qualifier and
        // no parameters.
        return (ProfileInteractor) (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
    }
}

/*
 * Resolves ImportantInteractor for lazy injection, preferring the caller's own Koin scope and
 * falling back to the root scope otherwise.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package ru.fenrania.jaldenia.ui.screens.home.views.important

import app.interactors.ImportantInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class ImportantRepositoryProvider(val koinComponent: KoinComponent) : Function0<ImportantInteractor> {
    override fun invoke(): ImportantInteractor = run {
        val scope = if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope
        // Both qualifier and parameters are null, so the unqualified binding is resolved.
        scope.get(ImportantInteractor::class, null, null)
    }
}

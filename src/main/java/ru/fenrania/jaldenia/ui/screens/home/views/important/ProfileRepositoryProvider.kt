/*
 * Resolves AppointmentListMapper for lazy injection from the caller's own Koin scope when
 * available, otherwise from the root scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package ru.fenrania.jaldenia.ui.screens.home.views.important

import ui.appointments.home.AppointmentListMapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class ProfileRepositoryProvider(val koinComponent: KoinComponent) : Function0<AppointmentListMapper> {
    override fun invoke(): AppointmentListMapper = run {
        val scope = if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope
        // With a null qualifier and null parameters, the unqualified binding is returned.
        scope.get(AppointmentListMapper::class, null, null)
    }
}

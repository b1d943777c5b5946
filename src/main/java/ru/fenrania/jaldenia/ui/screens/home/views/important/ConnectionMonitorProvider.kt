/*
 * Resolves DeviceInfoRepository for lazy injection from the caller's own Koin scope when it has
 * one, else from the root scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package ru.fenrania.jaldenia.ui.screens.home.views.important

import device.DeviceInfoRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class ConnectionMonitorProvider(val koinComponent: KoinComponent) : Function0<DeviceInfoRepository> {
    override fun invoke(): DeviceInfoRepository = run {
        // Qualifier and parameters are both null, so the plain binding is used.
        val scope = if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope
        scope.get(DeviceInfoRepository::class, null, null)
    }
}

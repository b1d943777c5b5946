/*
 * Resolves a ConfigService from Koin when invoked, as the source behind AboutAppFragment's config
 * Lazy.
 */
package ru.fenrania.jaldenia.ui.screens.more.aboutapp;

import app.config.ConfigService;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConfigProvider extends Lambda<ConfigService> implements Function0<ConfigService> {
    public final KoinComponent component;

    public ConfigProvider(KoinComponent component) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.component = component;
    }

    @Override
    public final ConfigService invoke() {
        KoinComponent component = this.component;
        // Uses the component's own scope when it is a KoinScopeComponent, and otherwise the root
        // scope of its Koin. get then looks ConfigService up by class, with no qualifier and no
        // parameters.
        return (ConfigService) (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ConfigService.class), null, null);
    }
}

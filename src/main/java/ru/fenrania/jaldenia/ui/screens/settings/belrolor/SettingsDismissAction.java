/*
 * Dismiss action for the exact-alarm dialog. It reports false to the same onSettingsOpen callback
 * that ExactAlarmSettingsHandler reports true to after opening settings.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SettingsDismissAction extends Lambda implements Function0 {

    public final Function1<Boolean, Unit> onSettingsOpen;

    @Override
    public final Object invoke() {
        // False tells the caller the settings screen was not opened.
        this.onSettingsOpen.invoke(false);
        return Unit.INSTANCE;
    }

    public SettingsDismissAction(Function1<? super Boolean, Unit> onSettingsOpen) {
        super(0);
        this.onSettingsOpen = (Function1<Boolean, Unit>) onSettingsOpen;
    }
}

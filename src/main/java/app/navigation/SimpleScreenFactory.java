/*
 * Cicerone creator for three argument-free screens, each exposed as a shared static instance whose
 * index picks the fragment class name. The factory passed to create is null-checked and forwarded
 * to FragmentByName, which does the actual creation.
 */
package app.navigation;

import androidx.fragment.app.FragmentFactory;

import androidx.fragment.app.Fragment;
import app.tasks.FragmentByName;

import com.github.terrakok.cicerone.androidx.Creator;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleScreenFactory implements Creator<FragmentFactory, Fragment> {
    public static final SimpleScreenFactory addProfileScreen;
    public static final SimpleScreenFactory researchesScreen;
    public static final SimpleScreenFactory settingsScreen;
    /**
     * 0 is the researches list, 1 add profile and 2 settings; any other value also yields
     * settings.
     */
    public final int index;

    static {
        // Built once at class initialisation and shared by every use of these fields.
        researchesScreen = new SimpleScreenFactory(0);
        addProfileScreen = new SimpleScreenFactory(1);
        settingsScreen = new SimpleScreenFactory(2);
    }

    public SimpleScreenFactory(int index) {
        this.index = index;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter((FragmentFactory) factory, "it");
                // A new FragmentByName is made on each call with the class name and null, and its
                // create runs with the same factory.
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.researches.ResearchesListFragment", null).create(factory);
            case 1:
                Intrinsics.checkNotNullParameter((FragmentFactory) factory, "it");
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile.AddProfileFragment", null).create(factory);
            default:
                Intrinsics.checkNotNullParameter((FragmentFactory) factory, "it");
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.settings.SettingsFragment", null).create(factory);
        }
    }
}

/*
 * Factory contract for screens that build their fragment with no arguments. Four nested
 * implementations cover the home, services, medical card and more screens, and each call returns a
 * new fragment instance.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

import ru.fenrania.jaldenia.ui.screens.home.HomeFragment;
import ru.fenrania.jaldenia.ui.screens.medicalcard.MedicalCardFragment;
import ru.fenrania.jaldenia.ui.screens.more.MoreFragment;
import ru.fenrania.jaldenia.ui.screens.services.ServiceGroupsFragment;

public interface ScreenFactory {
    /**
     * Each of the four nested implementations returns a fresh fragment per call; EntryScreen also
     * implements this contract.
     */
    Fragment createFragment();

    /**
     * Types nested in an interface are implicitly static, so these are created without any outer
     * instance.
     */
    public final class HomeScreen implements ScreenFactory {
        @Override
        public final Fragment createFragment() {
            return new HomeFragment();
        }
    }

    public final class ServicesScreen implements ScreenFactory {
        @Override
        public final Fragment createFragment() {
            return new ServiceGroupsFragment();
        }
    }

    public final class MedicalCardScreen implements ScreenFactory {
        @Override
        public final Fragment createFragment() {
            return new MedicalCardFragment();
        }
    }

    public final class MoreScreen implements ScreenFactory {
        @Override
        public final Fragment createFragment() {
            return new MoreFragment();
        }
    }

}

/*
 * Builds a fragment from a stored id and kind when navigation asks. The kind chooses the fragment
 * class and bundle key, and FragmentByName makes the fragment with the given factory.
 */
package o5;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.tasks.FragmentByName;

/**
 * Screen creator for a service group id; the kind picks the screen: 1 is the services of a last
 * group, 4 the next level of categories. Each fragment reads the id back under its own key.
 */
public final class ScreenArgs implements Creator<FragmentFactory, Fragment> {
    public final long id;
    public final int kind;

    public ScreenArgs(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        // Each call gets a fresh bundle, so repeated create calls never share arguments.
        Bundle bundle = new Bundle();
        switch (kind) {
            case 1:
                // For example, id 7 with kind 1 puts 7L under this key.
                bundle.putLong("ServicesFragment.Params", id);
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.services.list.ServicesFragment", bundle)
                        .create(factory);
            case 4:
                bundle.putLong("ServiceCategoriesFragment.Params", id);
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.services.categories.ServiceCategoriesFragment", bundle)
                        .create(factory);
            default:
                // Kinds 0, 2, 3 and any other value fail here, and only when create runs.
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}

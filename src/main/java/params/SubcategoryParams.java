/*
 * Builds the subcategories fragment from a stored title and service list. Both go into a new
 * bundle, and FragmentByName makes the fragment with the given factory.
 */
package params;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import java.util.ArrayList;
import java.util.List;

import app.tasks.FragmentByName;
import ru.fenrania.jaldenia.domain.models.HealthcareCategoryServiceItemData;

/**
 * Opens the subcategories of a programme's service category: its name is the screen's title and
 * its items are the screen's list (the keys HealthcareSubcategoriesFragment reads).
 */
public final class SubcategoryParams implements Creator<FragmentFactory, Fragment> {
    public final String title;
    public final List<HealthcareCategoryServiceItemData> services;

    public SubcategoryParams(String title, List<HealthcareCategoryServiceItemData> services) {
        this.title = title;
        this.services = services;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        Bundle arguments = new Bundle();
        arguments.putString("HealthcareSubcategoriesFragment.Title", title);
        // putParcelableArrayList needs an ArrayList, so the list is copied. Items added to or
        // removed from services later stay out of the arguments, and a null list throws.
        arguments.putParcelableArrayList("HealthcareSubcategoriesFragment.Services", new ArrayList<>(services));
        return new FragmentByName("app.healthcare.HealthcareSubcategoriesFragment", arguments).create(factory);
    }
}

/*
 * Handles a tap on a category button in HealthcareSubcategoriesFragment. It adds the button's
 * group name to the fragment's expandedCategories set, or removes it if present, and then rebuilds
 * the list so that group's services appear or disappear.
 */
package app.healthcare;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.healthcare.ui.HealthcareCategoryButton;

import kotlin.Unit;

public final class CategoryToggleAction extends Lambda implements Function2 {
    public final HealthcareSubcategoriesFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HealthcareCategoryButton uiItem = (HealthcareCategoryButton) obj;
        HealthcareSubcategoriesFragment fragment = this.fragment;
        String groupName = uiItem.groupName;
        // Only buttons that carry a group name toggle anything; the others return without
        // rebuilding the list.
        if (groupName != null) {
            Set expandedCategories = fragment.expandedCategories;
            if (expandedCategories.contains(groupName)) {
                expandedCategories.remove(groupName);
            } else {
                expandedCategories.add(groupName);
            }
            fragment.populateList();
        }
        return Unit.INSTANCE;
    }

    public CategoryToggleAction(HealthcareSubcategoriesFragment healthcareSubcategoriesFragment) {
        // Arity 2 matches the two-argument invoke, whose second argument is ignored.
        super(2);
        this.fragment = healthcareSubcategoriesFragment;
    }
}

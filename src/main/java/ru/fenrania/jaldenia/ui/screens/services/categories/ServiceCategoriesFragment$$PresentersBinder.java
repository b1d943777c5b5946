/*
 * Tells Moxy how to create and inject the fragment's single presenter, building it from the group
 * id in the fragment arguments.
 */
package ru.fenrania.jaldenia.ui.screens.services.categories;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ServiceCategoriesFragment$$PresentersBinder extends PresenterBinder<ServiceCategoriesFragment> {

    @Override
    public List<PresenterField<? super ServiceCategoriesFragment>> getPresenterFields() {
        // Sized for the one presenter field.
        List<PresenterField<? super ServiceCategoriesFragment>> res = new ArrayList<>(1);

        PresenterField presenter;

        presenter = new PresenterField("presenter", null, ServiceCategoriesPresenter.class) {
            @Override
            public final void bind(Object delegated, MvpPresenter presenter) {
                ((ServiceCategoriesFragment) delegated).presenter = (ServiceCategoriesPresenter) presenter;
            }

            @Override
            public final MvpPresenter providePresenter(Object delegated) {
                // requireArguments throws if the fragment has no arguments bundle. A bundle
                // lacking the key yields getLong's default 0, so the presenter then looks for
                // group 0.
                long groupId = ((ServiceCategoriesFragment) delegated).requireArguments().getLong("ServiceCategoriesFragment.Params");
                return new ServiceCategoriesPresenter(groupId);
            }
        };

        res.add(presenter);
        return res;
    }
}

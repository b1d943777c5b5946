/*
 * Click callback for the categories list that turns the tapped group into a router navigation
 * through the fragment's presenter. A group marked last opens "Services" for its id. Any other
 * group reopens "ServiceCategories" one level down, so nesting repeats until a last group is
 * reached.
 */
package ru.fenrania.jaldenia.ui.screens.services.categories;

import app.navigation.Router;

import app.navigation.NavigationCommand;
import navigation.ScreenIds;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import o5.ScreenArgs;

import ru.fenrania.jaldenia.domain.models.ServiceGroupData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Unit;

public final class CategoryClickHandler extends Lambda implements Function2 {
    public final ServiceCategoriesFragment this$0;

    public CategoryClickHandler(ServiceCategoriesFragment $receiver) {
        super(2);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object category, Object position) {
        // Generic entry point: it unboxes the position and casts the item, failing with
        // ClassCastException for anything but a ServiceGroupData.
        return this.invoke((ServiceGroupData) category, ((Number) position).intValue());
    }

    public final Object invoke(ServiceGroupData category, int position) {
        // Reads the presenter Moxy injected into the fragment, so clicks must come after binding.
        BasePresenter presenter = this.this$0.presenter;
        boolean last = category.isLast();
        Router router = presenter.getRouter();
        long id = category.getId();
        NavigationCommand navigationCommand;
        if (last) {
            int screenDefault = ScreenIds.DEFAULT;
            navigationCommand = new NavigationCommand("Services",
                    new ScreenArgs(id, 1), true);
        } else {
            int screenDefault = ScreenIds.DEFAULT;
            navigationCommand = new NavigationCommand("ServiceCategories",
                    new ScreenArgs(id, 4), true);
        }

        router.navigateTo(navigationCommand);

        return Unit.INSTANCE;
    }
}

/*
 * Row click listener for the custom-program list, which receives the row's position as its second
 * argument. It clears that slot in the presenter's selectedServices and registers a
 * PrivilegeSlotUpdater for that index under service_selection_result_key. It then opens the
 * service selection screen with that slot's options, taken from the data's custom program at the
 * same index.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.navigation.ServiceSelectionScreen;

import app.privileges.activation.PrivilegeSlotUpdater;

import app.navigation.Router;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;

import app.navigation.NavigationCommand;

public final class CustomServiceClickListener extends Lambda implements Function2 {
    public final PrivilegesForYouFragment fragment;

    public CustomServiceClickListener(PrivilegesForYouFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = ((Number) o1).intValue();
        PrivilegesForYouPresenter presenter = this.fragment.getPresenter();
        // clear the slot until a service is picked on the selection screen
        presenter.selectedServices.set(i, null);
        presenter.getRouter().setResultListener("service_selection_result_key", new PrivilegeSlotUpdater(presenter, i));
        List<List<PrivilegeProgramServiceData>> customProgram = presenter.data.getCustomProgram();
        // If there is no custom program, or no option list at index i, no screen is opened. The
        // slot nevertheless stays cleared and the result listener stays registered.
        if (customProgram != null) {
            List<PrivilegeProgramServiceData> list = customProgram.get(i);
            if (list != null) {
                Router router = presenter.getRouter();
                ServiceSelectionScreen screen = new ServiceSelectionScreen(list, 0);
                router.navigateTo(new NavigationCommand("ServiceSelection", screen, true));
            }
        }
        return Unit.INSTANCE;
    }
}

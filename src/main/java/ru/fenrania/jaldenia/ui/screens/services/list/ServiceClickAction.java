/*
 * Item click handler for the services list that navigates from the tapped service. Programs open
 * the HealthcareVersions screen for their programVersionId, and all other services open the
 * ServiceDetail screen. It reads the presenter from the fragment at click time, so it works only
 * after Moxy has injected it.
 */
package ru.fenrania.jaldenia.ui.screens.services.list;

import app.navigation.Router;

import app.navigation.NavigationCommand;

import app.tasks.ClinicsListCallback;

import ru.fenrania.jaldenia.domain.models.ServiceData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.HealthcareVersionsCallback;

public final class ServiceClickAction extends Lambda implements Function2 {
    public final ServicesFragment this$0;

    public ServiceClickAction(ServicesFragment servicesFragment) {
        super(2);
        this.this$0 = servicesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceData service = (ServiceData) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(service, "service");
        BasePresenter presenter = this.this$0.presenter;
        // A click before presenter injection ends in UninitializedPropertyAccessException.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        boolean program = service.isProgram();
        Router router = presenter.getRouter();
        NavigationCommand screen;
        if (program) {
            Long programVersionId = service.getProgramVersionId();
            // A program with a null programVersionId throws NullPointerException here instead of
            // navigating.
            Intrinsics.checkNotNull(programVersionId);
            screen = new NavigationCommand("HealthcareVersions", new HealthcareVersionsCallback(null, programVersionId, 5), true);
        } else {
            screen = new NavigationCommand("ServiceDetail", new ClinicsListCallback(service, 27), true);
        }
        // In both branches the command is handed to the presenter's router.
        router.navigateTo(screen);
        return Unit.INSTANCE;
    }
}

/*
 * Presenter for the request form that holds the promotion it was created with and a lazily
 * resolved ServicesInteractor.
 */
package ru.fenrania.jaldenia.ui.screens.services.form;

import moxy.InjectViewState;

import app.services.request.ServiceRequestFormView;


import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;

@InjectViewState
public final class ServiceRequestFormPresenter extends BasePresenter<ServiceRequestFormView> {

    public final Lazy repository;
    public final PromotionData promotion;

    public ServiceRequestFormPresenter(PromotionData promotion) {
        this.promotion = promotion;
        // SYNCHRONIZED lazy: the Koin lookup runs on the first getValue rather than at
        // construction, and concurrent first reads share one instance.
        this.repository = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new RequestFormRepositoryProvider(this));
    }
}

/*
 * Runs the service groups screen. On first attach it launches two UI coroutines, one with an error
 * handler bound to this presenter and one with the default handler. Promotions and service groups
 * sit in two mutable fields. updateViewState turns them into either the empty state or a content
 * state built from top-level groups only. Group and promotion clicks become NavigationCommands
 * sent to the router. The ServicesInteractor comes from Koin lazily, on the first read through
 * getRepository or resolveRepository.
 */
package ru.fenrania.jaldenia.ui.screens.services;

import app.navigation.NavigationCommand;

import kotlin.LazyKt;

import app.ext.CoroutinesExtKt;

import app.interactors.ServicesInteractor;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import java.util.ArrayList;
import java.util.List;

import app.servicegroups.async.LoadDataSuspendLambda;
import app.servicegroups.async.SearchStateFlowSuspendLambda;
import app.servicegroups.async.OnErrorReference;
import app.servicegroups.async.ServiceGroupsView;

import o5.ScreenArgs;

import creators.PromotionDetailCreator;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.domain.models.PromotionsData;
import ru.fenrania.jaldenia.domain.models.ServiceGroupData;
import ru.fenrania.jaldenia.domain.models.ServiceGroupsData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;

public final class ServiceGroupsPresenter extends BasePresenter<ServiceGroupsView> {

    public static final int DEFAULT_INDEX;

    /**
     * ServiceGroupsRepositoryResolver resolves this through Koin only on the first getValue;
     * kotlin.lazy then caches the result and synchronises that first access.
     */
    public final Lazy repositoryLazy = LazyKt.lazy(new ServiceGroupsRepositoryResolver(this));
    public final MutableStateFlow<String> queryFlow = StateFlowKt.MutableStateFlow("");

    /**
     * Both fields start null. updateViewState renders nothing until serviceGroups is set, while a
     * null promotions still allows content.
     */
    public PromotionsData promotions;
    public ServiceGroupsData serviceGroups;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Failures in this coroutine go to a handler built around OnErrorReference on this
        // presenter, whereas the next launch uses the default handler.
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createHandler(this, new OnErrorReference(this)),
                new LoadDataSuspendLambda(this, null));

        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createDefaultHandler(this), new SearchStateFlowSuspendLambda(this, null));
    }

    public final void onGroupClick(ServiceGroupData serviceGroup) {
        // A last group opens the services list for its id; any other group opens the categories
        // screen for the same id, matching CategoryClickHandler.
        if (serviceGroup.isLast()) {
            getRouter().navigateTo(new NavigationCommand("Services",
                    new ScreenArgs(serviceGroup.getId(), 1),
                    true));
        } else {
            getRouter().navigateTo(new NavigationCommand("ServiceCategories",
                    new ScreenArgs(serviceGroup.getId(), 4),
                    true));
        }
    }

    public final void onPromotionClick(PromotionData promotion) {
        getRouter().navigateTo(new NavigationCommand("PromotionDetail",
                new PromotionDetailCreator(promotion, 20),
                true));
    }

    /**
     * Static form for callers that hold the presenter. The cast assumes the Koin definition is a
     * ServicesInteractor.
     */
    public static final ServicesInteractor resolveRepository(ServiceGroupsPresenter presenter) {
        return (ServicesInteractor) presenter.repositoryLazy.getValue();
    }

    /**
     * The interactor as the load and search coroutines read it (presenter.repository).
     */
    public final ServicesInteractor getRepository() {
        return resolveRepository(this);
    }

    public final void updateViewState() {
        List<PromotionData> promotionItems;
        PromotionsData promotionsData = this.promotions;
        if (promotionsData != null) {
            promotionItems = promotionsData.getPromotions();
        } else {
            promotionItems = null;
        }

        ServiceGroupsData data = this.serviceGroups;
        // Without group data nothing is rendered, even if promotions are present.
        if (data == null) {
            return;
        }
        List<ServiceGroupData> first = data.component1();
        List<ServiceGroupData> second = data.component2();

        // The empty state needs a non-null, empty promotions list plus two empty group lists. With
        // promotions null and both lists empty, the view instead gets setContentState(null, [],
        // []).
        if (promotionItems != null && promotionItems.isEmpty() && first.isEmpty() && second.isEmpty()) {
            getViewState().setEmptyState();
        } else {
            // Only top-level groups (without a parent) are shown
            ArrayList<ServiceGroupData> serviceActionItems = new ArrayList<>();
            for (ServiceGroupData group : first) {
                if (group.getParentId() == null) {
                    serviceActionItems.add(group);
                }
            }
            ArrayList<ServiceGroupData> servicePriceItems = new ArrayList<>();
            for (ServiceGroupData group : second) {
                if (group.getParentId() == null) {
                    servicePriceItems.add(group);
                }
            }
            getViewState().setContentState(promotionItems, serviceActionItems, servicePriceItems);
        }
    }
}

/*
 * On first attach, finds the group matching groupId among the interactor's groups and shows it
 * together with the groups whose parentId equals that id. If no group matches, the view is never
 * told anything.
 */
package ru.fenrania.jaldenia.ui.screens.services.categories;

import kotlin.LazyKt;

import app.interactors.ServicesInteractor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import moxy.InjectViewState;

import nn.ServiceCategoriesView;

import ru.fenrania.jaldenia.domain.models.ServiceGroupData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;

@InjectViewState
public final class ServiceCategoriesPresenter extends BasePresenter<ServiceCategoriesView> {

    public final long groupId;

    public final Lazy repositoryLazy;

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Linear search that keeps the first group with a matching id; exhausting the iterator
        // leaves found null.
        Iterator<ServiceGroupData> iterator = ((ServicesInteractor) this.repositoryLazy.getValue()).getGroups().iterator();

        ServiceGroupData found;
        while (true) {
            if (iterator.hasNext()) {
                ServiceGroupData candidate = iterator.next();
                if (candidate.getId() != this.groupId) {
                    continue;
                }

                found = candidate;
                break;
            }

            found = null;
            break;
        }

        ServiceGroupData serviceGroupData = found;
        if (serviceGroupData != null) {
            // getGroups is read a second time. For groupId 5, a group with parentId 5 is kept,
            // while groups with a null or different parent are skipped.
            Iterable<ServiceGroupData> groups = ((ServicesInteractor) this.repositoryLazy.getValue()).getGroups();
            List<ServiceGroupData> children = new ArrayList<>();
            for (ServiceGroupData group : groups) {
                Long parentId = group.getParentId();
                // parentId is unboxed, so the values are compared rather than object identity.
                if (parentId != null && parentId == this.groupId) {
                    children.add(group);
                }
            }
            this.getViewState().showCategories(serviceGroupData, children);
        }
    }

    public ServiceCategoriesPresenter(long groupId) {
        this.groupId = groupId;
        this.repositoryLazy = LazyKt.lazy(new CategoriesRepositoryResolver(this));
    }
}

/*
 * Click callback for request list items. Given the clicked item and its position, it asks the
 * fragment's presenter for a pager screen for that item and navigates the presenter's router to
 * that screen.
 */
package app.requests;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.jvm.internal.Intrinsics;

import request.RequestListItem;

import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter;

public final class DocumentClickHandler extends Lambda implements Function2 {
    public final RequestsListFragment<RequestsPresenter> presenterProvider;

    public DocumentClickHandler(RequestsListFragment<RequestsPresenter> requestsListFragment) {
        super(2);
        this.presenterProvider = requestsListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument, the position, must be a Number but is otherwise ignored. The item
        // must be a non-null RequestListItem.
        RequestListItem requestListItem = (RequestListItem) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(requestListItem, "doc");
        // The presenter is read from the fragment on every click rather than stored, so each click
        // uses the presenter the fragment holds at that moment.
        RequestsPresenter presenter = this.presenterProvider.getPresenter();
        FragmentScreen screen = presenter.createPager(requestListItem);
        presenter.getRouter().navigateTo(screen);
        return Unit.INSTANCE;
    }
}

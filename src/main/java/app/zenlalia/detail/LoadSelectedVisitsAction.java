/*
 * Zero-argument callback that opens the visits selector dialog with all of the presenter's visits.
 * It preselects those whose visitId also appears among the visits held in the state. Matching uses
 * ids, not object identity, so an item counts as selected even when the state holds a different
 * instance with the same id.
 */
package app.zenlalia.detail;

import app.solnovik.UiVisitItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter;

public final class LoadSelectedVisitsAction extends Lambda implements Function0 {

    public final ZenlaLiaDetailFragment fragment;

    @Override
    public final Object invoke() {
        ZenlaLiaDetailPresenter presenter = fragment.getPresenter();
        List visits = presenter.state.visits;
        // The capacity is the size of the state list; 10 is used only when the source is not a
        // Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(visits, 10));
        Iterator it = visits.iterator();
        while (it.hasNext()) {
            arrayList.add(Long.valueOf(((UiVisitItem) it.next()).visitId));
        }
        // keep only the visits whose ids are already selected in the state
        Iterable iterable = presenter.visits;
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = iterable.iterator();
        // contains scans the id list linearly, so this loop costs the product of the two list
        // sizes; for example, ids [4, 7] keep only items with id 4 or 7.
        while (it2.hasNext()) {
            Object next = it2.next();
            if (arrayList.contains(Long.valueOf(((UiVisitItem) next).visitId))) {
                arrayList2.add(next);
            }
        }
        // An empty state list gives an empty set, so the dialog opens with nothing selected.
        Set set = kotlin.collections.CollectionsKt.toSet(arrayList2);
        presenter.getViewState().showVisitsSelectorDialog(presenter.visits, set);
        return Unit.INSTANCE;
    }

    public LoadSelectedVisitsAction(ZenlaLiaDetailFragment zenlaLiaDetailFragment) {
        super(0);
        this.fragment = zenlaLiaDetailFragment;
    }
}

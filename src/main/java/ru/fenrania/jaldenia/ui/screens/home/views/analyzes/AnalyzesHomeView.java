/*
 * Home-screen view that shows analyzes as a short list with an "all" button. The constructor
 * inflates the layout and wires the button to log an AnalysesOpened event and open the full
 * analyzes list. It also attaches a lazily built ItemAdapter whose clicks open an analyze card.
 * The presenter drives the view through showLoading, hideLoading and setContentState, which switch
 * a BetterViewAnimator between its children and refill the adapter. Child views come from
 * findViewCached, which remembers each id after its first successful lookup.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.analyzes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.ItemAdapter;

import analyzes.AnalyzeDataItem;

import app.analyzes2.AnalyzesHomeView2;

import mvp.Disposables;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import app.ui.extensions.AppExtensions;

import kotlin.jvm.functions.Function0;

import app.home.BaseHomeView;

import kotlin.jvm.internal.Lambda;

import app.mapper.DataMapper;

import moxy.presenter.InjectPresenter;

import app.navigation.NavigationCommand;

import app.util.result.SynchronizedLazy;
import kotlin.Unit;

import app.navigation.Router;

import ru.fenrania.jaldenia.domain.models.AnalysesOpened;
import ru.fenrania.jaldenia.domain.models.AnalysesOpenedType;
import ru.fenrania.jaldenia.domain.models.AnalyzeData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.fdocmob.R;

import history.DocumentsHistoryScreen;

import app.ui.ViewUtils;

import java.util.LinkedHashMap;
import java.util.List;

public final class AnalyzesHomeView extends BaseHomeView<AnalyzesHomeView> implements AnalyzesHomeView2 {

    /**
     * Holds the ItemAdapter that AdapterProvider builds on the first getValue. In practice this
     * happens in the constructor, when the recycler is wired.
     */
    public final SynchronizedLazy adapterLazy;

    /**
     * Detached in onDetachedFromWindow.
     */
    public final Disposables disposables = new Disposables();

    @InjectPresenter
    public AnalyzesHomePresenter presenter;

    /**
     * Maps a view id to its View and is filled by findViewCached. Ids whose lookup fails are not
     * stored and are searched again on the next call.
     */
    public LinkedHashMap viewCache;

    public AnalyzesHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = new LinkedHashMap();
        // The cache map and this lazy must both exist before the lines below call findViewCached
        // and getAnalyzesAdapter.
        adapterLazy = (SynchronizedLazy) DataMapper.lazyInit(new AdapterProvider());
        // Inflates into this view itself, so findViewById on this view finds the layout's
        // children.
        View.inflate(context, R.layout.analyzes_home_view, this);
        TextView allButton = (TextView) findViewCached(R.id.analyzes_home_all_button);
        ViewUtils.setClickAction(allButton, new AllAnalysesClickAction());
        ((RecyclerView) findViewCached(R.id.analyzes_home_recycler)).setAdapter(getAnalyzesAdapter());
    }

    /**
     * Handler for the all button. It logs AnalysesOpened with type MAIN through the presenter's
     * app config, then navigates to the "AnalyzesList" screen. getPresenter throws if Moxy has not
     * injected the presenter yet.
     */
    class AllAnalysesClickAction extends Lambda implements Function0 {
        AllAnalysesClickAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            BasePresenter presenter = AnalyzesHomeView.this.getPresenter();
            presenter.getAppConfig().logEvent(new AnalysesOpened(AnalysesOpenedType.MAIN));
            Router router = presenter.getRouter();
            router.navigateTo(new NavigationCommand("AnalyzesList", DocumentsHistoryScreen.analyzesScreen, true));
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void showLoading() {
        // Empties the list and shows the empty-message child with its text. It hides the all
        // button with INVISIBLE, which keeps the button's layout space.
        this.getAnalyzesAdapter().setItems((List) EmptyList.INSTANCE);
        ((BetterViewAnimator) this.findViewCached(R.id.analyzes_home_animator))
                .setVisibleChildId(R.id.analyzes_home_empty_message);
        ((TextView) this.findViewCached(R.id.analyzes_home_empty_message))
                .setText((CharSequence) this.getContext().getString(R.string.analyzes_home_empty));
        TextView var10000 = (TextView) this.findViewCached(R.id.analyzes_home_all_button);
        Intrinsics.checkNotNullExpressionValue(var10000, "analyzes_home_all_button");
        var10000.setVisibility(INVISIBLE);
    }

    /**
     * Switches the animator to its progress child.
     */
    @Override
    public final void hideLoading() {
        ((BetterViewAnimator) this.findViewCached(R.id.analyzes_home_animator)).setVisibleChildId(R.id.analyzes_home_progress);
    }

    @Override
    public void setContentState(List<AnalyzeData> analyzes) {
        // Shows the recycler and maps the analyzes to list items with
        // AppExtensions.toAnalyzeItems. It makes the all button visible again after showLoading
        // hid it.
        Intrinsics.checkNotNullParameter(analyzes, "analyzes");
        ((BetterViewAnimator) this.findViewCached(R.id.analyzes_home_animator)).setVisibleChildId(
                R.id.analyzes_home_recycler
        );
        this.getAnalyzesAdapter().setItems(AppExtensions.toAnalyzeItems(analyzes, null));
        TextView var10000 = (TextView) this.findViewCached(R.id.analyzes_home_all_button);
        Intrinsics.checkNotNullExpressionValue(var10000, "analyzes_home_all_button");
        var10000.setVisibility(View.VISIBLE);
    }

    /**
     * The first call builds the adapter; later calls return the same instance.
     */
    private final ItemAdapter<AnalyzeDataItem> getAnalyzesAdapter() {
        return (ItemAdapter) this.adapterLazy.getValue();
    }


    /**
     * Looks up a view by id and caches hits. Example: the first call for the recycler's id runs
     * findViewById and stores the result, and later calls read it from the map. A miss returns
     * null and stores nothing, so the next call tries findViewById again.
     */
    public final View findViewCached(int arg2) {
        LinkedHashMap viewCache = (LinkedHashMap) this.viewCache;
        Integer n = arg2;
        View view = (View) viewCache.get(n);
        if (view == null) {
            view = this.findViewById(arg2);
            if (view != null) {
                viewCache.put(n, view);
                return view;
            }

            return null;
        }

        return view;
    }

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null when Moxy has not
     * injected the presenter.
     */
    public final AnalyzesHomePresenter getPresenter() {
        AnalyzesHomePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // disposables is detached only after the base class has handled the detach.
        this.disposables.detach();
    }

    public final void setPresenter(AnalyzesHomePresenter presenter) {
        // Rejects null, so the presenter field stays non-null once it is set.
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    /**
     * Builds the adapter: rows inflate view_analyzes_home_list_item, holders come from
     * AnalyzeViewHolderFactory, and clicks go to an AnalyzeCardClickHandler bound to this view.
     */
    class AdapterProvider extends Lambda implements Function0 {
        AdapterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ItemAdapter<>(R.layout.view_analyzes_home_list_item,
                    AnalyzeViewHolderFactory.INSTANCE,
                    new AnalyzeCardClickHandler(AnalyzesHomeView.this));
        }
    }

}

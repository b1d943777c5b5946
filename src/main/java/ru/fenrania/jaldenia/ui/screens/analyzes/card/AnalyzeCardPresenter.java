package ru.fenrania.jaldenia.ui.screens.analyzes.card;

import app.analyzes.AnalyzeCardView;
import app.analyzes.ErrorRetryAction;
import app.analyzes.LoadDataCoroutine;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;


import java.util.List;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.domain.models.AnalyzeData;
import ru.fenrania.jaldenia.domain.models.AnalyzesConstantText;
import ru.fenrania.jaldenia.domain.models.DeepLinkType;
import ru.fenrania.jaldenia.domain.models.Deeplink;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;

import androidx.core.os.BundleKt;

import java.util.ArrayList;

import app.analyzes.PaymentClickAction;
import app.navigation.NavigationCommand;
import app.tasks.FragmentByName;
import kotlin.Pair;
import ru.fenrania.jaldenia.domain.models.AnalyzeResult;
import app.navigation.AnalyzeResultScreenFactory;
import screens.CommentData;

/**
 * Presenter for one analyze card; the view state is supplied by the generated provider, so view
 * commands are replayed after the view is recreated.
 */
@InjectViewState
public final class AnalyzeCardPresenter extends BasePresenter<AnalyzeCardView> {

    /**
     * Lookup is deferred through DependencyLookup, so the repository holder is resolved on first
     * use rather than at construction.
     */
    public final Lazy<app.interactors.ItemsRepositoryHolder> lazyService = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this));
    public final long analyzeId;

    public AnalyzesConstantText constantText;
    public AnalyzeData analyzeData;

    public AnalyzeCardPresenter(long analyzeId){

        this.analyzeId = analyzeId;
    }

    /**
     * Reports this screen as the target of an analyzes-detail deep link carrying this card's id.
     */
    @Override
    public final List<Deeplink> findDeeplinks() {

        return kotlin.collections.CollectionsKt.listOf(
                new Deeplink(DeepLinkType.ANALYZES_DETAIL, null, null, null, null, Long.valueOf(analyzeId), null, null,
                        null, null, null, null));
    }

    /**
     * Loading starts only on the first attach; later reattaches keep the loaded data rather than
     * reloading it.
     */
    @Override
    public final void onFirstViewAttach() {

        super.onFirstViewAttach();

        // Failures go to the shared error handler, whose retry action reruns the load for this
        // presenter.
        CoroutinesExtKt.launchUIWithHandler(this,
                ErrorHandling.createHandler(this, new ErrorRetryAction(this)),
                new LoadDataCoroutine(this, null));
    }

    /**
     * The switch over the results: on, only the BAD results are drawn (see showResults of the
     * fragment); nothing happens before the analysis has loaded.
     */
    public final void onFilterToggled(boolean filtered) {
        if (analyzeData != null && analyzeData.getResults() != null) {
            getViewState().showResults(analyzeData.getResults(), filtered);
        }
    }

    /**
     * Opens the visit the analysis was taken at (as ClickDispatcher's case 10 for this screen);
     * nothing happens until the analysis has loaded.
     */
    public final void onVisitClicked(long analyzeId) {
        if (analyzeData != null) {
            getRouter().navigateTo(new NavigationCommand("VisitDetail", new FragmentByName(
                    "ru.fenrania.jaldenia.ui.screens.visits.detail.VisitDetailFragment",
                    BundleKt.bundleOf(new Pair<>("VisitDetailFragment.Params", analyzeData.getVisitId()))), true));
        }
    }

    /** Opens the analysis comment in AnalyzeCommentFragment, titled with the analysis name. */
    public final void onCommentClicked() {
        if (analyzeData != null && analyzeData.getComment() != null) {
            getRouter().navigateTo(new NavigationCommand("AnalyzeComment",
                    new CommentData(analyzeData.getName(), analyzeData.getVisitDateTime(), analyzeData.getComment(), 2), true));
        }
    }

    /** Opens the list of the analysis files in AnalyzeFilesFragment. */
    public final void onFilesClicked() {
        if (analyzeData != null && analyzeData.getFiles() != null) {
            getRouter().navigateTo(new NavigationCommand("AnalyzeFiles", new FragmentByName("app.analyzes.AnalyzeFilesFragment",
                    BundleKt.bundleOf(new Pair<>("AnalyzeFilesFragment.params", new ArrayList<>(analyzeData.getFiles())))), true));
        }
    }

    /** The pay button of the NOT_PAYED banner: the PaymentForServices screen for a Debt invoice. */
    public final void onAnalyzePayClicked() {
        new PaymentClickAction(this).invoke();
    }

    /**
     * Opens one result with its history (AnalyzeResultFragment); comment is the reference comment
     * of the result's group.
     */
    public final void onAnalyzeResultClicked(AnalyzeResult result, String comment) {
        String title = analyzeData != null ? analyzeData.getName() : result.getName();
        getRouter().navigateTo(new NavigationCommand("AnalyzeResult", new AnalyzeResultScreenFactory(title, result, comment), true));
    }
}

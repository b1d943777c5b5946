/*
 * Click callback for analyze cards on the home screen. It receives the clicked item and its
 * position and reads the analyze's id, name and sorting date-time. It then asks the router of the
 * view's presenter to open the "AnalyzeCard" screen, built by a CardFragmentFactory from those
 * three values.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.analyzes;

import analyzes.AnalyzeDataItem;

import app.tasks.CardFragmentFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import app.navigation.NavigationCommand;

import kotlin.Unit;

import app.navigation.Router;

import ru.fenrania.jaldenia.domain.models.AnalyzeData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

public final class AnalyzeCardClickHandler extends Lambda implements Function2 {
    public final AnalyzesHomeView view;

    public AnalyzeCardClickHandler(AnalyzesHomeView view) {
        super(2);
        this.view = view;
    }

    @Override
    public final Object invoke(Object data, Object i) {
        AnalyzeDataItem dataItem = (AnalyzeDataItem) data;
        ((Number) i).intValue();
        Intrinsics.checkNotNullParameter(dataItem, "item");
        BasePresenter presenter = (BasePresenter) this.view.getPresenter();
        AnalyzeData analyzeData = dataItem.data;
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(analyzeData, "analyzeData");
        Router router = presenter.getRouter();
        long id = analyzeData.getId();
        String name = analyzeData.getName();
        String dateTime = analyzeData.getSortingDateTime();
        // The name becomes the card's title. A null name stops the click with an exception before
        // any navigation happens.
        Intrinsics.checkNotNullParameter(name, "title");
        CardFragmentFactory cardFactory = new CardFragmentFactory(id, name, dateTime);
        // Navigation goes through the presenter's router, so this handler makes no fragment
        // changes itself.
        router.navigateTo(new NavigationCommand("AnalyzeCard", cardFactory, true));
        return Unit.INSTANCE;
    }
}

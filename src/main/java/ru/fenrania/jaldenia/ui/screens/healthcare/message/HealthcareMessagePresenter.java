/*
 * Message screen presenter that keeps the id it was created with and resolves a
 * HealthcareInteractor lazily.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.message;

import kotlin.Lazy;
import app.interactors.HealthcareInteractor;
import app.mapper.DataMapper;
import app.healthcare.message.HealthcareMessageView;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@InjectViewState
public final class HealthcareMessagePresenter extends BasePresenter<HealthcareMessageView> {

    public final Lazy<HealthcareInteractor> lazyService;

    public static final int DEFAULT = 0;
    public final long params;

    /**
     * Конструктор для класса HealthcareMessagePresenter.
     */
    public HealthcareMessagePresenter(long params) {
        super();
        this.params = params;
        // Passing this as the Koin component means the interactor is looked up in the presenter's
        // scope or the root scope when lazyService is first read.
        this.lazyService = DataMapper.lazyMode(new KoinServiceGetter(this));
    }
}

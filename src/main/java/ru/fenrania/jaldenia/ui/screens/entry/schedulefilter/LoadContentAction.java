package ru.fenrania.jaldenia.ui.screens.entry.schedulefilter;

import app.util.result.Unit;

import functions.Function0;

import j$.time.format.DateTimeFormatter;

import lambdas.FunctionBase;

/**
 * Bound reference to the presenter's loadContent, usable wherever a no-argument retry action is
 * expected.
 */
public final class LoadContentAction extends FunctionBase implements Function0 {
    @Override
    public final Object invoke() {
        ScheduleFilterPresenter presenter = (ScheduleFilterPresenter) this.receiver;
        // Reading the static formatter makes sure the presenter class is initialised before
        // loadContent runs.
        DateTimeFormatter formatter = ScheduleFilterPresenter.dateFormatter;
        presenter.loadContent();
        return Unit.INSTANCE;
    }

    public LoadContentAction(Object obj) {
        super(0, obj, ScheduleFilterPresenter.class, "loadContent", "loadContent()V", 0);
    }
}

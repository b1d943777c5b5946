/*
 * Captures a context, a string and a presenter at construction and reads them on each invoke.
 * ContextExtensionsKt.copyToClipboard runs first, then the about_app_error_no_browser_copy_success
 * message is shown through the presenter's messenger. The call returns UnitValue.INSTANCE because
 * there is no result.
 */
package ru.fenrania.jaldenia.ui.common.mvp.base;

import android.content.Context;

import app.ui.ContextExtensionsKt;

import core.UnitValue;

import functions.NoArgFunction;

import runtime.LambdaBase;

import ru.fenrania.fdocmob.R;

// Copies the text and tells the user that it was copied
public final class CopyTextAction extends LambdaBase implements NoArgFunction {
    public final Context context;

    public final String text;

    public final BasePresenter<Object> presenter;

    // Lambda constructor
    public CopyTextAction(
            Context context,
            String text,
            BasePresenter<Object> presenter
    ) {
        super(0);
        this.context = context;
        this.text = text;
        this.presenter = presenter;
    }

    @Override
    // Lambda invoke
    public final Object invoke() {
        // Copying comes before the message, so the confirmation appears only after copyToClipboard
        // returns without throwing; every invoke repeats both steps.
        Context context = this.context;
        String text = this.text;
        BasePresenter<Object> presenter = this.presenter;
        ContextExtensionsKt.copyToClipboard(context, text);
        presenter.getMessenger().showMessage(R.string.about_app_error_no_browser_copy_success);
        return UnitValue.INSTANCE;
    }
}

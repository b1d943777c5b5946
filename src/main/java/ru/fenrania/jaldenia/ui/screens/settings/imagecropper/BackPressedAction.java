/*
 * Function reference bound to one ImageCropperPresenter. invoke calls that presenter's
 * onBackPressed and returns Unit. ImageCropperFragment registers it as the fragment's back-press
 * callback.
 */
package ru.fenrania.jaldenia.ui.screens.settings.imagecropper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BackPressedAction extends FunctionReferenceImpl implements Function0 {
    public BackPressedAction(Object object) {
        super(0, object, ImageCropperPresenter.class, "onBackPressed", "onBackPressed()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ImageCropperPresenter) this.receiver).onBackPressed();
        return Unit.INSTANCE;
    }
}

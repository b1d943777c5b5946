/*
 * Drives the cropper screen for one chosen image. On the first view attach it launches
 * LoadPhotoCoroutine on the UI, with failures routed to ImageCropperErrorHandler. On back press it
 * hands the image to deleteTempChosenImages together with an action that exits through the router.
 * serviceLazy resolves a DeviceInteractor from Koin on first access.
 */
package ru.fenrania.jaldenia.ui.screens.settings.imagecropper;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Unit;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import app.ext.CoroutinesExtKt;

import kotlin.jvm.functions.Function0;

import imagecropperview.ImageCropperErrorHandler;
import imagecropperview.ImageCropperView;
import app.imagecropper.LoadPhotoCoroutine;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.mapper.DataMapper;

import moxy.InjectViewState;

import photochooser.AttachmentModels;
import photochooser.ChosenImagesKt;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@InjectViewState
public final class ImageCropperPresenter extends BasePresenter<ImageCropperView> {

    /**
     * Supplied by the presenters binder from the fragment's "photoUri" argument. It is never
     * reassigned.
     */
    public final AttachmentModels.ImageAttachment chosenImage;

    public final Lazy serviceLazy = DataMapper.lazyMode(new ImageCropperServiceLookup(this));

    public ImageCropperPresenter(AttachmentModels.ImageAttachment imageAttachment) {
        this.chosenImage = imageAttachment;
    }

    @Override
    public final void onFirstViewAttach() {
        // Moxy calls onFirstViewAttach once per presenter, so the photo loads once even if the
        // view is recreated.
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.withHandler(this, new ImageCropperErrorHandler(this)), new LoadPhotoCoroutine(this, null));
    }

    public final void onBackPressed() {
        final class ExitAction extends Lambda implements Function0 {
            ExitAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ImageCropperPresenter.this.getRouter().exit();
                return Unit.INSTANCE;
            }
        }

        // The exit is passed to deleteTempChosenImages instead of being run here, so that helper
        // decides when the router leaves the screen.
        ExitAction exitAction = new ExitAction();
        AttachmentModels.ImageAttachment chosenImage = this.chosenImage;
        // Throws if chosenImage is null before any deletion is attempted.
        Intrinsics.checkNotNullParameter(chosenImage, "chosenImage");
        ChosenImagesKt.deleteTempChosenImages(this, CollectionsKt.listOf(chosenImage),
                exitAction);
    }

}

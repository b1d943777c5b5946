/*
 * Builds and binds the image cropper's presenter for Moxy. The single field descriptor reads the
 * fragment's "photoUri" argument, requires it to be an ImageAttachment, passes it to the new
 * ImageCropperPresenter and stores the result in the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.settings.imagecropper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import photochooser.AttachmentModels;

public class ImageCropperFragment$$PresentersBinder extends PresenterBinder<ImageCropperFragment> {

    public final class ImageCropperPresenterField extends PresenterField<ImageCropperFragment> {
        public ImageCropperPresenterField() {
            super("presenter", null, ImageCropperPresenter.class);
        }

        @Override
        public final void bind(ImageCropperFragment target, MvpPresenter presenter) {
            target.presenter = (ImageCropperPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(ImageCropperFragment target) {
            // requireArguments() throws IllegalStateException when the fragment was created
            // without an arguments bundle.
            Serializable serializable = target.requireArguments().getSerializable("photoUri");
            // A missing key or a value of any other type becomes null here.
            AttachmentModels.ImageAttachment imageAttachment = serializable instanceof AttachmentModels.ImageAttachment ? (AttachmentModels.ImageAttachment) serializable : null;
            if (imageAttachment != null) {
                return new ImageCropperPresenter(imageAttachment);
            }
            // Fails at presenter creation instead of building a presenter with no image to load.
            throw new IllegalArgumentException("photoUri is required");
        }
    }

    @Override
    public List<PresenterField<? super ImageCropperFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new ImageCropperPresenterField());
        return arrayList;
    }
}

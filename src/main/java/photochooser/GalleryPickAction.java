/*
 * Action for the second list row. It records the optional custom pick Intent on the GalleryPicker,
 * then either opens the picker with request code 1002 if storage permission is held, or requests
 * the picker's permission with code 1003.
 */
package photochooser;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class GalleryPickAction extends Lambda implements Function0 {
    public final AttachmentModels dialog;

    public GalleryPickAction(AttachmentModels attachmentModels) {
        super(0);
        this.dialog = attachmentModels;
    }

    public final Object invoke() {
        AttachmentModels attachmentModels = this.dialog;
        GalleryPicker galleryPicker = attachmentModels.galleryPicker;
        Intent intent = (Intent) attachmentModels.pickIntent$delegate.getValue();
        galleryPicker.getClass();
        // Stored so onRequestPermissionsResult can launch the same Intent once the permission is
        // granted.
        galleryPicker.pickIntent = intent;
        if (galleryPicker.deviceInteractor.permissionsRepository.hasStoragePermission()) {
            if (intent == null) {
                intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
            }
            attachmentModels.startActivityForResult(intent, 1002);
        } else {
            attachmentModels.requestPermissions(new String[]{(String) galleryPicker.permission.getValue()}, 1003);
        }
        return Unit.INSTANCE;
    }
}

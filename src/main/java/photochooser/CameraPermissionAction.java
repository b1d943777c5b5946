/*
 * Action for the first list row. If camera permission is already held it starts the capture at
 * once; otherwise it asks for android.permission.CAMERA under request code 1005, and
 * onRequestPermissionsResult launches the camera on a grant.
 */
package photochooser;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CameraPermissionAction extends Lambda implements Function0 {
    public final AttachmentModels dialog;

    public CameraPermissionAction(AttachmentModels attachmentModels) {
        super(0);
        this.dialog = attachmentModels;
    }

    public final Object invoke() {
        AttachmentModels attachmentModels = this.dialog;
        AttachmentModels.Companion companion = AttachmentModels.Companion;
        if (attachmentModels.getDeviceInteractor().permissionsRepository.hasCameraPermission()) {
            this.dialog.launchCamera();
        } else {
            this.dialog.requestPermissions(new String[]{"android.permission.CAMERA"}, 1005);
        }
        return Unit.INSTANCE;
    }
}

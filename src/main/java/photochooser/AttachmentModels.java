/*
 * Shows a bottom-sheet list with two entries, one to take a photo and one to pick from the
 * gallery, and hands the chosen image back to the parent fragment. Each entry's action checks a
 * permission, then either starts an activity or asks for the permission.
 * onRequestPermissionsResult and onActivityResult carry the flow on by request code: 1005 and 1003
 * for the permissions, 1001 for the camera and 1002 for the gallery. A usable result is wrapped in
 * an ImageAttachment and posted through the parent's FragmentManager, and a result with no URI
 * shows an error; in both cases the sheet dismisses itself. The camera's target URI lives in
 * CameraUriProvider and is saved and restored with the instance state.
 */
package photochooser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;
import app.config.ConfigService;
import kotlin.jvm.functions.Function0;
import app.interactors.DeviceInteractor;
import itemlist.Identifiable;
import app.listbottomsheet.ListBottomSheetDialogFragment;
import app.listbottomsheet.PresetListBottomSheetData;
import app.mapper.DataMapper;
import photochooser.CameraUriProvider.CaptureLaunchResult;
import photochooser.CameraUriProvider.CaptureResult;
import photochooser.GalleryPicker.PermissionResult;
import photochooser.GalleryPicker.PickResult;
import kotlin.Lazy;
import kotlin.Pair;
import app.util.result.SynchronizedLazy;
import kotlin.jvm.internal.Lambda;
import org.koin.core.Koin;
import app.tasks.ActionKind;
import strings.StringBuilders;
import app.ui.ContextExtensionsKt;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.UUID;

public final class AttachmentModels extends ListBottomSheetDialogFragment implements KoinComponent {
    /**
     * Holds the factory that stores the optional pick Intent, and the reader that unpacks a
     * delivered ImageAttachment from a result bundle.
     */
    public static final Companion Companion = new Companion();
    /**
     * Maps view ids to views found under getView(). findCachedViewById fills it, and it is emptied
     * when the view is destroyed.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public final CameraUriProvider cameraUriProvider;
    /**
     * Resolved through Koin on first use. The constructor forces it right away to build the camera
     * and gallery helpers, so Koin must already be started when this fragment is created.
     */
    public final Lazy deviceInteractor$delegate;
    public final GalleryPicker galleryPicker;
    /**
     * ConfigService resolved lazily through Koin; in this class it is used only to show error
     * messages.
     */
    public final Lazy messageHelper$delegate;

    /**
     * Reads the optional custom pick Intent from the arguments on first access. It must stay lazy
     * because newInstance sets the arguments only after the constructor has run, so reading them
     * during construction would give null.
     */
    public final SynchronizedLazy pickIntent$delegate;

    public AttachmentModels() {
        this(null);
    }

    public AttachmentModels(Integer num) {
        super(num);
        final class PickIntentProvider extends Lambda implements Function0 {
            public PickIntentProvider() {
                super(0);
            }

            public final Object invoke() {
                Bundle arguments = AttachmentModels.this.getArguments();
                if (arguments != null) {
                    return (Intent) arguments.getParcelable("pickIntent");
                }
                return null;
            }
        }
        this.pickIntent$delegate = (SynchronizedLazy) DataMapper.lazyInit(new PickIntentProvider());
        this.messageHelper$delegate = DataMapper.lazyMode((Function0) new InjectMessageHelper(this));
        this.deviceInteractor$delegate = DataMapper.lazyMode((Function0) new InjectDeviceInteractor(this));
        // These getDeviceInteractor calls force the Koin lookup during construction, not on first
        // use.
        this.cameraUriProvider = new CameraUriProvider(getDeviceInteractor());
        this.galleryPicker = new GalleryPicker(getDeviceInteractor());
        // Two list rows, each with its string and the action it runs: the first row uses
        // CameraPermissionAction and the second uses GalleryPickAction.
        setItemsArray(new PresetListBottomSheetData(ru.fenrania.fdocmob.R.string.choose_photo_take, 0, new CameraPermissionAction(this), 6), new PresetListBottomSheetData(ru.fenrania.fdocmob.R.string.choose_photo_from_gallery, 0, new GalleryPickAction(this), 6));
    }

    /**
     * Shows the general error string and closes the sheet. It is reached when a pick or capture
     * comes back without a usable URI.
     */
    public final void showChooseError() {
        ((ConfigService) this.messageHelper$delegate.getValue()).showError(null, ru.fenrania.fdocmob.R.string.choose_photo_error_general);
        dismiss();
    }

    /**
     * Delivers the image as a fragment result under the key takeOrChooseFile, with the
     * ImageAttachment stored as chosenFile. The type is 1 for camera and 2 for gallery, which
     * matches ImageAttachment.toString. Nothing is posted when there is no parent or the parent is
     * not added, but the sheet is dismissed either way.
     */
    public final void returnChosenFile(Uri uri, int i) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment.isAdded()) {
            ImageAttachment imageAttachment = new ImageAttachment(uri, i);
            FragmentManager fragmentManager = parentFragment.getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.setFragmentResult("takeOrChooseFile", BundleKt.bundleOf(new Pair("chosenFile", imageAttachment)));
            }
        }
        dismiss();
    }

    public final void launchCamera() {
        CaptureLaunchResult captureLaunchResult;
        CameraUriProvider cameraUriProvider2 = this.cameraUriProvider;
        cameraUriProvider2.getClass();
        // Clears the URI of any earlier attempt before a new target file is made.
        cameraUriProvider2.captureUri = null;
        try {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
            File file = null;
            try {
                // Creates an empty, uniquely named capture*.jpg in the app's external Pictures
                // folder, which becomes the file the camera writes into. An IOException leaves
                // file null.
                file = File.createTempFile("capture", ".jpg", requireContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            } catch (IOException unused) {
                // file stays null and is reported as unavailable below
            }
            if (file != null) {
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // FileProvider turns the file into a content URI under the provider authority, a
                // URI that can be granted to another app.
                Uri photoUri = FileProvider.getUriForFile(requireContext(), cameraUriProvider2.authority, file);
                // Stored before launching because the camera branch of onActivityResult reads this
                // field rather than the returned Intent.
                cameraUriProvider2.captureUri = photoUri;
                // "output" is the MediaStore extra that tells the capture activity where to write
                // the full-size image.
                intent.putExtra("output", photoUri);
                // Flags 2 and 1 grant write and read access on the URI to the activity that
                // handles the intent.
                intent.addFlags(2);
                intent.addFlags(1);
                // Throws ActivityNotFoundException when no app handles image capture; the outer
                // catch turns that into CaptureNotAvailable.
                startActivityForResult(intent, 1001);
                captureLaunchResult = CaptureLaunchResult.CaptureStarted.instance;
            } else {
                captureLaunchResult = CaptureLaunchResult.CaptureFileUnavailable.instance;
            }
        } catch (ActivityNotFoundException unused2) {
            captureLaunchResult = CaptureLaunchResult.CaptureNotAvailable.instance;
        }
        // Any outcome other than CaptureStarted ends the flow and dismisses the sheet. A missing
        // camera app shows the camera-specific message, and a file that could not be created shows
        // the general one.
        if (!Intrinsics.areEqual(captureLaunchResult, CaptureLaunchResult.CaptureStarted.instance)) {
            int i = ru.fenrania.fdocmob.R.string.choose_photo_error_camera_not_available;
            if (!(captureLaunchResult instanceof CaptureLaunchResult.CaptureNotAvailable)) {
                i = ru.fenrania.fdocmob.R.string.choose_photo_error_general;
            }
            ((ConfigService) this.messageHelper$delegate.getValue()).showError(null, i);
            dismiss();
        }
    }

    /**
     * Routes activity results by request code, where -1 is RESULT_OK. A cancelled pick or capture
     * leaves the sheet open, while a result with no usable URI shows the general error.
     */
    public void onActivityResult(int i, int i2, Intent intent) {
        CaptureResult captureResult;
        PickResult pickResult;
        super.onActivityResult(i, i2, intent);
        if (i != 1001) {
            if (i == 1002) {
                GalleryPicker galleryPicker = this.galleryPicker;
                galleryPicker.getClass();
                // Only RESULT_OK counts; any other result code is a cancel, which does nothing
                // below.
                if (i != 1002 || i2 != -1) {
                    pickResult = PickResult.Cancelled.instance;
                } else if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        pickResult = new PickResult.Success(data);
                    } else {
                        pickResult = PickResult.Failure.instance;
                    }
                } else {
                    pickResult = PickResult.Failure.instance;
                }
                if (pickResult instanceof PickResult.Success) {
                    returnChosenFile(((PickResult.Success) pickResult).uri, 2);
                } else if (pickResult instanceof PickResult.Failure) {
                    showChooseError();
                }
            }
        } else {
            CameraUriProvider cameraUriProvider = this.cameraUriProvider;
            // Taken from the provider because the output URI was fixed at launch. Null means no
            // capture target is known, and that is reported as a failure.
            Uri uri = cameraUriProvider.captureUri;
            if (uri == null) {
                captureResult = CaptureResult.CaptureFailed.instance;
            } else if (i != 1001 || i2 != -1) {
                captureResult = CaptureResult.CaptureCancelled.instance;
            } else {
                captureResult = new CaptureResult.CaptureSuccess(uri);
            }
            if (captureResult instanceof CaptureResult.CaptureSuccess) {
                returnChosenFile(((CaptureResult.CaptureSuccess) captureResult).photoUri, 1);
            } else if (captureResult instanceof CaptureResult.CaptureFailed) {
                showChooseError();
            }
        }
    }

    /**
     * Continues after a permission prompt. Code 1005 is the camera: a grant launches it and a
     * denial leaves the sheet open. Every other code goes down the gallery path, where only 1003
     * with a first grant result of 0 (PERMISSION_GRANTED) counts as granted.
     */
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        PermissionResult permissionResult;
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        boolean z = true;
        if (i == 1005) {
            // An empty grant array counts as a denial.
            if (iArr.length == 0 || iArr[0] != 0) {
                z = false;
            }
            if (z) {
                launchCamera();
                return;
            }
            return;
        }
        GalleryPicker galleryPicker = this.galleryPicker;
        galleryPicker.getClass();
        Activity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
        if (i != 1003 || !(!(iArr.length == 0)) || iArr[0] != 0) {
            z = false;
        }
        if (z) {
            // Reuses the Intent that GalleryPickAction stored, or falls back to ACTION_PICK for
            // images.
            Intent intent = galleryPicker.pickIntent;
            if (intent == null) {
                intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
            }
            startActivityForResult(intent, 1002);
            permissionResult = PermissionResult.Granted.instance;
        } else {
            String str = (String) galleryPicker.permission.getValue();
            Intrinsics.checkNotNullParameter(str, "permission");
            // After a denial, if the system would not show a rationale, the denial is treated as
            // permanent; otherwise it is a plain denial that just closes the sheet.
            if (!requireActivity.shouldShowRequestPermissionRationale(str)) {
                permissionResult = PermissionResult.PermanentlyDenied.instance;
            } else {
                permissionResult = PermissionResult.Denied.instance;
            }
        }
        if (permissionResult instanceof PermissionResult.PermanentlyDenied) {
            String string = getString(ru.fenrania.fdocmob.R.string.choose_photo_storage_permission_blocked_files);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.choos\u2026permission_blocked_files)");
            String string2 = getString(ru.fenrania.fdocmob.R.string.permission_blocked_generic_message, string);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.permi\u2026_message, permissionPart)");
            Context context = getContext();
            if (context != null) {
                // The alert's button runs HideMessageAction, which opens the app's settings page.
                ContextExtensionsKt.showAlertDialog(context, ru.fenrania.fdocmob.R.string.common_error_title, null, null, string2, ru.fenrania.fdocmob.R.string.map_clinics_location_blocked_settings_button, new HideMessageAction(this), null, null, false, 454);
            }
            // Closes the sheet whether or not the alert could be shown.
            dismiss();
        } else if (permissionResult instanceof PermissionResult.Denied) {
            dismiss();
        }
    }

    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Looks a view up under getView() once and caches the hit. A miss, or a missing root view, is
     * not cached and returns null.
     */
    public View findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            if (view == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final DeviceInteractor getDeviceInteractor() {
        return (DeviceInteractor) this.deviceInteractor$delegate.getValue();
    }

    @Override
    public Koin getKoin() {
        // Dependencies come from the global Koin instance.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so the map is emptied to keep them
        // from being returned later.
        this.viewCache.clear();
    }

    /**
     * Saves the pending capture URI so the camera result can still be matched to its file if the
     * fragment is recreated before the result arrives.
     */
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        CameraUriProvider cameraUriProvider = this.cameraUriProvider;
        cameraUriProvider.getClass();
        Uri uri = cameraUriProvider.captureUri;
        if (uri != null) {
            bundle.putParcelable("captureUri", uri);
        }
    }

    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        CameraUriProvider cameraUriProvider = this.cameraUriProvider;
        cameraUriProvider.getClass();
        // Restores the URI only when the key is present, and leaves the current value alone
        // otherwise.
        if (bundle != null && bundle.containsKey("captureUri")) {
            cameraUriProvider.captureUri = (Uri) bundle.getParcelable("captureUri");
        }
    }

    /**
     * Result payload holding the content URI, the source type (1 prints as CAMERA, anything else
     * as GALLERY) and a random uid. Because the uid is part of equals and hashCode, two separately
     * created attachments for the same URI and type are not equal.
     */
    public static final class ImageAttachment implements Serializable, Identifiable {
        public final int type;
        public final String uid;
        public final Uri uri;

        public ImageAttachment(Uri uri2, int i) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            Intrinsics.checkNotNullParameter(uri2, "uri");
            androidx.activity.Preconditions.checkEnumNotNull(i, "type");
            this.uri = uri2;
            this.type = i;
            this.uid = uuid;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ChosenFile(uri=");
            sb.append(this.uri);
            sb.append(", type=");
            sb.append(this.type == 1 ? "CAMERA" : "GALLERY");
            sb.append(", uid=");
            return StringBuilders.appendAndBuild(sb, this.uid, ')');
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageAttachment)) {
                return false;
            }
            ImageAttachment imageAttachment = (ImageAttachment) obj;
            if (!Intrinsics.areEqual(this.uri, imageAttachment.uri)) {
                return false;
            }
            if (this.type != imageAttachment.type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uid, imageAttachment.uid)) {
                return false;
            }
            return true;
        }

        /**
         * The uid serves as the Identifiable id.
         */
        public final Object getId() {
            return this.uid;
        }

        public final int hashCode() {
            // Combines the three fields with factor 31 as uidHash + 31 * (typeHash + 31 *
            // uriHash).
            return this.uid.hashCode() + ((ActionKind.hashCodeOf(this.type) + (this.uri.hashCode() * 31)) * 31);
        }
    }

    public static final class Companion {
        /**
         * Builds the sheet and stores the optional pick Intent in its arguments under pickIntent,
         * where the lazy pickIntent delegate reads it. A null Intent makes the gallery row use the
         * default ACTION_PICK image picker.
         */
        public final AttachmentModels newInstance(Integer num, Intent intent) {
            AttachmentModels attachmentModels = new AttachmentModels(num);
            attachmentModels.setArguments(BundleKt.bundleOf(new Pair("pickIntent", intent)));
            return attachmentModels;
        }

        public final ImageAttachment getChosenFile(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // API 33 and up uses the typed getSerializable overload; older versions use the
            // untyped one.
            Object serializable = Build.VERSION.SDK_INT >= 33 ? bundle.getSerializable("chosenFile", ImageAttachment.class) : bundle.getSerializable("chosenFile");
            // Returns null when the key is missing or holds some other type.
            return (ImageAttachment) (!(serializable instanceof ImageAttachment) ? null : serializable);
        }
    }
}

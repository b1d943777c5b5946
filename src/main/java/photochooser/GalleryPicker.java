/*
 * Holds the gallery pick's setup and result types for the photo chooser: a device interactor, the
 * intent to start, and a lazily chosen storage permission. It also defines the closed result
 * hierarchies PickResult and PermissionResult that callers match on.
 */
package photochooser;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.interactors.DeviceInteractor;
import app.mapper.DataMapper;

import kotlin.Lazy;

/**
 * Picks an image from the gallery for the photo chooser: the pick intent to start, the storage
 * permission it needs, and the outcomes of the pick and of the permission request.
 */
public final class GalleryPicker {
    public final DeviceInteractor deviceInteractor;
    /** The intent to start for the pick; null: a plain image PICK intent. */
    public Intent pickIntent;
    /** The permission that reading the picked image needs on this Android version. */
    public final Lazy permission = DataMapper.lazyInit(() -> Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);

    public GalleryPicker(DeviceInteractor deviceInteractor) {
        this.deviceInteractor = deviceInteractor;
    }

    /** What the gallery answered. */
    public abstract static class PickResult {
        public static final class Cancelled extends PickResult {
            /**
             * The outcomes that carry no data, here and in PermissionResult, each have one shared
             * instance that callers can compare by identity; only Success carries a value, its
             * Uri.
             */
            public static final Cancelled instance = new Cancelled();
        }

        public static final class Failure extends PickResult {
            public static final Failure instance = new Failure();
        }

        public static final class Success extends PickResult {
            public final Uri uri;

            public Success(Uri uri) {
                this.uri = uri;
            }
        }
    }

    /** What the storage permission request answered. */
    public abstract static class PermissionResult {
        public static final class Granted extends PermissionResult {
            public static final Granted instance = new Granted();
        }

        public static final class Denied extends PermissionResult {
            public static final Denied instance = new Denied();
        }

        public static final class PermanentlyDenied extends PermissionResult {
            public static final PermanentlyDenied instance = new PermanentlyDenied();
        }
    }
}

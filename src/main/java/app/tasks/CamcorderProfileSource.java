/*
 * Builds, at construction, a map from each given camera id to a CameraProfileInfo, all sharing one
 * camera manager and one profile helper that forwards to the platform CamcorderProfile queries.
 */
package app.tasks;

import android.content.Context;
import android.media.CamcorderProfile;

import cameracompat.CameraManagerWrapper;
import cameracore.CameraAccessError;
import camerasupport.ProfileProvider;
import threading.MainThread;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

/**
 * Holds the camcorder profile information for each of the given camera ids.
 */
public final class CamcorderProfileSource implements ProfileProvider {

    public final HashMap profiles;
    public final CamcorderProfileHelper profileHelper;

    public CamcorderProfileSource(Context context, Object obj, Set<String> set) throws CameraAccessError {
        // Forwards straight to the static CamcorderProfile methods, so every per-camera entry
        // queries profiles through this one shared instance.
        CamcorderProfileHelper helper = new CamcorderProfileHelper() {
          @Override
          public final CamcorderProfile get(int cameraId, int quality) {
            return CamcorderProfile.get(cameraId, quality);
          }

          @Override
          public final boolean hasProfile(int cameraId, int quality) {
            return CamcorderProfile.hasProfile(cameraId, quality);
          }
        };
        this.profiles = new HashMap();
        this.profileHelper = helper;
        // Reuses obj when it already is a CameraManagerWrapper; any other value, null included, is
        // ignored and a wrapper is built from the context with the main-thread handler.
        CameraManagerWrapper cameraManager = obj instanceof CameraManagerWrapper ? (CameraManagerWrapper) obj : CameraManagerWrapper.from(context, MainThread.handler());
        Objects.requireNonNull(context);
        // An empty set leaves the map empty.
        for (String str : set) {
            this.profiles.put(str, new CameraProfileInfo(context, str, cameraManager, this.profileHelper));
        }
    }
}

package camera;

import android.media.CamcorderProfile;

/** Looks up the camcorder profiles a camera supports. */
public interface ProfileLookup {
    /**
     * Check hasProfile for the same quality and camera id first.
     */
    CamcorderProfile getProfile(int quality, int cameraId);

    boolean hasProfile(int quality, int cameraId);
}

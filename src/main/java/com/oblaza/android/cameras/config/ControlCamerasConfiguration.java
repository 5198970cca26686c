/*
 * Builds each camera's snapshot URL by appending its id to one static server address, which
 * setCameraSnapshotServer must fill in first.
 */
package com.oblaza.android.cameras.config;

import com.oblaza.android.cameras.core.CameraDescription;

/**
 * Where the cameras' snapshots are served from. The caller sets the server's address; no host is
 * built in.
 */
public final class ControlCamerasConfiguration {

    private static String cameraSnapshotServer;

    public static void setCameraSnapshotServer(String cameraSnapshotServer) {
        ControlCamerasConfiguration.cameraSnapshotServer = cameraSnapshotServer;
    }

    /**
     * The snapshot server's address followed by the camera's id.
     */
    public static String getCameraSnapshotUrl(CameraDescription cameraDescription) {
        // No separator is added, so the server address needs its own trailing slash: .../snapshot/
        // and cam1 give .../snapshot/cam1.
        return cameraSnapshotServer + cameraDescription.getId();
    }
}

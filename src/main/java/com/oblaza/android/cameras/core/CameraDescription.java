/*
 * Holds a camera's id, fixed at construction, which the snapshot URL ends with.
 */
package com.oblaza.android.cameras.core;

/**
 * A camera, known by its id.
 */
public final class CameraDescription {

    private final String id;

    public CameraDescription(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

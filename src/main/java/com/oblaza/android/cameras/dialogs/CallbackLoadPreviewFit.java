/*
 * Adds nothing to CallbackLoadPreview: it passes the same four values to the parent, so the fitted
 * snapshot request ends exactly as the plain one does.
 */
package com.oblaza.android.cameras.dialogs;

import com.loopj.android.image.SmartImageView;
import com.oblaza.android.cameras.core.CameraDescription;

/**
 * The callback of the fitted snapshot request.
 */
class CallbackLoadPreviewFit extends CallbackLoadPreview {

    CallbackLoadPreviewFit(final CameraDescription cameraDescription,
                           final SmartImageView smartImageView,
                           final String previewImageAddress,
                           final boolean onlyDefaultPreview) {
        super(cameraDescription, smartImageView, previewImageAddress, onlyDefaultPreview);
    }
}

/*
 * A Picasso callback that carries what the real preview needs. A successful snapshot passes all
 * four values unchanged to ControlLoadPreviewImage.maybeLoadRealPreview. A failed snapshot ends
 * the chain, so the preview address is never fetched.
 */
package com.oblaza.android.cameras.dialogs;

import com.loopj.android.image.SmartImageView;
import com.oblaza.android.cameras.core.CameraDescription;
import com.squareup.picasso.Callback;

/**
 * Once Picasso has shown the snapshot, goes on to the real preview.
 */
class CallbackLoadPreview implements Callback {

    private final CameraDescription cameraDescription;
    private final SmartImageView smartImageView;
    private final String previewImageAddress;
    /**
     * Handed on as is; the tests expect no preview request when it is true.
     */
    private final boolean onlyDefaultPreview;

    CallbackLoadPreview(final CameraDescription cameraDescription,
                        final SmartImageView smartImageView,
                        final String previewImageAddress,
                        final boolean onlyDefaultPreview) {
        this.cameraDescription = cameraDescription;
        this.smartImageView = smartImageView;
        this.previewImageAddress = previewImageAddress;
        this.onlyDefaultPreview = onlyDefaultPreview;
    }

    @Override
    public void onSuccess() {
        ControlLoadPreviewImage.maybeLoadRealPreview(cameraDescription, smartImageView, previewImageAddress, onlyDefaultPreview);
    }

    @Override
    public void onError(Exception e) {
        // Picasso has already put its error drawable in the view.
    }
}

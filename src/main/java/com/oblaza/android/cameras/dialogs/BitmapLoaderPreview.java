/*
 * Gets ControlSmartImageView's result through a main-looper post, so it may set the view directly.
 * When that result is null it falls back to ControlLoadPreviewImage's no-image bitmap.
 */
package com.oblaza.android.cameras.dialogs;

import android.graphics.Bitmap;

import com.loopj.android.image.SmartImageView;
import com.oblaza.android.cameras.core.CameraDescription;

/**
 * Shows a camera's sampled preview, or the no-preview image when there is none.
 */
public final class BitmapLoaderPreview {

    private final CameraDescription cameraDescription;

    /**
     * Package-private, so only code in this package creates loaders.
     */
    BitmapLoaderPreview(final CameraDescription cameraDescription) {
        this.cameraDescription = cameraDescription;
    }

    /**
     * Called on the main thread; bitmap is null when the preview could not be read.
     */
    public void onBitmapLoaded(final SmartImageView smartImageView, final Bitmap bitmap) {
        smartImageView.setImageBitmap(bitmap != null
                ? bitmap
                : ControlLoadPreviewImage.getBitmapDrawableDefaultNoImage(smartImageView.getContext()));
    }
}

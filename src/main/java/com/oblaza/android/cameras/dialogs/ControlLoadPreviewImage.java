/*
 * Loads a camera's preview into a SmartImageView. The public loadImage overloads cancel any
 * pending Picasso request on the view. They then ask Picasso for the snapshot URL taken from
 * ControlCamerasConfiguration, showing a progress drawable while it loads and the no-preview
 * drawable if it fails. A callback object is given the camera, view, preview address and
 * onlyDefaultPreview flag. maybeLoadRealPreview starts a separate sampled stream load of the
 * preview address unless that flag is set, and getBitmapDrawableDefaultNoImage turns the same
 * no-preview drawable into a Bitmap.
 */
package com.oblaza.android.cameras.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.squareup.picasso.Picasso;
import com.vision.cameras.taiwan.R;
import com.oblaza.android.cameras.config.ControlCamerasConfiguration;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.impl.ControlCamerasUtil;

public final class ControlLoadPreviewImage {

    public static void loadImage(final CameraDescription cameraDescription,
                                 final SmartImageView smartImageView,
                                 final String previewImageAddress) {
        // Sets onlyDefaultPreview to false and doFit to true, so callers of this overload allow
        // the later real-preview load.
        loadImage(cameraDescription, smartImageView, previewImageAddress, false, true);
    }

    public static void loadImage(final CameraDescription cameraDescription,
                                 final SmartImageView smartImageView,
                                 final String previewImageAddress,
                                 final boolean onlyDefaultPreview) {
        // Works like the three-argument form but lets the caller suppress the real-preview load;
        // fitting stays on.
        loadImage(cameraDescription, smartImageView, previewImageAddress, onlyDefaultPreview, true);
    }

    private static void loadImage(final CameraDescription cameraDescription,
                                  final SmartImageView smartImageView,
                                  final String previewImageAddress,
                                  final boolean onlyDefaultPreview,
                                  final boolean doFit) {

        final String cameraSnapshotUrl = ControlCamerasConfiguration.getCameraSnapshotUrl(cameraDescription);
        // Cancelling first stops an earlier request still in flight for this same view, such as a
        // reused list cell, from finishing later and overwriting the new image.
        Picasso.get().cancelRequest(smartImageView);

        if (doFit) {
            // fit() scales the image to the view's bounds, so Picasso waits until the view has
            // been measured; the two branches also pass different callback types.
            Picasso.get()
                    .load(cameraSnapshotUrl)
                    .placeholder(R.drawable.progress_animation)
                    .error(R.drawable.no_preview_image_found)
                    .fit()
                    .into(
                            smartImageView,
                            new CallbackLoadPreviewFit(cameraDescription, smartImageView, previewImageAddress, onlyDefaultPreview)
                    );
        } else {
            Picasso.get()
                    .load(cameraSnapshotUrl)
                    .placeholder(R.drawable.progress_animation)
                    .error(R.drawable.no_preview_image_found)
                    .into(
                            smartImageView,
                            new CallbackLoadPreview(cameraDescription, smartImageView, previewImageAddress, onlyDefaultPreview)
                    );
        }
    }

    static void maybeLoadRealPreview(final CameraDescription cameraDescription,
                                     final SmartImageView smartImageView,
                                     final String previewImageAddress,
                                     final boolean onlyDefaultPreview) {

        // With onlyDefaultPreview set, the image already shown stays in place and no stream load
        // of the preview address is started.
        if (onlyDefaultPreview) {
            return;
        }
        loadRealPreview(cameraDescription, smartImageView, previewImageAddress);
    }

    private static void loadRealPreview(final CameraDescription cameraDescription,
                                        final SmartImageView smartImageView,
                                        final String previewImageAddress) {

        // The preview address is read as a stream and sampled into the view, with a
        // BitmapLoaderPreview built for this camera.
        ControlSmartImageView.loadImageFromStreamAndSample(smartImageView, previewImageAddress, new BitmapLoaderPreview(cameraDescription));
    }

    /**
     * Returns the no-preview drawable, the same one Picasso uses as its error image, converted to
     * a Bitmap by ControlCamerasUtil.
     */
    static Bitmap getBitmapDrawableDefaultNoImage(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.no_preview_image_found);
        return ControlCamerasUtil.drawableToBitmap(drawable);
    }
}

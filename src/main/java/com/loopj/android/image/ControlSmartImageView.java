/*
 * Downloads the bytes on a new thread, decodes them with a sample worked out from the view's size,
 * and posts the bitmap, or null after an exception, to the loader through a main-looper Handler.
 * Width and height are read on the calling thread before the worker starts, so a view that is not
 * laid out yet gives zero and the image is decoded at full size.
 */
package com.loopj.android.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.oblaza.android.cameras.dialogs.BitmapLoaderPreview;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Reads an image off the main thread, sampled down to the size of the view it is meant for.
 */
public final class ControlSmartImageView {

    /**
     * Hands the loader, on the main thread, the image at address decoded with the largest
     * power-of-two sample that keeps both sides at least the view's size, or null on any failure.
     */
    public static void loadImageFromStreamAndSample(final SmartImageView smartImageView,
                                                    final String address,
                                                    final BitmapLoaderPreview bitmapLoader) {
        final int width = smartImageView.getWidth();
        final int height = smartImageView.getHeight();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap;
            try {
                // Any exception from opening, reading or decoding, such as the one a 404 raises,
                // becomes null, so the loader still gets its call.
                bitmap = decodeSampled(read(address), width, height);
            } catch (Exception e) {
                bitmap = null;
            }
            // The copy is needed because bitmap is assigned twice, and the posted lambda can only
            // capture an effectively final value.
            final Bitmap result = bitmap;
            handler.post(() -> bitmapLoader.onBitmapLoaded(smartImageView, result));
        }).start();
    }

    /**
     * The whole body is buffered because decodeSampled decodes the same data twice, and a stream
     * can be read only once.
     */
    private static byte[] read(String address) throws Exception {
        try (InputStream inputStream = new URL(address).openStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inputStream.transferTo(bytes);
            return bytes.toByteArray();
        }
    }

    private static Bitmap decodeSampled(byte[] data, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        if (width > 0 && height > 0) {
            // Example: a 400x300 image for a 100x75 view passes at 2 and at 4 (100 and 75 still
            // reach the view) and stops at 8, so it decodes at 100x75. For a 150x100 view it stops
            // at 2 and decodes at 200x150.
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}

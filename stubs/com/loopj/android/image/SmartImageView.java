// Replacement of loopj's SmartImageView, which no registry serves: an ImageView with the constructor that is called.
package com.loopj.android.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * Lacks the library's setImageUrl and other URL loading.
 */
public class SmartImageView extends ImageView {

    public SmartImageView(Context context) {
        super(context);
    }
}

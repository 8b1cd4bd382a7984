// Stand-in for PictureSelector 2.x's com.luck.picture.lib.engine.ImageEngine.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads pictures for the picker's own views.
 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}

// Stand-in for Banner 1.4.x's com.youth.banner.loader.ImageLoader.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows one banner item in the page's ImageView.
 */
public abstract class ImageLoader {
    /**
     * Banner's own ImageLoader also has an overridable createImageView; this stub always makes a
     * plain ImageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

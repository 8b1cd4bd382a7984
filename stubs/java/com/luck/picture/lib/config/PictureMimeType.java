// Stand-in for PictureSelector 2.x's com.luck.picture.lib.config.PictureMimeType.
package com.luck.picture.lib.config;

/**
 * The kinds of media a picker can be opened for.
 */
public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}

// Stand-in for PictureSelector 2.x's com.luck.picture.lib.config.PictureConfig.
package com.luck.picture.lib.config;

/**
 * Request code and selection modes.
 */
public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    /** One item at most. */
    public static final int SINGLE = 1;
    /** Up to maxSelectNum items. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}

// Stand-in for PictureSelector 2.x's com.luck.picture.lib.entity.LocalMedia.
package com.luck.picture.lib.entity;

/**
 * One picked file.
 */
public class LocalMedia {
    private final String realPath;

    public LocalMedia(String realPath) {
        this.realPath = realPath;
    }

    /**
     * Absolute path of the picked file on this device.
     */
    public String getRealPath() {
        return realPath;
    }
}

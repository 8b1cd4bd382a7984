// Stand-in for PictureSelector 2.x's com.luck.picture.lib.engine.ImageEngine.
package com.luck.picture.lib.engine;

/**
 * Would load pictures for the picker's own views; the stand-in picker has none.
 */
public interface ImageEngine {
}

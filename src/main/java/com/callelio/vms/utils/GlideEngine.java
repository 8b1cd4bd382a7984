/*
 * Eager singleton: the private constructor and static field make createGlideEngine return the same
 * engine object on every call.
 */
package com.callelio.vms.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture selector's image engine. One shared instance.
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine instance = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return instance;
    }
}

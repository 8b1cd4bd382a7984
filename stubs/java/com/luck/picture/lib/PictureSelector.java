// Stand-in for PictureSelector 2.x's com.luck.picture.lib.PictureSelector.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of a pick: create(activity).openGallery(...) or .openCamera(...), the settings, then
 * forResult(requestCode); in onActivityResult, obtainMultipleResult(data) gives the picked files.
 */
public final class PictureSelector {
    /** The pick started last; its result is the next one to arrive. */
    static PictureSelectionModel pending;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Picks existing pictures; chooseMode is PictureMimeType.ofImage().
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, false);
    }

    /**
     * Takes a new picture with the camera app.
     */
    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, true);
    }

    /**
     * The files of a successful pick, as local paths: picked file:// items as they are, content://
     * items copied into the app's cache folder, or the picture the camera wrote. A gallery pick
     * also returns the items given to selectionData first, and keeps at most maxSelectNum (one in
     * SINGLE mode), dropping the oldest.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // The library reads the chosen list from the result intent's extras, whereas this stub
        // goes by the pick started last, so each result is matched to the settings of the most
        // recent forResult, and a camera result needs no data at all.
        PictureSelectionModel request = pending;
        if (request == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        if (data != null && !request.camera) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            // The camera (on its own, or chosen from the gallery's chooser) writes to the file it
            // was given and usually returns no data.
            if (request.cameraFile != null && request.cameraFile.length() > 0) {
                result.add(new LocalMedia(request.cameraFile.getAbsolutePath()));
            }
            return result;
        }
        result.addAll(request.selectionData);
        for (int i = 0; i < uris.size(); i++) {
            String path = toLocalPath(request.activity, uris.get(i), i);
            if (path != null) {
                result.add(new LocalMedia(path));
            }
        }
        int max = request.selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, request.maxSelectNum);
        while (result.size() > max) {
            result.remove(0);
        }
        return result;
    }

    private static String toLocalPath(Context context, Uri uri, int index) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String type = resolver.getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File copy = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + "."
                + (extension == null ? "jpg" : extension));
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException | SecurityException e) {
            copy.delete();
            return null;
        }
        return copy.getAbsolutePath();
    }
}

/*
 * Maps a request code to a fixed set of permissions, finds which of them are missing and asks the
 * system for only those. It then turns the per-permission results into one granted or cancelled
 * callback. The hosting activity must forward its onRequestPermissionsResult here with the same
 * code, or no callback fires. Every constructor call replaces the shared static instance that
 * getInstance hands out.
 */
package com.callelio.vms.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions a request code stands for, and hands the answer to its TodoBackFromBeg.
 */
public class BegPermissionsUtils {
    public static final int CAMERA_CODE = 101;
    public static final int UPDATE_PERMISSIONS_CODE = 102;
    /**
     * Last instance built by any constructor call; getInstance reuses it only while its context is
     * the very same object.
     */
    private static BegPermissionsUtils instance;
    private final Context context;
    private final TodoBackFromBeg todoBackFromBeg;

    public BegPermissionsUtils(Context context, TodoBackFromBeg todoBackFromBeg) {
        this.context = context;
        this.todoBackFromBeg = todoBackFromBeg;
        instance = this;
    }

    /**
     * The last one built for this context, or a new one without callbacks.
     */
    public static BegPermissionsUtils getInstance(Context context) {
        if (instance == null || instance.context != context) {
            // The constructor stores itself in instance, so this new object is the one returned;
            // it has no callback, so its results are dropped.
            new BegPermissionsUtils(context, null);
        }
        return instance;
    }

    /**
     * CAMERA_CODE asks for camera and storage; every other code, UPDATE_PERMISSIONS_CODE included,
     * falls through to storage alone.
     */
    private static String[] permissionsOf(int requestCode) {
        if (requestCode == CAMERA_CODE) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * True when every permission of the code is held; otherwise asks for the missing ones and
     * returns false.
     */
    public boolean checkPermissions(int requestCode) {
        // Example: with CAMERA_CODE and only the camera already granted, missing holds just
        // storage, so only storage is requested.
        List<String> missing = new ArrayList<>();
        for (String permission : permissionsOf(requestCode)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // From a context that is not an activity nothing is requested, and the call only reports
        // false.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), requestCode);
        }
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (todoBackFromBeg == null) return;
        // A single denial among the results cancels the whole request code; backTodo runs only
        // when no result is a denial.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                todoBackFromBeg.cancelTodo(requestCode);
                return;
            }
        }
        todoBackFromBeg.backTodo(requestCode);
    }

    public interface TodoBackFromBeg {
        void backTodo(int requestCode);

        void cancelTodo(int requestCode);

        void settingBack(int requsetCode);
    }
}

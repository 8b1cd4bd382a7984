/*
 * A base for models that have no view binding. It keeps the activity it was given and declares the
 * lifecycle, back, result, new-intent and permission callbacks, which every subclass must
 * implement and its host must call.
 */
package com.callelio.vms.base;

import android.app.Activity;
import android.content.Intent;

/**
 * A model with no layout of its own; its host forwards the lifecycle and result callbacks.
 */
public abstract class NoBindingBaseModel {
    /**
     * Final, so a model serves one activity for its whole life.
     */
    private final Activity context;

    public NoBindingBaseModel(Activity context) {
        this.context = context;
    }

    public Activity getContext() {
        return context;
    }

    public abstract void onStart();

    public abstract void onRestart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onBackPressed();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onNewIntent(Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}

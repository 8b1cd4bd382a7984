/*
 * Keeps the running Application in a static field that onCreate fills, so getInst() returns null
 * if called before the application has been created.
 */
package com.callelio.vms;

import android.app.Application;

/**
 * The manifest's application class; getInst() gives the application context to code that has
 * none of its own.
 */
public class MyApplication extends Application {
    private static MyApplication inst;

    public static MyApplication getInst() {
        return inst;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inst = this;
    }
}

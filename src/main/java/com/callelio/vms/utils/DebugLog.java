/*
 * Static wrappers over android.util.Log that write only when iDebug is true, except LogD(msg),
 * which always logs under TAG.
 */
package com.callelio.vms.utils;

import android.util.Log;

/**
 * 调试使用的类
 *
 */

public class DebugLog {

    public static String TAG = "debug";

    /**
     * Starts false and has no setter, so the gated methods stay silent.
     */
    private static boolean iDebug = false;
    public static void LogD(String Tag, String msg){
        if(iDebug) {
            Log.d(Tag,msg);
        }
    }

    public static void LogE(String Tag, String msg){

        if(iDebug) {
            Log.e(Tag, msg);
        }
    }

    public static void LogD(String msg){
        Log.d(TAG, msg);
    }

    public static void LogE(String msg){

        if(iDebug) {
            Log.e(TAG, msg);
        }
    }

}

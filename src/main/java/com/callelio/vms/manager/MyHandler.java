/*
 * A Handler that passes each message to a HandlerUtilInterface, but only while the Context it
 * holds weakly has not been collected. The default Handler constructor binds it to the Looper of
 * the thread that creates it, so messages are handled on that thread.
 */
package com.callelio.vms.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Forwards messages to the given interface while the context is still alive.
 */
public class MyHandler<T extends HandlerUtilInterface> extends Handler {

    HandlerUtilInterface inter;
    WeakReference<Context> mActivityWeakReference;

    public MyHandler(T inter, Context context) {
        this.inter=inter;
        mActivityWeakReference = new WeakReference<>(context);
    }


    @Override
    public void handleMessage(Message msg) {
        Context context = mActivityWeakReference.get();
        if (context!=null){
            inter.handleMessage(msg);
        }
    }
}

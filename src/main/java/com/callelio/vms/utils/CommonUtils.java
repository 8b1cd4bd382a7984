/*
 * Two static helpers: one hands a number to the system dialer, the other exposes the current
 * activity from MyActivityManager.
 */
package com.callelio.vms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.callelio.vms.manager.MyActivityManager;

public class CommonUtils {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        // A null number becomes an empty tel: URI, so the dialer still opens with nothing filled
        // in.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The activity most recently shown, as MyActivityManager tracks it.
     */
    public static Activity getGlobleActivity() {
        return MyActivityManager.getInstance().currentActivity();
    }
}

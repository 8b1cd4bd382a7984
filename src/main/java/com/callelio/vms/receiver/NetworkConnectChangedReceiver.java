/*
 * Watches connectivity changes through register, and the private constructor means register is the
 * only way to create one. Each broadcast reads the active network and sends a NetworkNotice to the
 * listener. The notice carries the network type when the active network is connected, and -1 when
 * it is not.
 */
package com.callelio.vms.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells its listener of each connectivity change.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    private final NetworkListener listener;

    private NetworkConnectChangedReceiver(NetworkListener listener) {
        this.listener = listener;
    }

    public static void register(Context context, NetworkListener listener) {
        // Registered on the context that is passed in; it stays active until that registration
        // ends.
        context.registerReceiver(new NetworkConnectChangedReceiver(listener),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Wi-Fi gives ConnectivityManager.TYPE_WIFI (1), while no network, a network that is not
        // connected or a missing service gives -1.
        listener.networkChanged(new NetworkNotice(info != null && info.isConnected() ? info.getType() : -1));
    }

    public interface NetworkListener {
        void networkChanged(NetworkNotice notice);
    }
}

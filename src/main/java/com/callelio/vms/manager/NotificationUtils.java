/*
 * Shows and updates one download-progress notification with a custom layout, and turns taps on its
 * action label into a callback. The constructor registers a broadcast receiver for the label's
 * action and, on Android O and later, creates a silent low-importance channel. createNotification
 * and update rebuild the layout and post it under one fixed id. cancelNotification removes the
 * notification, and onDestroy unregisters the receiver, which otherwise stays registered on the
 * given context.
 */
package com.callelio.vms.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.callelio.vms.R;

import java.util.Locale;

public class NotificationUtils {
    /**
     * Fixed id, so every notify call replaces the same notification instead of adding another.
     */
    private static final int download_id = 1;

    private NotificationCompat.Builder builder;
    private static final String download_channel = "download";

    /**
     * Shared by the button's PendingIntent and the receiver's filter; the two must match for taps
     * to reach the listener.
     */
    final String STATUS_BAR_COVER_CLICK_ACTION = "download";
    BroadcastReceiver onClickReceiver;
    RemoteViews view;
    private NotificationManager manager;
    private Context mContext;
    PendingIntent pendButtonIntent;
    Notification notification;

        public interface OnClickListner {
            void onClick();
        }

        private OnClickListner clickListner;

        public NotificationUtils(Context context, OnClickListner clickListner) {
            if (onClickReceiver == null) {
                onClickReceiver = new BroadcastReceiver() {
                    private String TAG = "tag";

                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Only broadcasts with the click action reach the listener, which is
                        // assigned just after this receiver is built and before it is registered.
                        if (intent.getAction().equals(STATUS_BAR_COVER_CLICK_ACTION)) {
                            clickListner.onClick();
                        }
                    }
                };
            }
            this.mContext = context;
            this.clickListner = clickListner;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(STATUS_BAR_COVER_CLICK_ACTION);
            context.registerReceiver(onClickReceiver, intentFilter);


            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O; earlier versions have no channel to create.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(download_channel, "更新", NotificationManager.IMPORTANCE_MIN);
                // A null sound keeps repeated progress updates silent.
                channel.setSound(null, null);
                manager.createNotificationChannel(channel);
            }
        }

        /**
         * Unregisters the click receiver; the exception is swallowed so a repeat call after the
         * receiver is already gone does not throw.
         */
        public void onDestroy() {
            if (onClickReceiver != null) {
                try {
                    mContext.unregisterReceiver(onClickReceiver);
                } catch (Exception ignored) {
                }
            }

        }


        /**
         * Rebuilds the notification for a percentage from 0 to 100. The builder is made once and
         * reused, but each call creates a fresh RemoteViews and stores it, with the built
         * Notification, in fields that the public methods post.
         */
        private void customNotification(int progress) {
            if (builder == null) {
                builder = new NotificationCompat.Builder(mContext, download_channel);
            }

            view = new RemoteViews(mContext.getPackageName(), R.layout.layout_download_notification);
            view.setProgressBar(R.id.bar, 100, progress, false);
            // The label reads as finished only at exactly 100 and as cancel otherwise, matching
            // UpdateManager's listener, which installs at 100 and cancels below it.
            view.setTextViewText(R.id.tv_action, progress == 100 ? "完成" : "取消");
            // For example, progress 45 shows "45%"; %% prints a literal percent sign.
            view.setTextViewText(R.id.tv_progress, String.format(Locale.getDefault(), "%d%%", progress));
            builder.setCustomContentView(view)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true);
            Intent buttonIntent = new Intent(STATUS_BAR_COVER_CLICK_ACTION);
            // Request code 0 with the same action resolves to the same PendingIntent on every
            // rebuild.
            pendButtonIntent = PendingIntent.getBroadcast(mContext, 0, buttonIntent, 0);
            view.setOnClickPendingIntent(R.id.tv_action, pendButtonIntent);
            notification = builder.build();
        }


        /**
         * Posts the notification at 0%, using the manager set up in the constructor.
         */
        public void createNotification() {
            customNotification(0);
            manager.notify(download_id, notification);
        }

        /**
         * Reposts under the same id, so the bar and text change in place.
         */
        public void update(int progress) {

            customNotification(progress);
            manager.notify(download_id, notification);
        }

        /**
         * Removes the notification only; the receiver stays registered until onDestroy.
         */
        public void cancelNotification() {
            manager.cancel(download_id);
        }
    }

/*
 * Runs an in-app update from a map of version details: it offers the update in a dialog, downloads
 * the package on a worker thread, shows progress in a dialog and a notification, then starts the
 * system installer. The worker thread only writes fields such as progress, cancelUpdate, isStop
 * and mSavePath and posts DOWNLOAD, DOWNLOAD_FINISH or DOWNLOAD_CANCEL to mHandler, so the UI work
 * runs in handleMessage. A forced update ("must" not 0) first tries to reuse a downloaded file
 * whose length equals "size". A failed download sets isStop, and a later network notice restarts
 * it.
 */
package com.callelio.vms.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.callelio.vms.R;
import com.callelio.vms.dialog.UpdateDialogUtil;
import com.callelio.vms.receiver.NetworkConnectChangedReceiver;
import com.callelio.vms.receiver.NetworkNotice;
import com.callelio.vms.utils.BegPermissionsUtils;
import com.callelio.vms.utils.UpdatePreferenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class UpdateManager implements HandlerUtilInterface, NetworkConnectChangedReceiver.NetworkListener {
    public static final String TAG = "UpdateManager";
    private Context mContext;
    /**
     * Set by the cancel button, the notification tap or a dialog cancel; the download loop checks
     * it after each chunk and stops.
     */
    private boolean cancelUpdate = false;
    private ProgressBar mProgress;
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int DOWNLOAD_CANCEL = 3;
    HashMap<String, String> mHashMap;
    private String mSavePath;
    /**
     * Last percentage written by the worker thread, read by handleMessage and the notification
     * listener, where 100 means install.
     */
    private int progress;
    /**
     * Created in the constructor, so messages run on the constructing thread, which needs a
     * Looper.
     */
    private MyHandler mHandler;
    private AlertDialog mDownloadDialog;
    private NotificationUtils notificationUtils;
    private TextView tv_update_mesg;
    /**
     * Keys read: "must" (Integer; 0 optional, other values forced), "size" (Long byte length),
     * "url" and optional "content". The casts throw ClassCastException if the types differ.
     */
    Map<String, Object> versionMap = new HashMap<>();
    /**
     * Static, so shared by all instances: true while a forced download runs, and checkUpdate
     * returns early while it is set.
     */
    public static boolean isDownload;
    /**
     * Set when the download thread fails with an exception; networkChanged reads it to retry.
     */
    boolean isStop;

    public UpdateManager(Context context, Map map) {
        mContext = context;
        mHandler = new MyHandler(this, context);
        NetworkConnectChangedReceiver.register(mContext, this);
        this.versionMap = map;
        // backTodo runs the update check, while cancelTodo and settingBack ask for the update
        // permissions again.
        new BegPermissionsUtils(context, new BegPermissionsUtils.TodoBackFromBeg() {
            @Override
            public void backTodo(int requestCode) {
                checkUpdate();
            }

            @Override
            public void cancelTodo(int requestCode) {
                BegPermissionsUtils.getInstance(mContext).checkPermissions(BegPermissionsUtils.UPDATE_PERMISSIONS_CODE);
            }

            @Override
            public void settingBack(int requsetCode) {
                BegPermissionsUtils.getInstance(mContext).checkPermissions(BegPermissionsUtils.UPDATE_PERMISSIONS_CODE);
            }
        });
    }

    public void checkUpdate() {
        // Clears an earlier cancel so a new download is not stopped after its first chunk.
        cancelUpdate = false;
        Log.e(TAG, "checkUpdate: update");
        if (isDownload) return;
        // Each check that passes the guard makes a new NotificationUtils with its own receiver.
        notificationUtils = new NotificationUtils(mContext, new NotificationUtils.OnClickListner() {
            @Override
            public void onClick() {
                Log.e(TAG, "onClick:notifi");
                if (progress != 100) {
                    cancelUpdate = true;
                    // Cancel goes through the handler so notification cleanup runs on the
                    // handler's thread.
                    mHandler.sendEmptyMessageDelayed(DOWNLOAD_CANCEL, 1);
                } else {
                    installApk();
                }
            }
        });
        if (((Integer) versionMap.get("must")) == 0) {
            showNoticeDialog(false);
        } else {
            // On the forced path, a file at mSavePath whose length equals "size" (e.g. 5242880
            // bytes against 5242880) is installed at once; any other length is deleted.
            if (mSavePath != null) {
                File apkFile = new File(mSavePath);
                if (apkFile.exists()) {
                    if (apkFile.length() == (long) versionMap.get("size")) {
                        installApk();
                        return;
                    } else {
                        apkFile.delete();
                    }
                }

            }
            // Falls back to the path and size saved after an earlier completed download.
            UpdateDownLoadEntity obj = UpdatePreferenceUtil.getUpdateInfo(mContext);
            if (obj != null) {
                File apkFile = new File(obj.getUrl());
                if (apkFile.exists() && apkFile.length() == (long) versionMap.get("size")) {
                    mSavePath = obj.getUrl();
                    totalSize = obj.getSize();
                    installApk();
                    return;
                }
            }
            // Nothing reusable was found, so the forced dialog is shown.
            showNoticeDialog(true);
        }
    }

    /**
     * True only when the stored update code exceeds 35; networkChanged requires this before
     * restarting a download.
     */
    public boolean isUpdate() {
        if (UpdatePreferenceUtil.getUpdateCode(mContext) > 35) {
            return true;
        }
        return false;
    }

    private void showNoticeDialog(final boolean isMust) {
        String mesg = "解决已知问题";
        // The map's text replaces the default message only when present and non-empty.
        if (versionMap.get("content") != null && !versionMap.get("content").toString().equals("")) {
            mesg = versionMap.get("content").toString();
        }
        // mContext is cast to Activity, so this path needs an Activity context.
        UpdateDialogUtil updateDialogUtil = new UpdateDialogUtil((Activity) mContext, new UpdateDialogUtil.BackListener() {
            @Override
            public void backInfo(int code) {
                switch (code) {
                    case R.id.tv_update:
                        // On a forced update, the download starts only if checkPermissions returns
                        // true.
                        if (isMust) {
                            if (BegPermissionsUtils.getInstance(mContext).checkPermissions(BegPermissionsUtils.UPDATE_PERMISSIONS_CODE)) {
                                showDownloadDialogQiangZhi();
                            }
                        } else {
                            // On an optional update, a complete earlier file is installed instead
                            // of downloading again.
                            UpdateDownLoadEntity obj = UpdatePreferenceUtil.getUpdateInfo(mContext);
                            if (obj != null) {
                                File apkFile = new File(obj.getUrl());
                                if (apkFile.exists() && apkFile.length() == (long) versionMap.get("size")) {
                                    mSavePath = obj.getUrl();
                                    totalSize = obj.getSize();
                                    installApk();
                                    return;
                                }
                            }
                            if (BegPermissionsUtils.getInstance(mContext).checkPermissions(BegPermissionsUtils.UPDATE_PERMISSIONS_CODE)) {
                                showDownloadDialog();
                            }
                        }
                        break;
                }
            }
        });
        updateDialogUtil.showDialogs(isMust, mesg);
    }

    private void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View v = LayoutInflater.from(mContext).inflate(R.layout.act_update_app_progress, null);
        mProgress = v.findViewById(R.id.update_progress);
        builder.setView(v);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelUpdate = true;
                // The worker stops at its next loop check; the delayed message then cancels the
                // notification and unregisters its receiver.
                mHandler.sendEmptyMessageDelayed(DOWNLOAD_CANCEL, 100);
            }
        });
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
        downloadApk();
    }

    private void showDownloadDialogQiangZhi() {
        // Set before the thread starts, so checkUpdate ignores further calls until the thread
        // ends.
        isDownload = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View v = LayoutInflater.from(mContext).inflate(R.layout.act_update_app_progress, null);
        mProgress = v.findViewById(R.id.update_progress);

        builder.setView(v);
        // Not cancelable and without buttons, so the dialog stays until the download thread
        // dismisses it.
        builder.setCancelable(false);
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
        mDownloadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                cancelUpdate = true;
            }
        });
        downloadApk();
    }

    private void downloadApk() {
        // Posts the notification at 0% before the thread starts sending progress.
        notificationUtils.createNotification();
        new downloadApkThread().start();
    }

    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            InputStream is = null;
            FileOutputStream fos = null;
            HttpURLConnection conn = null;
            try {
                // Downloads only when external storage is mounted; otherwise nothing is fetched
                // and the dialog is dismissed below.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    if (mSavePath == null) {
                        mSavePath = sdpath + "package" + System.currentTimeMillis() + ".apk";
                    }
                    File apkFile = new File(mSavePath);
                    // A non-empty leftover at the old path is deleted, then a new timestamped path
                    // is always chosen.
                    if (apkFile.exists() && apkFile.length() > 0) {
                        apkFile.delete();
                    }

                    mSavePath = sdpath + "package" + System.currentTimeMillis() + ".apk";
                    apkFile = new File(mSavePath);
                    URL url = new URL((String) versionMap.get("url"));
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int length = conn.getContentLength();
                    totalSize = length;
                    is = conn.getInputStream();
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte[] buf = new byte[1024];
                    // The loop ends at end of stream or, checked after each write, when
                    // cancelUpdate is set; a cancelled download keeps its partial file and sends
                    // no finish message.
                    do {
                        int numread = is.read(buf);
                        if (numread > 0) count += numread;
                        // With length 2048, one 1024-byte read gives count 1024 and progress 50;
                        // the final read returns -1, leaving count 2048 and progress 100.
                        progress = (int) (((float) count / length) * 100);
                        // Posted on every pass, including the last, so the bar reaches 100 before
                        // the finish message.
                        mHandler.sendEmptyMessage(DOWNLOAD);

                        // At end of stream the path and on-disk length are saved so a later check
                        // can reuse the file, then DOWNLOAD_FINISH starts the install.
                        if (numread <= 0) {
                            UpdateDownLoadEntity entity = new UpdateDownLoadEntity();
                            entity.setSize(apkFile.length());
                            entity.setUrl(mSavePath);
                            UpdatePreferenceUtil.saveUpdateInfo(mContext, entity);
                            // 下载完成
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);

                    } while (!cancelUpdate);// 点击取消就停止下载.
                    fos.close();
                    is.close();
                }
            } catch (Exception e) {
                // Records the failure for networkChanged, then closes whatever was opened.
                isStop = true;
                if (conn != null) {
                    conn.disconnect();
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // Reached after success, cancel, failure or unmounted storage, so isDownload is
            // cleared each time the thread ends.
            mDownloadDialog.dismiss();
            isDownload = false;
        }
    }

    /**
     * Holds the server's content length or the saved size of a reused file; -1 until one is known.
     */
    private long totalSize = -1;

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DOWNLOAD:
                mProgress.setProgress(progress);

                if (!cancelUpdate) {
                    // The notification is refreshed only on multiples of 5, e.g. at 45 and 50 but
                    // not 47, which limits notify calls; 100 qualifies, so an uncancelled download
                    // shows its final state.
                    if (progress % 5 == 0) {
                        notificationUtils.update(progress);
                    }
                }
                break;
            case DOWNLOAD_FINISH:
                // Removes the receiver but leaves the notification, whose label now shows
                // completion.
                notificationUtils.onDestroy();
                installApk();
                break;
            case DOWNLOAD_CANCEL:
                // After a cancel, removes both the notification and its receiver.
                notificationUtils.cancelNotification();
                notificationUtils.onDestroy();
                break;
            default:
                break;
        }
    }

    @Override
    public void networkChanged(NetworkNotice notice) {
        // For any notice code other than -1, a failed download restarts only if isUpdate also
        // holds, using the dialog that matches "must".
        if (notice.getCode() != -1) {
            if (isStop && isUpdate()) {
                isStop = false;
                if (((Integer) versionMap.get("must")) == 0) {
                    showDownloadDialog();
                } else {
                    showDownloadDialogQiangZhi();
                }
            }
        }
    }

    private void installApk() {
        File apkfile = new File(mSavePath);
        // Returns without action when no file exists at mSavePath.
        if (!apkfile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N a FileProvider content Uri is passed with read permission granted; older
        // versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.callelio.vms.fileprovider", apkfile);
            i.setDataAndType(contentUri, "application/vnd.android.package-archive");
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        mContext.startActivity(i);
        // When "must" is 1, all activities are finished through MyActivityManager after the
        // installer is started.
        if (((Integer) versionMap.get("must")) == 1) {
            MyActivityManager.getInstance().finishAllActivity();
        }
    }
}

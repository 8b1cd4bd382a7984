/*
 * Tests the update check that the home screen starts on launch. A version answer built by newest
 * drives it, and a mock server serves an all-zero package of SIZE bytes. The first test walks the
 * whole path: offer dialog, storage permission request, granted result, second offer, download
 * with progress, and the install intent through the file provider. The other two check that a
 * package saved earlier is not installed for a newer forced offer, and that the current version
 * offers nothing. Answers are registered before the screen starts, and the download and version
 * answers arrive on other threads, so each step waits with waitFor before it asserts.
 */
package com.callelio.vms;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callelio.vms.activity.HomeActivity;
import com.callelio.vms.manager.UpdateDownLoadEntity;
import com.callelio.vms.utils.BegPermissionsUtils;
import com.callelio.vms.utils.UpdatePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home asks for the newest version; a newer one is offered, downloaded after the storage
 * grant and installed.
 */
public class UpdateTest extends AppTest {
    /**
     * SIZE is both the length of the served body and the size the version answer reports, so a
     * complete download matches the offer.
     */
    private static final int SIZE = 50000;

    @Before
    public void answers() {
        // Home also asks for the ranking list on start, so that request gets an empty page.
        ok("app/home/getRankingList", "{\"current\":1,\"total\":0,\"records\":[]}");
        answers.put("files/app.apk", new MockResponse().setBody(new Buffer().write(new byte[SIZE])));
        // The package is saved to external storage, which must report as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private void newest(int versionCode, int must) {
        // versionCode is checked against the app's own version; the third test shows 35 is
        // current, so 36 is newer. must goes into isConstraint, which is 1 for a forced update.
        ok("app/version/newest", "{\"versionCode\":" + versionCode + ",\"size\":" + SIZE + ",\"apkUrl\":\""
                + server.url("/files/app.apk") + "\",\"isConstraint\":" + must + ",\"upgradeInfo\":\"修复已知问题\"}");
    }

    @Test
    public void aNewerVersionIsOfferedAndItsDownloadEndsInTheInstallIntent() throws Exception {
        newest(36, 0);
        HomeActivity home = start(HomeActivity.class);
        // The offer dialog appears only after the version answer arrives, so this waits until it
        // is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) offer.findViewById(R.id.tv_msg)).getText().toString());
        offer.findViewById(R.id.tv_update).performClick();
        // Tapping update first asks for storage permission; the request shows up as an activity
        // started for result with the update request code.
        ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.intent.getAction());
        assertEquals(BegPermissionsUtils.UPDATE_PERMISSIONS_CODE, ask.requestCode);
        shadowOf((Application) app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is recorded on the shadow, and the result callback is then called by hand with
        // it.
        home.onRequestPermissionsResult(BegPermissionsUtils.UPDATE_PERMISSIONS_CODE,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Dialog again = ShadowDialog.getLatestDialog();
        // After the grant a fresh offer dialog shows, and the download starts only on a second
        // tap.
        assertTrue(again != offer && again.isShowing());
        again.findViewById(R.id.tv_update).performClick();
        // The progress dialog is the latest one once the second tap starts the download.
        ProgressBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.update_progress);
        // This returns once the package has been fetched from the server.
        request("files/app.apk");
        // the permission request stays among the started ones, so this waits for a newer one
        waitFor(() -> Intent.ACTION_VIEW.equals(shadowOf(home).peekNextStartedActivity().getAction()));
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.callelio.vms.fileprovider", install.getData().getAuthority());
        // The saved update info holds the local path of the downloaded file, whose length must
        // equal SIZE.
        File apk = new File(UpdatePreferenceUtil.getUpdateInfo(app).getUrl());
        assertEquals(SIZE, apk.length());
        assertTrue(install.getData().getPath().endsWith(apk.getName()));
        // The bar ends at 100 once all SIZE bytes are in.
        assertEquals(100, bar.getProgress());
    }

    @Test
    public void aPackageSavedForAnEarlierOfferIsNotInstalledForANewerForcedOne() throws Exception {
        File old = new File(Environment.getExternalStorageDirectory(), "package1.apk");
        Files.write(old.toPath(), new byte[100]);
        UpdateDownLoadEntity saved = new UpdateDownLoadEntity();
        saved.setSize(100);
        saved.setUrl(old.getPath());
        // A 100-byte package is saved as if downloaded, with a matching size of 100.
        UpdatePreferenceUtil.saveUpdateInfo(app, saved);
        newest(36, 1);
        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog shows for the forced version 36, yet the saved package starts no install.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theCurrentVersionOffersNothing() throws Exception {
        newest(35, 0);
        start(HomeActivity.class);
        request("app/version/newest");
        // Waiting until 35 is saved as the update code shows the answer was handled, so the
        // missing dialog is not just a check that has not run yet.
        waitFor(() -> UpdatePreferenceUtil.getUpdateCode(app) == 35);
        assertNull(ShadowDialog.getLatestDialog());
    }
}

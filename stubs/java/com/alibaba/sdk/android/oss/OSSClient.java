// Stand-in for the Aliyun OSS Android SDK's com.alibaba.sdk.android.oss.OSSClient.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A client whose buckets are folders of this app: an object is stored as
 * {@code <files dir>/<bucket>/<object key>}. Uploads run on a pool of
 * conf.getMaxConcurrentRequest() threads and are tried again up to conf.getMaxErrorRetry() times.
 */
public class OSSClient implements OSS {
    private final Context context;
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final ClientConfiguration conf;
    private final ThreadPoolExecutor executor;

    /**
     * Endpoint and credentialProvider are kept but never read, so nothing leaves the device, while
     * the SDK's client sends each upload to the endpoint signed with those credentials.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.context = context.getApplicationContext();
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.conf = conf;
        int threads = Math.max(1, this.conf.getMaxConcurrentRequest());
        executor = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r, "oss-upload");
                        thread.setDaemon(true);
                        return thread;
                    }
                });
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Returns nothing here, where the SDK returns an OSSAsyncTask. serviceException is always null
     * in onFailure, since only local copy errors occur.
     */
    @Override
    public void asyncPutObject(final PutObjectRequest request,
                               final OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                PutObjectResult result;
                try {
                    result = putObject(request);
                } catch (ClientException e) {
                    if (completedCallback != null) {
                        completedCallback.onFailure(request, e, null);
                    }
                    return;
                }
                if (completedCallback != null) {
                    completedCallback.onSuccess(request, result);
                }
            }
        });
    }

    private PutObjectResult putObject(PutObjectRequest request) throws ClientException {
        if (request.getUploadFilePath() == null) {
            throw new ClientException("No file to upload", null);
        }
        File source = new File(request.getUploadFilePath());
        File target = new File(new File(context.getFilesDir(), request.getBucketName()), request.getObjectKey());
        IOException lastError = null;
        for (int attempt = 0; attempt <= Math.max(0, conf.getMaxErrorRetry()); attempt++) {
            try {
                copy(source, target);
                return new PutObjectResult();
            } catch (IOException e) {
                lastError = e;
            }
        }
        target.delete();
        throw new ClientException("Cannot upload " + source + ": " + lastError.getMessage(), lastError);
    }

    private static void copy(File source, File target) throws IOException {
        File folder = target.getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}

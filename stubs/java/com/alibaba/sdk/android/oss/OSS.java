// Stand-in for the Aliyun OSS Android SDK's com.alibaba.sdk.android.oss.OSS.
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * An object storage client.
 */
public interface OSS {
    /**
     * Uploads the request's file in the background, then calls back on that background thread.
     */
    void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback);
}

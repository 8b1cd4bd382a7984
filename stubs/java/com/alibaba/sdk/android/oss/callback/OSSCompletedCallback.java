// Stand-in for the Aliyun OSS Android SDK's com.alibaba.sdk.android.oss.callback.OSSCompletedCallback.
package com.alibaba.sdk.android.oss.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * Outcome of an asynchronous request, called on a background thread.
 */
public interface OSSCompletedCallback<T1, T2> {
    void onSuccess(T1 request, T2 result);

    /**
     * One of the two exceptions is set: clientException for local failures, serviceException
     * for errors from the service.
     */
    void onFailure(T1 request, ClientException clientException, ServiceException serviceException);
}

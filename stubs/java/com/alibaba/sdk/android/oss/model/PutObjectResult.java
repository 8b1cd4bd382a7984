// Stand-in for the Aliyun OSS Android SDK's com.alibaba.sdk.android.oss.model.PutObjectResult.
package com.alibaba.sdk.android.oss.model;

/**
 * A finished upload.
 */
public class PutObjectResult {
    private final String eTag;

    public PutObjectResult(String eTag) {
        this.eTag = eTag;
    }

    /**
     * MD5 of the uploaded bytes, upper-case hex.
     */
    public String getETag() {
        return eTag;
    }
}

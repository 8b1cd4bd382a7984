// Stand-in for the Aliyun OSS Android SDK's com.alibaba.sdk.android.oss.model.PutObjectRequest.
package com.alibaba.sdk.android.oss.model;

/**
 * Upload of a local file to bucket/objectKey.
 */
public class PutObjectRequest {
    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;

    /**
     * No setters or progress callback here, unlike the SDK class.
     */
    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }
}

// Stand-in for the Aliyun OSS Android SDK's com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider.
package com.alibaba.sdk.android.oss.common.auth;

/**
 * Where an OSSClient gets its credentials.
 */
public interface OSSCredentialProvider {
}

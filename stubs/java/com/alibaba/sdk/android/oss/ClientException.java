// Stand-in for the Aliyun OSS Android SDK's com.alibaba.sdk.android.oss.ClientException.
package com.alibaba.sdk.android.oss;

/**
 * A request that failed on this side, e.g. a file that cannot be read.
 */
public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

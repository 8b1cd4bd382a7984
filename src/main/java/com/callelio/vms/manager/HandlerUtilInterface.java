/*
 * Callback contract that MyHandler forwards each received Message to.
 */
package com.callelio.vms.manager;

import android.os.Message;

public interface HandlerUtilInterface {

    /**
     * 处理消息
     * @param msg msg
     */
    void handleMessage(Message msg);
}

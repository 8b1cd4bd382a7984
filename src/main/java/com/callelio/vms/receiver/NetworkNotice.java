/*
 * Immutable value object that carries one connectivity code, fixed at construction and read back
 * through getCode.
 */
package com.callelio.vms.receiver;

/**
 * A connectivity change: the network type's code, or -1 when offline.
 */
public class NetworkNotice {
    private final int code;

    public NetworkNotice(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

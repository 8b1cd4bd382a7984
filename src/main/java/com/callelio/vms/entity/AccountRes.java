/*
 * Response wrapper that adds an AccountBackData payload, null until set, to what BaseRes holds.
 */
package com.callelio.vms.entity;

public class AccountRes extends BaseRes{
    private AccountBackData data;

    public AccountBackData getData() {
        return data;
    }

    public void setData(AccountBackData data) {
        this.data = data;
    }
}

/*
 * Response wrapper that adds an AccountDetailsData payload, null until set, to what BaseRes holds.
 */
package com.callelio.vms.entity;

public class AccountDetailsRes extends BaseRes{
    private AccountDetailsData data;

    public AccountDetailsData getData() {
        return data;
    }

    public void setData(AccountDetailsData data) {
        this.data = data;
    }
}

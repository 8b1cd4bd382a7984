/*
 * Response wrapper whose payload is a list of CityBackData, null until set, alongside what BaseRes
 * holds.
 */
package com.callelio.vms.entity;

import java.util.List;

public class CityRes extends BaseRes{
    private List<CityBackData> data;

    public List<CityBackData> getData() {
        return data;
    }

    public void setData(List<CityBackData> data) {
        this.data = data;
    }
}

/*
 * A plain holder for one flat region row. Each row repeats its province and city, so one province
 * code appears on as many rows as it has districts. Each level carries its code next to its name,
 * and all six strings are null until set.
 */
package com.callelio.vms.entity;

/**
 * One flat row of the region list: a district with its city and province.
 */
public class CityBackData {
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    /**
     * The city name that goes with cityCode, kept on every district row.
     */
    private String cityName;
    private String districtCode;
    private String districtName;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}

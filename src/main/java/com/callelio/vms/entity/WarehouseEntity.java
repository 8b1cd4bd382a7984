/*
 * Holds one warehouse room: id, room number, name, city name, and whether it is related. All
 * fields are stored and returned without checks.
 */
package com.callelio.vms.entity;

public class WarehouseEntity {
	private String id;

	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}

	private String wareroomSn;

	public void setWareroomSn(String wareroomSn) {
		this.wareroomSn = wareroomSn;
	}
	public String getWareroomSn() {
		return wareroomSn;
	}

	private String wareroomName;

	public void setWareroomName(String wareroomName) {
		this.wareroomName = wareroomName;
	}
	public String getWareroomName() {
		return wareroomName;
	}

	private String citiesName;

	public void setCitiesName(String citiesName) {
		this.citiesName = citiesName;
	}
	public String getCitiesName() {
		return citiesName;
	}

    /**
     * 0=无关联，1=关联
     */
    private int isRelated;

    /**
     * An unset isRelated reads 0, the no-relation value, so only an explicit 1 marks a link.
     */
    public int getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(int isRelated) {
        this.isRelated = isRelated;
    }
}

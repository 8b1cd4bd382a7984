/*
 * A plain holder for one picker area: its code, display name and level. Fields left unset read as
 * null and 0, and 0 is not one of the levels.
 */
package com.callelio.vms.entity;

/**
 * One area of the region picker: a province (level 1), city (level 2) or district (level 3).
 */
public class AreaListEntity {
	/**
	 * The area's code.
	 */
	private String id;
	private String area_name;
	private int level;

	public AreaListEntity(){

	}

	/**
	 * The parameters come in the order name, level, code, unlike the field order.
	 */
	public AreaListEntity(String area_name, int level, String id){
		this.area_name = area_name;
		this.level = level;
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getArea_name() {
		return area_name;
	}

	public void setArea_name(String area_name) {
		this.area_name = area_name;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}

/*
 * Extends AreaListEntity with a list of CityListEntity children.
 */
package com.callelio.vms.entity;

import java.util.ArrayList;

public class ProvinceListEntity extends AreaListEntity {
	ArrayList<CityListEntity> cityList;
	
	public ProvinceListEntity(){
		
	}
	
	/**
	 * Passes name, level and id straight to the AreaListEntity constructor, and cityList stays
	 * null until setCityList is called.
	 */
	public ProvinceListEntity(String area_name, int level, String id){
		super(area_name, level, id);
	}

	public ArrayList<CityListEntity> getCityList() {
		return cityList;
	}

	public void setCityList(ArrayList<CityListEntity> cityList) {
		this.cityList = cityList;
	}
}

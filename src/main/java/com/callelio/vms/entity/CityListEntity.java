/*
 * An AreaListEntity that also carries an areList of child AreaListEntity items, null until
 * setAreList is called. The three-argument constructor passes name, level and id straight to the
 * parent.
 */
package com.callelio.vms.entity;

import java.util.ArrayList;

public class CityListEntity  extends AreaListEntity{


    public CityListEntity() {

    }
    ArrayList<AreaListEntity> areList;

    public CityListEntity(String name, int level, String id) {
        super(name, level, id);
    }



    public ArrayList<AreaListEntity> getAreList() {
        return areList;
    }

    public void setAreList(ArrayList<AreaListEntity> areList) {
        this.areList = areList;
    }
}

/*
 * Second level of the address picker data: a city's code and name with its districts as the third
 * level; the picker shows the name.
 */
package com.lj.module_shop.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * A city of a province, with its districts.
 */
public class NewCityModel implements IPickerViewData {

    private int code;
    private String name;
    private ArrayList<NewAreaModel> areaList;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public ArrayList<NewAreaModel> getAreaList() {
        return areaList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}

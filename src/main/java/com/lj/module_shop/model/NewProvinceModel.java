/*
 * Top level of the address picker data, parsed by Gson: a province's code and name with its
 * cities, and the name as the picker label.
 */
package com.lj.module_shop.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * A province, with its cities.
 */
public class NewProvinceModel implements IPickerViewData {

    private int code;
    private String name;
    private ArrayList<NewCityModel> cityList;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public ArrayList<NewCityModel> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}

/*
 * Gson target for a district entry; getPickerViewText gives the picker wheel its label, which is
 * the name.
 */
package com.lj.module_shop.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A district of a city, as province.json lists it.
 */
public class NewAreaModel implements IPickerViewData {

    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
